/*
 * Timer callback that calls e() on the scene resources' jingleSound.
 */
package com.torberia.vshnw.scene;

final class SoundCallback implements org.andengine.b.b.b.a_2 {
    final BonusBlock owner;

    SoundCallback(BonusBlock block) {
        this.owner = block;
    }

    @Override
    public final void a(org.andengine.b.b.b.b timerHandler) {
        // If jingleSound is null, the callback does nothing.
        if (this.owner.owner.resources.jingleSound != null) {
            this.owner.owner.resources.jingleSound.e();
        }
    }
}

/*
 * A timer callback that sets the owning block's coinBonus back to false each time it runs.
 */
package com.torberia.vshnw.scene;

final class ResetFlagCallback implements org.andengine.b.b.b.a_2 {
    final DestroyableBlock block;

    ResetFlagCallback(DestroyableBlock block) {
        this.block = block;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        this.block.coinBonus = false;
    }
}

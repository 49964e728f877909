/*
 * Power item from a BonusBlock that pays only under a stricter test than the other bonus items.
 * Beyond player.a(this), the player must be alive, its L() must be at least this L(), and its K()
 * must lie within M() / 2 + 10 of this K(). Once paid, it hides, raises formType, refreshes the
 * run animation, calls ignoreOtherEvent and adds 100 points.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.DelayedEntity;

 final class BonusBlockPower extends DelayedEntity {
    /**
     * Set only after every condition passes, so a failed positional test leaves the item available
     * on later updates.
     */
    boolean collected = false;
    final BonusBlock owner;

    BonusBlockPower(BonusBlock block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        // The flag is tested first, so a collected item skips all of the overlap tests.
        if (!this.collected) {
            if (this.owner.owner.player.a(this)) {
                // Beyond touching, the player Y must be at or above this Y, and the player's ±10
                // span must overlap the sprite. With width 40 at X 100, the player X must lie
                // strictly between 70 and 130.
                if (!this.owner.owner.player.dead && this.owner.owner.player.L() >= L() && this.owner.owner.player.K() + 10.0f > K() - (M() / 2.0f) && this.owner.owner.player.K() - 10.0f < K() + (M() / 2.0f)) {
                    hideEntity();
                    this.collected = true;
                    // Form 0 becomes 1, and any positive form becomes 2. A negative form value
                    // stays as it is, but still gets the animation refresh and the 100 points.
                    if (this.owner.owner.player.formType == 0) {
                        this.owner.owner.player.changeForm(1);
                    } else if (this.owner.owner.player.formType > 0) {
                        this.owner.owner.player.changeForm(2);
                    }
                    this.owner.owner.player.updateRunAnimation();
                    GameScene.ignoreOtherEvent();
                    this.owner.owner.addScore(100);
                }
            }
        }
    }
}

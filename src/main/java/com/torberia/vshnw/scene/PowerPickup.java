/*
 * Power-up collectible that raises the player's form once, when the living player meets it and
 * passes both position checks. It then refreshes the run animation, calls ignoreOtherEvent and
 * adds 100 points.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.DelayedEntity;

final class PowerPickup extends DelayedEntity {

    final HiddenBlock owner;
    boolean used = false;

    @Override
    public final void onUpdate() {
        if (!used) {
            if (owner.game.player.a(this) && !owner.game.player.dead && owner.game.player.L() >= this.L())
            {
                // player.K() must lie within 10 of this item's band, K() plus or minus half of
                // M(). For example, K 300 and M 40 give 280 to 320, so a player K strictly between
                // 270 and 330 passes.
                if (owner.game.player.K() + 10.0f > this.K() - this.M()/2 && owner.game.player.K() - 10.0f < this.K() + this.M()/2)
                {
                    this.hideEntity();
                    used = true;
                    // Form 0 becomes 1 and any positive form becomes 2. A negative form stays as
                    // it is but still gets the animation refresh and the points.
                    if (owner.game.player.formType == 0) {
                        owner.game.player.changeForm(1);
                    }
                    else if (owner.game.player.formType > 0) {
                        owner.game.player.changeForm(2);
                    }
                    owner.game.player.updateRunAnimation();
                    GameScene.ignoreOtherEvent();
                    owner.game.addScore(100);
                }

            }
        }
    }

    PowerPickup(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
        this.owner = owner;
    }
}

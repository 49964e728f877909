/*
 * Pickup entity tied to a DestroyableBlock that is checked against the owner level's player on
 * every onUpdate. On the first frame that passes all the tests, it hides itself, raises the
 * player's formType, refreshes the run animation, calls GameScene.ignoreOtherEvent() and adds 100
 * to the level score. The collected flag makes this happen at most once per instance.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.DelayedEntity;

final class DestroyableBlockPower extends DelayedEntity {
    /**
     * Set once on pickup and never cleared here, so every later frame fails the first test and the
     * reward is never paid twice.
     */
    boolean collected = false;
    /**
     * Link to the block; every test and reward goes through owner.level.
     */
    final DestroyableBlock owner;

    DestroyableBlockPower(DestroyableBlock block, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObject);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        // Besides touching, the player's L() must be at least this one's and the K() gap under M()
        // / 2 + 10, e.g. M() 32 allows under 26.
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead && this.owner.level.player.L() >= L() && this.owner.level.player.K() + 10.0f > K() - (M() / 2.0f) && this.owner.level.player.K() - 10.0f < K() + (M() / 2.0f)) {
            hideEntity();
            this.collected = true;
            // 0 becomes 1 and any positive level becomes 2. A negative level stays as it is.
            if (this.owner.level.player.formType == 0) {
                this.owner.level.player.changeForm(1);
            } else if (this.owner.level.player.formType > 0) {
                this.owner.level.player.changeForm(2);
            }
            this.owner.level.player.updateRunAnimation();
            GameScene.ignoreOtherEvent();
            this.owner.level.addScore(100);
        }
    }
}

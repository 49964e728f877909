/*
 * Star reward from a BonusBlock. For a live player with player.a(this), it hides, sets collected,
 * adds 250 points through the block's owning scene, and then calls startStarPower on the player.
 * Unlike the diamond, it plays no sound here.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.StarEntity;

final class BonusBlockStar extends StarEntity {
    boolean collected = false;
    /**
     * Used only to reach the scene through owner.owner.
     */
    final BonusBlock owner;

    BonusBlockStar(BonusBlock block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        // The collected flag makes the 250 points one-time. A dead player touching it leaves the
        // star available.
        if (!this.collected && this.owner.owner.player.a(this)) {
            if (!this.owner.owner.player.dead) {
                hideEntity();
                this.collected = true;
                this.owner.owner.addScore(250);
                // Score is added before star power starts.
                this.owner.owner.player.startStarPower();
            }
        }
    }
}

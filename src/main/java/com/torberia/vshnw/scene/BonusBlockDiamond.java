/*
 * Reward item spawned from a BonusBlock. On an update where player.a(this) holds and the player is
 * alive, it hides itself, marks itself collected, plays diamondSound if that is loaded, and adds
 * 350 points through the block's owning scene.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.DiamondEntity;

final class BonusBlockDiamond extends DiamondEntity {
    boolean collected = false;
    /**
     * Read through owner.owner for the player, the resources and addScore, so the block's owner
     * must be set before updates start.
     */
    final BonusBlock owner;

    BonusBlockDiamond(BonusBlock block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        // One-time reward guarded by collected. Touches while the player is dead are ignored and
        // the diamond stays available.
        if (!this.collected && this.owner.owner.player.a(this)) {
            if (!this.owner.owner.player.dead) {
                hideEntity();
                this.collected = true;
                if(this.owner.owner.resources.diamondSound!=null) {
                    this.owner.owner.resources.diamondSound.e();
                }
                // The 350 points are added even when diamondSound is not loaded.
                this.owner.owner.addScore(350);
            }
        }
    }
}

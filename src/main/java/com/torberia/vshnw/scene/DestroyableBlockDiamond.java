/*
 * Diamond item spawned from a DestroyableBlock, reaching the player, the resources and the score
 * through the block's level field.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.DiamondEntity;

final class DestroyableBlockDiamond extends DiamondEntity {
    boolean collected = false;
    /**
     * Read on every update, and the diamond keeps no scene reference of its own.
     */
    final DestroyableBlock owner;

    DestroyableBlockDiamond(DestroyableBlock block, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObject);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        // One-shot like the star but worth 350 points. It plays diamondSound only when that is
        // not null, and a dying player cannot take it.
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
            // Hidden before collected is set and before the sound and the score.
            hideEntity();
            this.collected = true;
            if (this.owner.level.resources.diamondSound != null) {
                this.owner.level.resources.diamondSound.e();
            }
            // The same 350 as the BonusBlock diamond.
            this.owner.level.addScore(350);
        }
    }
}

/*
 * A star that tests the player with a(this) on each update and, if the player is not dead, hides
 * itself, adds 250 points and starts the player's star power.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.StarEntity;

final class StarPickup extends StarEntity {
    boolean collected = false;
    final DestroyableBlock owner;

    StarPickup(DestroyableBlock block, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObject);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
            hideEntity();
            // Later updates skip the block, so the score and star power apply once.
            this.collected = true;
            this.owner.level.addScore(250);
            this.owner.level.player.startStarPower();
        }
    }
}

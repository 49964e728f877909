/*
 * Diamond collectible that checks on each update whether a living player meets it. It then hides
 * itself, plays its sound and adds points.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.DiamondEntity;

final class DiamondPickup extends DiamondEntity {

    final HiddenBlock owner;

    /**
     * Pays 350 points once. diamondSound also played when the diamond spawned, so a collected
     * diamond plays it twice.
     */
    @Override
    public final void onUpdate() {
        if (!used)
        {
            // The player.a(this) test comes first. A dead player never collects, and the diamond
            // stays available.
            if (owner.game.player.a(this) && !owner.game.player.dead)  {
                this.hideEntity();

                used = true;
                if (owner.game.resources.diamondSound != null) {
                    owner.game.resources.diamondSound.e();
                }
                owner.game.addScore(350);
            }
        }
    }



    /**
     * Starts false, and only onUpdate sets it.
     */
    boolean used = false;

    DiamondPickup(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
        this.owner = owner;
    }
}

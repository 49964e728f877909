package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.StarEntity;

final class StarPickupItem extends StarEntity {

    final HiddenBlock owner;
    boolean used = false;

    /**
     * used limits the reward to one payout: 250 points and startStarPower, once player.a(this) holds
     * and the player is not dead.
     */
    @Override
    public final void onUpdate() {
        if (!used) {
            if (owner.game.player.a(this) && !owner.game.player.dead)
            {
                this.hideEntity();
                used = true;
                owner.game.addScore(250);
                owner.game.player.startStarPower();
            }
        }
    }


    StarPickupItem(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
        this.owner = owner;
    }
}

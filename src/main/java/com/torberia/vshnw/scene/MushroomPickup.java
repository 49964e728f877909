package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.entity.MushroomEntity;

final class MushroomPickup extends MushroomEntity {

    boolean used = false;

    /**
     * Spawned only at formType 0, yet pickup sets level 1 whatever the level is by then. It then
     * calls ignoreOtherEvent and adds 100 points, once.
     */
    @Override
    public final void onUpdate() {
        if (!used) {
            if (owner.game.player.a(this) && !owner.game.player.dead) {
                this.deactivate();
                used = true;
                owner.game.player.changeForm(1);
                GameScene.ignoreOtherEvent();
                owner.game.addScore(100);
            }
        }
    }

    final HiddenBlock owner;

    MushroomPickup(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vertexBufferObjectManager, physicsWorld, fixtureDef);
        this.owner = owner;
    }
}

/*
 * Mushroom reward with its own physics body, spawned by a BonusBlock. When player.a(this) holds
 * for a live player it runs once: deactivate, mark collected, changeForm(1),
 * GameScene.ignoreOtherEvent, then 100 points through the block's owning scene.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.entity.MushroomEntity;

final class BonusBlockMushroom extends MushroomEntity {
    boolean collected = false;
    final BonusBlock owner;

    BonusBlockMushroom(BonusBlock block, float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, fixtureDef);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        // One-time reward. The body is deactivated rather than only hidden, then the form changes
        // to 1.
        if (!this.collected && this.owner.owner.player.a(this)) {
            if (!this.owner.owner.player.dead) {
                deactivate();
                this.collected = true;
                // The form is always 1, whatever formType was before, unlike BonusBlockPower,
                // which raises an already powered player to 2.
                this.owner.owner.player.changeForm(1);
                GameScene.ignoreOtherEvent();
                // Score comes after the form change and the scene's ignoreOtherEvent.
                this.owner.owner.addScore(100);
            }
        }
    }
}

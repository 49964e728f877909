/*
 * Mushroom with its own physics body that DestroyableBlock spawns for a player whose formType is
 * 0. It reaches the scene through the block's level field.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.entity.MushroomEntity;

final class DestroyableBlockMushroom extends MushroomEntity {
    boolean collected = false;
    final DestroyableBlock owner;

    DestroyableBlockMushroom(DestroyableBlock block, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, pPhysicsWorld, pFixtureDef);
        this.owner = block;
    }

    @Override
    public final void onUpdate() {
        // One-shot. It sets power level to 1 whatever the level is at pickup time, plays the
        // shared collect sound and gives 100 points. A dying player cannot take it.
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
            // deactivate() rather than hideEntity(), matching BonusBlockMushroom.
            deactivate();
            this.collected = true;
            this.owner.level.player.changeForm(1);
            // GameScene.ignoreOtherEvent runs between changeForm(1) and the 100 points.
            GameScene.ignoreOtherEvent();
            this.owner.level.addScore(100);
        }
    }
}

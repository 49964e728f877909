/*
 * Fireball bullet for a GameScene level, checked on every onUpdate(). Nothing runs until isArmed()
 * is true and the body is active. Only then are the velocity sign test and the camera range test
 * applied. The game field is held only so the range test can read game.camera.m().
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.Bullet;

// bullet that calls explode() once its horizontal motion stops or reverses, or when it is more than 650 away from the camera centre
final class LevelFireball extends Bullet {


    final GameScene game;

    /**
     * Both checks run on every update, so explode() can be called twice in one frame. A speed of 0
     * never triggers the direction check.
     */
    @Override
    public final void onUpdate() {
        if (!this.isArmed()) {
            return;
        }
        if (!this.body.isActive()) {
            return;
        }
        // speed sets the expected sign. With speed -5, an x velocity of 0 or more explodes; with
        // speed 5, an x velocity of 0 or less does.
        if ((this.speed < 0 && this.body.getLinearVelocity().x >= 0) || (this.speed > 0 && this.body.getLinearVelocity().x <= 0)) {
            this.explode();
        }
        // With m() at 1000, a K() above 1650 or below 350 explodes.
        if (this.K() > game.camera.m() + 650 || this.K() < game.camera.m() - 650)
            this.explode();
    }

    LevelFireball(GameScene game, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(textureRegion, vertexBufferObjectManager, physicsWorld, fixtureDef);
        this.game = game;
    }
}

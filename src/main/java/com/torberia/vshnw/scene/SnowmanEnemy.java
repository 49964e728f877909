/*
 * Snowman enemy whose only shown behaviour is attack(). While lives is above 1, attack() calls c()
 * with five values of 150 and a new SnowmanAnimationListener, which throws the snowball. The hit
 * flag is declared here but written by each SnowballShot's collision check, and game is the path
 * those shots use to reach the scene.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.game.enemy.TimedEnemy;

 /**
  * Timed enemy that throws snowball shots each time attack() runs while lives remain above 1.
  */
 final class SnowmanEnemy extends TimedEnemy {
    boolean hit = false;
    final GameScene game;

    SnowmanEnemy(GameScene gameScene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerSprite player, GameScene scene) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, player, scene);
        this.game = gameScene;
    }

    /**
     * Left empty, so it does no player or fireball collision checks of its own.
     */
    @Override
    public final void update() {
    }

    @Override
    public final void attack() {
        // With one life or fewer, attack() does nothing here.
        if (this.lives > 1) {
            // A new listener is made on every call, and each one points back to this spawner.
            c(new long[]{150, 150, 150, 150, 150}, new SnowmanAnimationListener(this));
        }
    }
}

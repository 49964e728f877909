/*
 * Each update first asks GameScene.checkEnemyCollision how this enemy and the player met, keeping
 * the result in hit for the next call, and then tests every fireball against it. A fireball with
 * an active body that passes a(...) while the cactus is not yet defeated plays killedByBulletSound
 * if it is loaded, adds 100 points, calls takeHit and explodes the fireball.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.ChargeEnemy;

 /**
  * Charge enemy that awards score when shot, unlike the charging hazards that only react.
  */
 final class CactusEnemy extends ChargeEnemy {
    /**
     * Fed back as the fourth argument to checkEnemyCollision on the next update, and false before
     * the first one.
     */
    boolean hit = false;
    final GameScene game;

    /**
     * The GameScene arrives twice: gameScene is kept for the collision check and scoring, while
     * scene is only passed on to the superclass.
     */
    CactusEnemy(GameScene gameScene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, GameScene scene) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, scene);
        this.game = gameScene;
    }

    @Override
    public final void update() {
        // Uses the same flag handshake as the other hazards, but the final argument is false. Both
        // kill results set hit, and no collision clears it.
        switch (GameScene.checkEnemyCollision(this.game, this.game.player, this, this.hit, false)) {
            case PLAYER_DIE:
                this.hit = true;
                break;
            case ENEMY_DIE:
                this.hit = true;
                break;
            case NO_COLLISION:
                this.hit = false;
                break;
            // Any other CollisionType leaves hit as it was.
            default:
                break;
        }
        for (int i = 0; i < this.game.fireballs.size(); i++) {
            // Because this is checked per bullet, only the first fireball that defeats it scores
            // in a frame.
            if (!isDefeated()) {
                // Fireballs with an inactive body are skipped before the a(...) test.
                if (this.game.fireballs.get(i).body.isActive()) {
                    if (a(this.game.fireballs.get(i))) {
                        // The sound is optional, and the 100 points are still added when it is not
                        // loaded.
                        if (this.game.resources.killedByBulletSound != null) {
                            this.game.resources.killedByBulletSound.e();
                        }
                        this.game.addScore(100);
                        takeHit();
                        this.game.fireballs.get(i).explode();
                    }
                }
            }
        }
    }
}

/*
 * RollingBall whose update settles player contact through checkEnemyCollision with false. It then
 * explodes every active fireball that a() matches while it is not defeated. It never sets
 * hitDirection or calls takeHit(), so fireballs do not change its own state here.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.RollingBall;

final class HedgehogEnemy extends RollingBall {
    HedgehogEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.scene = scene;
    }
    
    boolean hit = false;
    @Override
    public final void update() {
        // Passes false as the last argument. hit records whether the previous call
        // reported a death result.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, false)) {
        case PLAYER_DIE: hit = true; break;
        case ENEMY_DIE: hit = true; break;
        // With no default case, any other result leaves hit as it was.
        case NO_COLLISION: hit = false; break;
        }
        for (int i = 0; i < scene.fireballs.size(); i++) {
            // An active fireball that a() matches before defeat is only fired. No item is dropped
            // here.
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() && a(scene.fireballs.get(i))) {
                scene.fireballs.get(i).explode();
            }
        }
    }
    /**
     * Set once in the constructor; it is the source of the player and the fireball list.
     */
    final GameScene scene;
}

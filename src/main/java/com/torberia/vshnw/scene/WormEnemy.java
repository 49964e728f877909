/*
 * Patrolling worm whose update() runs the shared player collision check, storing its outcome in
 * hit for the next frame, and then walks through scene.fireballs. Each active fireball that a()
 * matches, while the worm is not defeated, sets hitDirection from the player's K() gap, calls
 * takeHit() and explodes. isDefeated() is read again for every fireball, so later fireballs stop
 * counting once it reports true.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.PatrollingHazard;

final class WormEnemy extends PatrollingHazard {
    WormEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.scene = scene;
    }
    
    /**
     * Starts false, so the first checkEnemyCollision call receives false.
     */
    boolean hit = false;
    @Override
    public final void update() {
        // Same as the other sensors but with true as the last argument. Any result not listed
        // leaves hit unchanged.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, true)) {
        case PLAYER_DIE: hit = true; break;
        case ENEMY_DIE: hit = true; break;
        case NO_COLLISION: hit = false; break;
        }
        for (int i = 0; i < scene.fireballs.size(); i++) {
            // Each active fireball that a() matches, while not defeated, sets hitDirection, calls takeHit()
            // and fires.
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() && a(scene.fireballs.get(i))) {
                // Truncated toward zero, so a player 40.9 to the left gives -40.
                hitDirection = (int)(scene.player.K()-K());
                takeHit();
                scene.fireballs.get(i).explode();
            }
        }
    }
    final GameScene scene;
}

/*
 * SeaBombHazard bound to a GameScene. update() resolves player contact with checkEnemyCollision,
 * passing hit and the flag false. It then checks every fireball, and a matched fireball scores 100
 * and sets no hitDirection. The scene field is declared last and set in the constructor.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.SeaBombHazard;

final class SeaBombEnemy extends SeaBombHazard {
    SeaBombEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.scene = scene;
    }
    
    /**
     * Starts false, so the first collision check sees no prior contact.
     */
    boolean hit = false;
    @Override
    public final void update() {
        // Only this class calls takeHit() on PLAYER_DIE. The flag is still set afterwards.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, false)) {
        case PLAYER_DIE: takeHit(); hit = true; break;
        case ENEMY_DIE: hit = true; break;
        // No default, so any other result leaves hit unchanged.
        case NO_COLLISION: hit = false; break;
        }
        for (int i = 0; i < scene.fireballs.size(); i++) {
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() && a(scene.fireballs.get(i))) {
                // Each matched active fireball adds 100 to the score, calls takeHit() and fires.
                scene.addScore(100);
                takeHit();
                // The score, takeHit() and explode() all happen in the same update, and the loop
                // goes on to the next fireball.
                scene.fireballs.get(i).explode();
            }
        }
    }
    final GameScene scene;
}

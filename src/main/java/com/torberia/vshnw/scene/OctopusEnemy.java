/*
 * ChasingEnemy bound to a GameScene. update() resolves player contact with
 * GameScene.checkEnemyCollision, passing hit and the flag false. It then checks every fireball in
 * scene.fireballs and sets hitDirection from the player's K() relative to this one before each
 * takeHit(). The scene field is declared last and set in the constructor.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.ChasingEnemy;

final class OctopusEnemy extends ChasingEnemy {
    OctopusEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.scene = scene;
    }
    
    /**
     * Starts false, so the first collision check sees no prior contact.
     */
    boolean hit = false;
    @Override
    public final void update() {
        // hit is passed back in on the next call. Both death results set it and
        // NO_COLLISION clears it.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, false)) {
        case PLAYER_DIE: hit = true; break;
        case ENEMY_DIE: hit = true; break;
        // No default, so any other result leaves hit unchanged.
        case NO_COLLISION: hit = false; break;
        }
        for (int i = 0; i < scene.fireballs.size(); i++) {
            // Runs once for each active fireball that a() reports touching this, while not
            // defeated.
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() && a(scene.fireballs.get(i))) {
                // The cast truncates toward zero: 12.7 gives 12 and -12.7 gives -12.
                hitDirection = (int)(scene.player.K()-K());
                takeHit();
                scene.fireballs.get(i).explode();
            }
        }
    }
    /**
     * Final and set in the constructor, after the base constructor has run.
     */
    final GameScene scene;
}

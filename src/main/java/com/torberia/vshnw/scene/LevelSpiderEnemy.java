/*
 * SpiderEnemy whose thread can hurt the player and can be hit by fireballs. Each update runs three
 * passes in order. First comes the standard checkEnemyCollision against the body. Next is a direct
 * contact test against getThread() that scores, shrinks or kills. Last is a fireball loop that
 * accepts hits on either the body or the thread. hit carries state between updates, and the scene
 * field is declared last.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.SpiderEnemy;

final class LevelSpiderEnemy extends SpiderEnemy {
    LevelSpiderEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera, false);
        this.scene = scene;
    }
    
    boolean hit = false;
    @Override
    public final void update() {
        // hit holds the previous death-or-none outcome for the next call.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, true)) {
        case PLAYER_DIE: hit = true; break;
        case ENEMY_DIE: hit = true; break;
        // No default, so any other result leaves hit unchanged.
        case NO_COLLISION: hit = false; break;
        }
        // Needs thread overlap, a K() gap under 10 and lives above 1. All three must hold.
        if (scene.player.a(getThread()) && Math.abs(scene.player.K()-K()) < 10 && lives > 1) {
            // With star power the sprite is only cleared and scored, and the player is never
            // shrunk.
            if (scene.player.isStarPowered()) {
                // Runs on every update while the three conditions hold, so lasting contact repeats
                // takeHit() and the score each time.
                takeHit();
                hit = true;
                scene.addScore(100);
            } else if (!scene.player.isInvulnerable()) {
                takeHit();
                // A result of 0 stops music, when present, and ends the life. Otherwise the player
                // stays with a leave and blinkInvulnerable.
                if (scene.player.tryShrink() == 0) {
                    if (scene.music != null) scene.music.f();
                    GameScene.killPlayer(scene, true, false);
                } else {
                    GameScene.ignoreEvent();
                    scene.player.blinkInvulnerable();
                }
                // Set on both branches so the collision call sees a prior contact.
                hit = true;
            }
        }
        for (int i = 0; i < scene.fireballs.size(); i++) {
            // While lives are above 1, a fireball hitting the thread counts as well as one hitting
            // this.
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() &&
                (a(scene.fireballs.get(i))
                 || (lives > 1 && getThread().a(scene.fireballs.get(i))))) {
                // Unlike the fish, bird and octopus enemies, a fireball hit here scores 100 and
                // sets no hitDirection.
                scene.addScore(100);
                takeHit();
                scene.fireballs.get(i).explode();
            }
        }
    }
    /**
     * Final and set once in the constructor. All three passes in update() read the player,
     * fireballs and score through it.
     */
    final GameScene scene;
}

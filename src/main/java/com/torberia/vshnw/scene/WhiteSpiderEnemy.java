/*
 * Spider hazard built with true as the last super argument. Each update() runs the shared player
 * collision check and then a separate check on the thread from getThread(). A player touching the
 * thread within 10 of K(), while lives is above 1, either scores 100 against the spider when star
 * powered or, when not invulnerable, calls takeHit() and then the shrink or kill path. Fireballs
 * then hit either the spider or, while lives stays above 1, its thread, and each such hit adds
 * 100.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.SpiderEnemy;

final class WhiteSpiderEnemy extends SpiderEnemy {
    WhiteSpiderEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera, true);
        this.scene = scene;
    }
    
    boolean hit = false;
    @Override
    public final void update() {
        // Like LevelSpiderEnemy, but the super constructor gets true. hit is fed back into
        // the next call.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, true)) {
        case PLAYER_DIE: hit = true; break;
        case ENEMY_DIE: hit = true; break;
        case NO_COLLISION: hit = false; break;
        }
        // Requires thread overlap, a K() gap under 10, and lives greater than 1.
        if (scene.player.a(getThread()) && Math.abs(scene.player.K()-K()) < 10 && lives > 1) {
            // With star power the player earns 100, takeHit() runs, and the player is never shrunk.
            if (scene.player.isStarPowered()) {
                takeHit();
                hit = true;
                scene.addScore(100);
            } else if (!scene.player.isInvulnerable()) {
                // A player who is invulnerable and not star powered matches neither branch, so
                // thread contact then does nothing and hit keeps the collision check's value.
                takeHit();
                // If tryShrink returns 0, music stops if present and killPlayer runs. Any other
                // value triggers ignoreEvent and blinkInvulnerable.
                if (scene.player.tryShrink() == 0) {
                    if (scene.music != null) scene.music.f();
                    GameScene.killPlayer(scene, true, false);
                } else {
                    GameScene.ignoreEvent();
                    scene.player.blinkInvulnerable();
                }
                // Set after either branch, so the next collision call starts from a contact.
                hit = true;
            }
        }
        // Unlike the other sensors, this loop never sets hitDirection before takeHit(), and every
        // qualifying fireball adds 100 to the score.
        for (int i = 0; i < scene.fireballs.size(); i++) {
            // While lives are above 1, hits on the thread count, not only hits on this.
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() &&
                (a(scene.fireballs.get(i))
                 || (lives > 1 && getThread().a(scene.fireballs.get(i))))) {
                scene.addScore(100);
                takeHit();
                scene.fireballs.get(i).explode();
            }
        }
    }
    final GameScene scene;
}

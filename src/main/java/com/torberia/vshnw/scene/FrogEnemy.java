/*
 * ChargingEnemy that holds two GameScene references: scene goes to ChargingEnemy's constructor,
 * and gameScene is kept as game for its own checks. Each update passes hit and true to
 * checkEnemyCollision. It then tests every active fireball, recording the gap to the player before
 * takeHit() and exploding the fireball.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.ChargingEnemy;

/**
 * Charging enemy that, on every update, settles contact with the player and then checks each live
 * fireball against itself.
 */
final
class FrogEnemy extends ChargingEnemy {
    boolean hit = false;
    /**
     * Used for the player, the fireball list and the collision call; it holds the gameScene
     * argument, not the scene one.
     */
    final GameScene game;

    /**
     * Only gameScene is stored here; scene reaches the superclass alone, so the two may be
     * different objects.
     */
    FrogEnemy(GameScene gameScene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, GameScene scene) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, scene);
        this.game = gameScene;
    }

    @Override
    public final void update() {
        // hit is passed back in on the next update. A kill from either side keeps it set until a
        // frame reports no collision, and any other result leaves it unchanged.
        switch (GameScene.checkEnemyCollision(this.game, this.game.player, this, this.hit, true)) {
            case PLAYER_DIE:
                this.hit = true;
                break;
            case ENEMY_DIE:
                this.hit = true;
                break;
            case NO_COLLISION:
                this.hit = false;
                break;
            default:
                break;
        }
        for (int i = 0; i < this.game.fireballs.size(); i++) {
            // This is re-checked for each bullet, so once a hit defeats the enemy, the remaining
            // fireballs in the same frame are skipped.
            if (!isDefeated()) {
                if (this.game.fireballs.get(i).body.isActive()) {
                    if (a(this.game.fireballs.get(i))) {
                        // This is the signed horizontal gap from the enemy to the player,
                        // truncated toward zero. For example, a player at 300 and an enemy at
                        // 250.7 give 49.
                        hitDirection = (int) (this.game.player.K() - K());
                        // Overwritten before each takeHit(), so it always holds the gap for the
                        // latest fireball hit.
                        takeHit();
                        this.game.fireballs.get(i).explode();
                    }
                }
            }
        }
    }
}

/*
 * Each update has two steps. First comes GameScene.checkEnemyCollision with the player, with hit
 * fed back between updates. Then comes a pass over level.fireballs, where each active one that
 * passes a(...) sets hitDirection, calls takeHit and explodes. Unlike CactusEnemy, a fireball hit
 * adds no score and plays no sound.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.PolygonEnemy;

/**
 * Enemy body that checks player contact and fireball hits on every update.
 */
final class CrabEnemy extends PolygonEnemy {
    final GameScene level;
    /**
     * Holds the previous update's collision state, and it starts false so the first check sees no
     * earlier contact.
     */
    boolean hit = false;

    CrabEnemy(GameScene level, float pX, float pY, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(pX, pY, textureRegion, vertexBuffer, physicsWorld, bodyType, fixtureDef, camera);
        this.level = level;
    }

    @Override
    public final void update() {
    	// The previous update's hit flag is passed in. Any collision sets it, NO_COLLISION clears
    	// it, and other results leave it unchanged.
    	CollisionType collision = GameScene.checkEnemyCollision(this.level, this.level.player, this, this.hit, false);

        switch(collision) {
            case PLAYER_DIE: {
                this.hit = true;
                break;
            }
            case ENEMY_DIE: {
            this.hit = true;
            break;
            }
            case NO_COLLISION: {
                this.hit = false;
                break;
            }
            default:
                break;
        }

        int i;
        // A fireball counts only while its body is active. isDefeated() is re-read each pass, so
        // several fireballs can hit in one update.
        for(i = 0; i < this.level.fireballs.size(); ++i) {
            if(!this.isDefeated() && this.level.fireballs.get(i).body.isActive() && this.a(this.level.fireballs.get(i))) {
                // The int cast truncates toward zero: 130.7 − 100.2 = 30.5 gives 30, and −30.5
                // gives −30.
                this.hitDirection = ((int)(this.level.player.K() - this.K()));
                this.takeHit();
                this.level.fireballs.get(i).explode();
            }
        }

    }
}

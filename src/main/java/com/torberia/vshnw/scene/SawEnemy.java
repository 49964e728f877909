/*
 * SawHazard bound to a GameScene held in level. update() only resolves player contact through
 * GameScene.checkEnemyCollision and records the outcome in hit, which is passed back on the next
 * call.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.SawHazard;

final class SawEnemy extends SawHazard {
    final GameScene level;
    /**
     * Starts false, so the first check sees no prior contact.
     */
    boolean hit = false;

    /**
     * Passes every argument except game through to SawHazard.
     */
    SawEnemy(GameScene game, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.level = game;
    }

    @Override
    public final void update() {
        // Passes false like BirdStone, and this update runs no fireball loop. hit stays true
        // after PLAYER_DIE or ENEMY_DIE until NO_COLLISION, and any other result leaves it
        // unchanged.
        switch (GameScene.checkEnemyCollision(this.level, this.level.player, this, this.hit, false)) {
            case PLAYER_DIE:
                this.hit = true;
                // Each case returns at once, and nothing follows the switch.
                return;
            case ENEMY_DIE:
                this.hit = true;
                return;
            case NO_COLLISION:
                this.hit = false;
                return;
            default:
                return;
        }
    }
}

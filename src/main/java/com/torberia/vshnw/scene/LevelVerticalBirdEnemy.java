/*
 * VerticalBirdEnemy tied to a GameScene through the level field. update() first resolves player
 * contact via GameScene.checkEnemyCollision, passing the previous outcome in hit and the flag
 * true. It then walks level.fireballs by index. The fireball loop always runs after the switch,
 * whatever the collision result was.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.VerticalBirdEnemy;

/**
 * VerticalBirdEnemy that checks the player and every level fireball on each update.
 */
final class LevelVerticalBirdEnemy extends VerticalBirdEnemy {
    final GameScene level;
    /**
     * Starts false, so the first check sees no prior contact.
     */
    boolean hit = false;

    LevelVerticalBirdEnemy(GameScene game, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.level = game;
    }

    @Override
    public final void update() {
        // Index for the fireball loop. It advances on every pass, matched or not.
        int i = 0;
        // hit is fed into the next check. It stays true after PLAYER_DIE or ENEMY_DIE until
        // NO_COLLISION, and any other result leaves it unchanged.
        switch (GameScene.checkEnemyCollision(this.level, this.level.player, this, this.hit, true)) {
            case PLAYER_DIE:
                this.hit = true;
                break;
            case ENEMY_DIE:
                this.hit = true;
                break;
            case NO_COLLISION:
                this.hit = false;
                break;
        }
        while (i < this.level.fireballs.size()) {
            // Each active fireball that a() matches while this enemy is not defeated triggers takeHit()
            // and is destroyed.
            if (!isDefeated() && this.level.fireballs.get(i).body.isActive() && a(this.level.fireballs.get(i))) {
                // The int cast truncates toward zero, e.g. 130.7 minus 100 gives 30.
                this.hitDirection = (int) (this.level.player.K() - K());
                takeHit();
                this.level.fireballs.get(i).explode();
            }
            i++;
        }
    }
}

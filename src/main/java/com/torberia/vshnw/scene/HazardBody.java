package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.Bullet;
import com.game.enemy.BirdEnemy;

import org.andengine.c.c_2;

/**
 * BirdEnemy that checks the player and every level fireball on each update.
 */
final class HazardBody extends BirdEnemy {
    final GameScene level;
    boolean dead2 = false;

    HazardBody(GameScene level2, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 pEntityModifier) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, pPhysicsWorld, pBodyType, pFixtureDef, pEntityModifier);
        this.level = level2;
    }

    @Override
    public final void update() {
        int i = 0;
        // dead2 is fed into the next check. It stays true after PLAYER_DIE or ENEMY_DIE until a
        // NO_COLLISION result, and any other result leaves it unchanged.
        switch (GameScene.checkEnemyCollision(this.level, this.level.player, this, this.dead2, true)) {
            case PLAYER_DIE:
                this.dead2 = true;
                break;
            case ENEMY_DIE:
                this.dead2 = true;
                break;
            case NO_COLLISION:
                this.dead2 = false;
                break;
        }
        while (i < this.level.fireballs.size()) {
            // Each active fireball that a() matches while this enemy is not defeated triggers takeHit()
            // and is destroyed.
            if (!isDefeated() && ((Bullet) this.level.fireballs.get(i)).body.isActive() && a((c_2) this.level.fireballs.get(i))) {
                // The int cast truncates toward zero, e.g. player K() 130.7 and own K() 100 give
                // 30.
                this.hitDirection = (int) (this.level.player.K() - K());
                takeHit();
                ((Bullet) this.level.fireballs.get(i)).explode();
            }
            i++;
        }
    }
}

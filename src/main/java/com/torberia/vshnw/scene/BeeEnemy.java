/*
 * Sensor enemy that GameScene updates. Each update first runs the shared player collision check
 * with the bee's own hit flag. It then tests each active fireball. On a fireball hit, it records
 * the horizontal gap to the player, moves its body to the sprite position, switches the body to
 * dynamic, takes the hit and explodes that fireball.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.SensorEnemy;

final class BeeEnemy extends SensorEnemy {
    final GameScene level;
    /**
     * Starts false, so the first collision check runs as if there had been no earlier contact.
     */
    boolean hit = false;

    BeeEnemy(GameScene game, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera, GameScene scene) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, pPhysicsWorld, pBodyType, pFixtureDef, pCamera, scene);
        this.level = game;
    }

    @Override
    public final void update() {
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
        // If takeHit() leaves the bee defeated, later fireballs in the same pass fail the
        // isDefeated() check and are left alone.
        for (int i = 0; i < this.level.fireballs.size(); i++) {
            // Each active fireball that a() matches while this enemy is not defeated is destroyed after the body
            // changes.
            if (!isDefeated() && this.level.fireballs.get(i).body.isActive() && a(this.level.fireballs.get(i))) {
                // The gap is player x minus bee x, truncated toward zero. A player at 300 and a
                // bee at 250.6 give 49, so a positive value means the player is to the right.
                this.hitDirection = (int) (this.level.player.K() - K());
                // Y() runs first. The body is then placed at K() / 32 and L() / 32 (320 gives 10)
                // before it turns dynamic, so it starts from the sprite's spot.
                Y();
                // Switch to a dynamic body at the current position
                this.body.setTransform(K() / 32.0f, L() / 32.0f, 0.0f);
                this.body.setType(BodyType.DynamicBody);
                // takeHit() runs only after the body has become dynamic, and the fireball explodes
                // after that.
                takeHit();
                this.level.fireballs.get(i).explode();
            }
        }
    }
}

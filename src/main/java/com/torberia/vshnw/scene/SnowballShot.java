/*
 * Projectile built by SnowmanAnimationListener whose update() runs the shared player collision
 * check and then checks every active fireball of the owning game. It reaches the game, the player
 * and the collision flag only through owner.spawner. Its flag is therefore the SnowmanEnemy's hit
 * field, not one of its own, so all snowballs from one snowman read and write the same flag.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.Bullet;
import com.game.enemy.EnemyProjectile;

/**
 * Snowball thrown by the snowman. It shares the snowman's collision flag hit.
 */
final class SnowballShot extends EnemyProjectile {
    /**
     * Never null when built by SnowmanAnimationListener, which passes itself; every scene access
     * in update() goes through owner.spawner.
     */
    final SnowmanAnimationListener owner;

    SnowballShot(SnowmanAnimationListener spawnListener, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera);
        this.owner = spawnListener;
    }

    @Override
    public final void update() {
        switch (GameScene.checkEnemyCollision(this.owner.spawner.game, this.owner.spawner.game.player, this, this.owner.spawner.hit, true)) {
            case PLAYER_DIE:
                this.owner.spawner.hit = true;
                break;
            case ENEMY_DIE:
                this.owner.spawner.hit = true;
                break;
            case NO_COLLISION:
                this.owner.spawner.hit = false;
                break;
            default:
                break;
        }
        for (int i = 0; i < this.owner.spawner.game.fireballs.size(); i++) {
            // Checked per fireball, so once isDefeated() reports true the later fireballs in this
            // pass are neither matched nor exploded.
            if (!isDefeated()) {
                Bullet fireball = this.owner.spawner.game.fireballs.get(i);
                if (fireball.body.isActive() && a(fireball)) {
                    this.hitDirection = (int) (this.owner.spawner.game.player.K() - K());
                    takeHit();
                    fireball.explode();
                }
            }
        }
    }
}

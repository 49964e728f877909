/*
 * Projectile spawned from the skeleton boss animation and reached through
 * SkeletonBossAnimationListener.boss. Each update runs the shared player collision check using the
 * boss's hit flag as both input and output, so the shot and the boss share one contact state. It
 * then tests every active fireball and, on a match, records the player gap, takes a hit and
 * explodes that fireball.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.EnemyProjectile;

/**
 * Shot spawned by the boss attack animation. It shares the boss's collision flag.
 */
final
class BoneShot extends EnemyProjectile {
    /**
     * Gives access to the boss, and through it the scene, player and fireball list.
     */
    final SkeletonBossAnimationListener owner;

    BoneShot(SkeletonBossAnimationListener bossListener, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera);
        this.owner = bossListener;
    }

    @Override
    public final void update() {
        // Reads and writes the boss's hit, so a collision with this shot changes the flag the
        // boss itself passes in.
        switch (GameScene.checkEnemyCollision(this.owner.boss.game, this.owner.boss.game.player, this, this.owner.boss.hit, true)) {
            case PLAYER_DIE:
                this.owner.boss.hit = true;
                break;
            case ENEMY_DIE:
                this.owner.boss.hit = true;
                break;
            case NO_COLLISION:
                this.owner.boss.hit = false;
                break;
            // Any result other than the three named ones leaves the boss flag as it was.
            default:
                break;
        }
        // All fireballs are scanned each update, even after the shot has been defeated, but the
        // checks inside then do nothing.
        for (int i = 0; i < this.owner.boss.game.fireballs.size(); i++) {
            // Re-checked for each fireball, so later bullets in a frame skip a shot already
            // defeated.
            if (!isDefeated()) {
                if (this.owner.boss.game.fireballs.get(i).body.isActive()) {
                    if (a(this.owner.boss.game.fireballs.get(i))) {
                        // This is the player-to-shot horizontal gap, truncated toward zero. For
                        // example, a player at 120 and a shot at 90.4 give 29.
                        this.hitDirection = (int) (this.owner.boss.game.player.K() - K());
                        // hitDirection is written before takeHit() runs, and the fireball explodes
                        // after it.
                        takeHit();
                        this.owner.boss.game.fireballs.get(i).explode();
                    }
                }
            }
        }
    }
}

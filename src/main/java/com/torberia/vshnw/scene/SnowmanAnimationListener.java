/*
 * Callback handed to the sequence that SnowmanEnemy.attack() starts through c(). Its a() may call
 * e() on the snowman sound, then builds a SnowballShot beside the spawner and passes it to the
 * game's c(). It then sets the spawner's phase to 0. Each attack() creates a fresh listener, so
 * every run of a() adds exactly one snowball. The other three callbacks are empty.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.game.enemy.EnemyProjectile;

 /**
  * Frame listener for SnowmanEnemy's death animation.
  */
 final class SnowmanAnimationListener implements org.andengine.c.e.b_2 {
    final SnowmanEnemy spawner;

    SnowmanAnimationListener(SnowmanEnemy bossSpawner) {
        this.spawner = bossSpawner;
    }

    @Override
    public final void a() {
        // The warning plays only when on camera and boss spawning is enabled. The snowball below
        // is spawned regardless.
        if (!this.spawner.a(this.spawner.game.camera)) {
            if (this.spawner.game.bossActive) {
                if (this.spawner.game.resources.snowmanSound != null) {
                    this.spawner.game.resources.snowmanSound.e();
                }
            }
        }
        // Spawns left of the spawner's edge. With X 400, width 60 and a snowball b() of 32, the X
        // is 400 − 30 − 8 = 362.
        EnemyProjectile platform = new SnowballShot(this, this.spawner.K() - (this.spawner.M() / 2.0f) - (this.spawner.game.resources.snowballTexture.b() / 4.0f), this.spawner.L(), this.spawner.game.resources.snowballTexture, this.spawner.game.vertexBufferObjectManager, this.spawner.game.physicsWorld, BodyType.KinematicBody, GameScene.flyingDef, this.spawner.game.camera);
        // Shown at 70% of texture size.
        platform.g(0.7f);
        this.spawner.game.c(platform);
        // phase is inherited rather than declared in SnowmanEnemy; here it is zeroed only after
        // the new shot has been handed to the game.
        this.spawner.phase = 0;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}

package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.game.enemy.ElevatorPlatform;

 /**
  * Frame listener for BossSpawner's death animation.
  */
 final class BossSpawnListener implements org.andengine.c.e.b_2 {
    final BossSpawner spawner;

    BossSpawnListener(BossSpawner bossSpawner) {
        this.spawner = bossSpawner;
    }

    @Override
    public final void a() {
        // The warning plays only when on camera and boss spawning is enabled. The snowball below
        // is spawned regardless.
        if (!this.spawner.isOffscreen(this.spawner.game.camera)) {
            if (this.spawner.game.bossSpawnEnabled) {
                if (this.spawner.game.resources.warningSound != null) {
                    this.spawner.game.resources.warningSound.e();
                }
            }
        }
        // Spawns left of the spawner's edge. With X 400, width 60 and a snowball b() of 32, the X
        // is 400 − 30 − 8 = 362.
        ElevatorPlatform platform = new SnowballShot(this, this.spawner.getX() - (this.spawner.getWidth() / 2.0f) - (this.spawner.game.resources.snowballTexture.b() / 4.0f), this.spawner.getY(), this.spawner.game.resources.snowballTexture, this.spawner.game.vertexBufferObjectManager, this.spawner.game.physicsWorld, BodyType.KinematicBody, GameScene.kinematicDef, this.spawner.game.camera);
        // Shown at 70% of texture size.
        platform.setScale(0.7f);
        this.spawner.game.addEntity(platform);
        this.spawner.setPhase(0);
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

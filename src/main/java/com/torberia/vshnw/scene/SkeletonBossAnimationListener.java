/*
 * Frame listener passed with the attack animation from SkeletonBoss.attack(). It reaches the
 * scene, resources and physics world only through boss.game. The BoneShot it builds receives this
 * listener as its first argument. The callbacks are independent, and only the frame callback
 * changes the scene.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

 /**
  * Frame listener for the boss attack animation.
  */
 final class SkeletonBossAnimationListener implements org.andengine.c.e.b_2 {
    final SkeletonBoss boss;

    SkeletonBossAnimationListener(SkeletonBoss boss) {
        this.boss = boss;
    }

    @Override
    public final void a() {
        // Two 160 ms blink frames.
        this.boss.a(new long[]{160, 160});
    }

    @Override
    public final void a(int i) {
        // At frame 6 of the eight-frame animation, the boss roars and a kinematic bone shot
        // appears at its left edge, 40 lower in Y.
        if (i == 6) {
            if (this.boss.game.resources.boss7ShotSound != null) {
                this.boss.game.resources.boss7ShotSound.e();
            }
            // With boss K() 500 and M() 100, the shot starts at 450, and an L() of 300 gives 260.
            BoneShot shot = new BoneShot(this, this.boss.K() - (this.boss.M() / 2.0f), this.boss.L() - 40.0f, this.boss.game.resources.bossBoneTexture, this.boss.game.vertexBufferObjectManager, this.boss.game.physicsWorld, BodyType.KinematicBody, GameScene.flyingDef, this.boss.game.camera);
            this.boss.game.c(shot);
        }
    }

    @Override
    public final void b() {
        // The alert sound is optional, and nothing else happens here.
        if (this.boss.game.resources.boss7CatchSound != null) {
            this.boss.game.resources.boss7CatchSound.e();
        }
    }

    @Override
    public final void c() {
    }
}

/*
 * Listener handed to the thrower by BirdThrowTimer. Only the no-argument a() does work: it calls
 * e() with ar() minus 4, then a() with four 100s. It also builds a BirdStone just below the bird,
 * copies the bird's am() state, may call e() on birdStoneSound, and attaches the stone to the
 * level. The other three callbacks are empty.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.game.enemy.BirdEnemy;

import org.andengine.c.e.b_2;

final class BirdThrowListener implements b_2 {
    /**
     * The BirdEnemy whose position, size and am() state place each new stone.
     */
    private final BirdEnemy body;
    /**
     * Kept so each new BirdStone can reach the level as owner.owner.level.
     */
    final BirdThrowTimer owner;

    BirdThrowListener(BirdThrowTimer throwTimer, BirdEnemy pBody) {
        this.owner = throwTimer;
        this.body = pBody;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(int pCurrentLoop) {
    }

    @Override
    public final void a() {
        // Lowers the value from ar() by 4, then passes four 100s.
        this.body.e(this.body.ar() - 4);
        // Called after e(), so the four 100s follow the lowered value.
        this.body.a(new long[]{100, 100, 100, 100});
        // Spawned at the body's K(), a third of O() below its L(), as a kinematic sensor.
        BirdStone stone = new BirdStone(this, this.body.K(), this.body.L() - (this.body.O() / 3.0f), this.owner.level.resources.enemyRegion, this.owner.level.vertexBufferObjectManager, this.owner.level.physicsWorld, BodyType.KinematicBody, GameScene.sensorDef, this.owner.level.camera);
        // The body's am() state carries over to the new projectile.
        if (this.body.am()) {
            stone.e(true);
        }
        // The shot sound plays only when a(camera) is false for the body.
        if (!this.body.a(this.owner.level.camera) && this.owner.level.resources.birdStoneSound != null) {
            this.owner.level.resources.birdStoneSound.e();
        }
        // The stone is attached with c() only after its e(true) call, if any.
        this.owner.level.c(stone);
    }

    @Override
    public final void c() {
    }
}

/*
 * Carries a player who rides this platform sideways by however far the platform moved, then moves
 * the player's physics body to match. The constructor seeds lastX, a() refreshes it after the
 * parent's step, and onUpdate applies the difference.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.RotatingPlatform;

// Platform that carries the player standing on it along with its own horizontal movement
final class ElevatorBody extends RotatingPlatform {
    final GameScene scene;
    boolean activated = false;

    /**
     * Platform x from the latest a() call, the baseline for the next carry shift.
     */
    float lastX;

    ElevatorBody(final GameScene scene, final float pX, final float pY,
                 final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager,
                 final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType,
                 final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera,
                 final PlayerSprite pPlayer, final GameScene gameRef,
                 final int actNum) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera, pPlayer, gameRef, actNum);
        this.scene = scene;
        // Seeding here means the first shift is measured from the spawn x rather than from zero.
        lastX = K();
    }

    @Override
    protected final void a(final float dt) {
        super.a(dt);
        // Stored after super.a, so the next onUpdate shifts the player by K() minus the value
        // saved here.
        lastX = K();
    }

    @Override
    public final void onUpdate() {
        // No carry happens while auto-run is active or the player is dead.
        if (scene.player.a(this) && !scene.player.isAutoRunActive() && !scene.player.dead) {
            // With player L()=100, player O()=40 and own O()=20, the left side is 95, so the carry
            // needs own L() below 95.
            if (5f + (scene.player.L() - scene.player.O() / 2f + O() / 2f) > L()) {
                scene.player.b(scene.player.K() + (K() - lastX));
                // The body gets the sprite's new coordinates divided by 32, with angle zero, so
                // body and sprite stay in step.
                scene.player.getBody().setTransform(
                    new Vector2(
                        scene.player.K() / 32f,
                        scene.player.L() / 32f), 0);
            }
        }
    }
}

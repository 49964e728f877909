/*
 * SlidingHazard whose work is split over two callbacks. update settles player contact through
 * checkEnemyCollision with false. onUpdate runs the base onUpdate and then applies fireball hits:
 * each one sets hitDirection, calls activate() and takeHit(), and explodes the fireball.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.SlidingHazard;

final class FlyingFishEnemy extends SlidingHazard {
    FlyingFishEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.scene = scene;
    }
    
    boolean hit = false;
    @Override
    public final void update() {
        // update only tracks the collision flag. Fireball handling happens in onUpdate instead.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, false)) {
        // With no default case, any other result leaves hit as it was.
        case PLAYER_DIE: hit = true; break;
        case ENEMY_DIE: hit = true; break;
        case NO_COLLISION: hit = false; break;
        }
    }
    @Override
    public final void onUpdate() {
        // Base update runs first, and fireball checks follow on the same frame.
        super.onUpdate();
        for (int i = 0; i < scene.fireballs.size(); i++) {
            // isDefeated() is read again for each fireball, so once it turns true the remaining
            // fireballs in this frame are left alone.
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() && a(scene.fireballs.get(i))) {
                // Truncated toward zero, e.g. 15.6 gives 15, then activate() runs before
                // takeHit().
                hitDirection = (int)(scene.player.K()-K());
                activate();
                takeHit();
                scene.fireballs.get(i).explode();
            }
        }
    }
    /**
     * Set once in the constructor; it is the source of the player and fireballs for both
     * callbacks.
     */
    final GameScene scene;
}

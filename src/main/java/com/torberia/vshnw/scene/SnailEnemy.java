/*
 * Snail hazard whose update() runs the shared player collision check, feeding the previous outcome
 * back through hit, and then tests every active fireball in scene.fireballs against itself with
 * a(). A matching fireball, while the snail is not defeated, sets hitDirection from the player's
 * K() gap, calls takeHit() and then explode() on that fireball. The scene reference supplies the
 * player, the fireball list and the scene argument of the collision helper.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.MovingHazard;

final class SnailEnemy extends MovingHazard {
    SnailEnemy(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.scene = scene;
    }
    
    boolean hit = false;
    boolean wasInRange = false;
    @Override
    public final void update() {
        // hit carries the previous outcome into the next call. It is set true on either
        // death result and cleared on NO_COLLISION.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, hit, true)) {
        case PLAYER_DIE: hit = true; break;
        case ENEMY_DIE: hit = true; break;
        case NO_COLLISION: hit = false; break;
        }
        // isDefeated() is read again on every iteration, so once it reports true the remaining
        // fireballs in this frame are skipped and not exploded.
        for (int i = 0; i < scene.fireballs.size(); i++) {
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() && a(scene.fireballs.get(i))) {
                // Integer truncation of the gap to the player, e.g. 7.8 becomes 7.
                hitDirection = (int)(scene.player.K()-K());
                takeHit();
                scene.fireballs.get(i).explode();
            }
        }
    }
    final GameScene scene;
}

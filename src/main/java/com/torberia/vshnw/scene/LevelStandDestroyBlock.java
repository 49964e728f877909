/*
 * CrumblingBlockBase that calls hit(scene) from tick() when the living player overlaps it and
 * passes a height test and a K() window test. tick() re-evaluates every condition on each call, so
 * hit(scene) runs on every tick where they all hold, and fallen is set right after each one.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.CrumblingBlockBase;

final class LevelStandDestroyBlock extends CrumblingBlockBase {
    private boolean landed = false;
    private boolean active = true;
    private boolean triggered = false;
    /**
     * Field initializers run after the super constructor returns, so this reads L() as set there.
     */
    private float startY = L();
    private boolean fallen = false;

    LevelStandDestroyBlock(final GameScene scene, final float pX, final float pY,
                    final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager,
                    final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pFixtureDef);
        // scene is assigned only after all field initializers have run, so none of them may read
        // it.
        this.scene = scene;
    }
    
    // hit from below by the player while horizontally within reach
    @Override
    public final void tick() {
        // Requires overlap, a living player, player L() above L() + O(), and a K() gap under half
        // of player M() plus 2. For example, M() 16 allows a gap under 10.
        if (scene.player.a(this) && !scene.player.dead) {
            // For example, L() 100 and O() 20 need a player L() above 120.
            if (scene.player.L() > L() + O()) {
                if (Math.abs(scene.player.K()-K()) < scene.player.M()/2f+2f) {
                    hit(scene);
                    fallen = true;
                }
            }
        }
    }
    
    final GameScene scene;
}

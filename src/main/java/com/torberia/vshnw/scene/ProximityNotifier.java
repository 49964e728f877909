package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.TurtleHazard;

final class ProximityNotifier extends TurtleHazard {
    ProximityNotifier(final GameScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pVBO, final org.andengine.opengl.d.e pTR, final org.andengine.d.a.a.e pEF, final BodyDef.BodyType pBDT, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pScene) {
        super(pX, pY, pVBO, pTR, pEF, pBDT, pFixtureDef, pScene);
        this.scene = scene;
    }
    
    boolean playerInRange = false;
    boolean wasInRange = false;
    @Override
    public final void update() {
        // The flag stays true after any death result and is cleared only by NO_COLLISION.
        switch (GameScene.checkEnemyCollision(scene, scene.player, this, playerInRange, true)) {
        case PLAYER_DIE: playerInRange = true; break;
        case ENEMY_DIE: playerInRange = true; break;
        case NO_COLLISION: playerInRange = false; break;
        }
        for (int i = 0; i < scene.fireballs.size(); i++) {
            // A fireball hit here only calls explode(), with no hitDirection or takeHit, unlike the sibling
            // sensors.
            if (!isDefeated() && scene.fireballs.get(i).body.isActive() && a(scene.fireballs.get(i)))
                scene.fireballs.get(i).explode();
        }
    }
    final GameScene scene;
}

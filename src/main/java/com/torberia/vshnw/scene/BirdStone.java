/*
 * Enemy projectile updated each frame. It runs the shared player collision check with its own
 * collided flag. It then walks the level's fireball list with a while loop, and each active
 * fireball that matches while the stone is not defeated adds score, calls takeHit() and explodes
 * that fireball. The scene, its player and its fireballs are all reached as owner.owner.level.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.BulletEnemy;

/**
 * Projectile spawned by BirdThrowListener. The level is reached through BirdThrowListener and then
 * BirdThrowTimer.
 */
final class BirdStone extends BulletEnemy {
    /**
     * Starts false, so the first check treats the stone as not yet in contact.
     */
    boolean collided = false;
    final BirdThrowListener owner;

    BirdStone(BirdThrowListener throwListener, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        this.owner = throwListener;
    }

    @Override
    public final void update() {
        // Index for the fireball loop below; it rises by one per pass whether or not a fireball
        // hit.
        int i = 0;
        // Passes false, unlike LevelBirdEnemy. collided stays true after PLAYER_DIE or ENEMY_DIE until
        // NO_COLLISION, and any other result leaves it unchanged.
        switch (GameScene.checkEnemyCollision(this.owner.owner.level, this.owner.owner.level.player, this, this.collided, false)) {
            case PLAYER_DIE:
                this.collided = true;
                break;
            case ENEMY_DIE:
                this.collided = true;
                break;
            case NO_COLLISION:
                this.collided = false;
                break;
        }
        while (i < this.owner.owner.level.fireballs.size()) {
            // A fireball hit here gives 100 points and records no hitDirection. Then takeHit() runs and the
            // fireball is destroyed.
            if (!isDefeated() && this.owner.owner.level.fireballs.get(i).body.isActive() && a(this.owner.owner.level.fireballs.get(i))) {
                // Points are added before takeHit(). If that call leaves the stone defeated, later
                // fireballs in the same pass add nothing.
                this.owner.owner.level.addScore(100);
                takeHit();
                this.owner.owner.level.fireballs.get(i).explode();
            }
            i++;
        }
    }
}

/*
 * On each a_ call, compares the bird's K() with startX - 600 and startX. It sets the body's
 * velocity to -speed at or below that range, or to speed at or above it. h_ does nothing.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;

final class BirdEnemyMover implements org.andengine.b.b.c {
	final BirdEnemy bird;
	private final float speed;

	BirdEnemyMover(BirdEnemy bird, float speedX) {
		this.bird = bird;
		this.speed = speedX;
	}

	@Override
	public final void h_() { }

	@Override
	public final void a_(float pSecondsElapsed) {
    	// speed is negative from spawn, so -speed reverses at the lower bound. Between the bounds
    	// the velocity is left alone.
    	if (this.bird.K() <= this.bird.startX - 600f) {
            this.bird.body.setLinearVelocity(new Vector2(-speed, 0));
        }
    	
    	else if (this.bird.K() >= this.bird.startX) {
            this.bird.body.setLinearVelocity(new Vector2(speed, 0));
        }
		
	}
}

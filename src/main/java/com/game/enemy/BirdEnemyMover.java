package com.game.enemy;

import com.badlogic.gdx.math.Vector2;

final class BirdEnemyMover implements org.andengine.b.b.c {
	final BirdEnemy platform;
	private final float speed;

	BirdEnemyMover(BirdEnemy platform, float speedX) {
		this.platform = platform;
		this.speed = speedX;
	}

	@Override
	public final void h_() { }

	@Override
	public final void a_(float pSecondsElapsed) {
    	// speed is negative from spawn, so -speed reverses at the lower bound. Between the bounds
    	// the velocity is left alone.
    	if (this.platform.K() <= this.platform.startX - 600f) {
            this.platform.body.setLinearVelocity(new Vector2(-speed, 0));
        }
    	
    	else if (this.platform.K() >= this.platform.startX) {
            this.platform.body.setLinearVelocity(new Vector2(speed, 0));
        }
		
	}
}

package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;

import org.andengine.b.b.b.b;

/**
 * Sends the platform down at speed; the chain gets that y velocity only while chain.a(platform)
 * holds.
 */
final class PlatformLaunchCallback implements org.andengine.b.b.b.a_2 {
	final TimedPlatformMover mover;
	PlatformLaunchCallback(TimedPlatformMover mover) {
		this.mover = mover;
	}
	@Override
	public final void a(b pModifier) {
		mover.platform.body.setLinearVelocity(new Vector2(0, -mover.platform.speed));
		if(mover.platform.chain.a(mover.platform)) {
			mover.platform.chain.getBody().setLinearVelocity(mover.platform.chain.getBody().getLinearVelocity().x, -mover.platform.speed);
		}
	}
}

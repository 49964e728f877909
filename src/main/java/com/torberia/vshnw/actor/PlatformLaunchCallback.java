package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Sends the platform down at speed; the chain gets that b velocity only while chain.a(platform)
 * holds.
 */
final class PlatformLaunchCallback implements org.andengine.b.b.b.a_2 {
	final TimedPlatformMover mover;
	PlatformLaunchCallback(TimedPlatformMover mover) {
		this.mover = mover;
	}
	@Override
	public final void a(b pModifier) {
		mover.platform.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(0, -mover.platform.speed));
		if(mover.platform.chain.a(mover.platform)) {
			mover.platform.chain.getBody().setLinearVelocity(mover.platform.chain.getBody().getLinearVelocity().a, -mover.platform.speed);
		}
	}
}

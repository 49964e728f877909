package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;

import org.andengine.b.b.b.b;

/**
 * Sends the platform down at speed; the player gets that y velocity only while player.a(platform)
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
		if(mover.platform.player.a(mover.platform)) {
			mover.platform.player.getBody().setLinearVelocity(mover.platform.player.getBody().getLinearVelocity().x, -mover.platform.speed);
		}
	}
}

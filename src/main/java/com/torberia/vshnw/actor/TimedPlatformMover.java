/*
 * Per-update handler that makes a TimedPlatform bounce by flipping its velocity and phase at two
 * limits, for either a vertical or a horizontal platform.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;

import org.andengine.b.b.b.b;

final class TimedPlatformMover implements org.andengine.b.b.c {
	final TimedPlatform platform;
	boolean holding;
	TimedPlatformMover(TimedPlatform platform) {
		this.platform = platform;
		holding = true;
	}
	@Override
	public final void a_(float pSecondsElapsed) {
		if(platform.direction == 1) {
			// Vertical turn: stop, zero a riding player's y velocity once per trip via holding,
			// then PlatformLaunchCallback sends both down.
			if(platform.L() >= platform.travelDistance && platform.phase == 1) {
				if(holding) {
					platform.body.setLinearVelocity(0, 0);
					if(platform.player.a(platform)) {
						platform.player.getBody().setLinearVelocity(platform.player.getBody().getLinearVelocity().x, 0);
					}
					holding = false;				
				}
				// phase becomes -1 straight away, so this branch fires once per trip even before
				// PlatformLaunchCallback runs.
				platform.a(new b(0.02f, new PlatformLaunchCallback(this)));
				platform.phase = -1;
			} else if(platform.L() < platform.startY && platform.phase == -1) {
				// Once below startY the trip restarts, and holding is reset so the next turn stops
				// a rider again.
				holding = true;
				platform.body.setLinearVelocity(new Vector2(0, platform.speed));
				platform.phase = 1;
			}
		} else {
			// The horizontal limits are startX and startX + travelDistance, for example 100 and
			// 260 when travelDistance is 160.
			if(platform.K() < platform.startX && platform.phase == -1) {
				platform.body.setLinearVelocity(new Vector2(platform.speed, 0));
				platform.phase = 1;
			} else if(platform.K() >= platform.startX + platform.travelDistance && platform.phase == 1) {
				platform.body.setLinearVelocity(new Vector2(-platform.speed, 0));
				platform.phase = -1;
			}
		}
	}
	@Override
	public final void h_() {
		
	}
}

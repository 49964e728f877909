/*
 * Modifier listener for growing. The single-argument callback sets normalSpeed to 0 and, unless
 * ar() is 9 or 20, feeds ar() back into d(). The two-argument callback unfreezes velocity when
 * needed, restores the saved speed, ends inTransition, and resumes the run animation for an
 * auto-running player.
 */
package com.torberia.vshnw.actor;

import android.util.Log;

/**
 * Zeroes normalSpeed while the modifier runs, then restores it and resumes the run animation when auto-running.
 */
final class GrowEndListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PlayerSprite owner;
	int savedSpeed;
	
	//Constructor
	
	GrowEndListener(PlayerSprite owner) {
		this.owner = owner;
		// normalSpeed is captured at construction, not when the modifier starts, so the listener
		// must be built before the speed is zeroed.
		this.savedSpeed = owner.normalSpeed;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		owner.normalSpeed = 0;
		Log.e("", "" + owner.body.getLinearVelocity().y);
		
		// Values 9 and 20 take the roll animation; any other value goes back into d().
		if (owner.ar() == 9 || owner.ar() == 20) {
			owner.playFallAnimation();
		} else {
			owner.d(owner.ar());
		}
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		if (owner.velocityFrozen) {
			owner.unFreezeVelocity();
		}
		
		// This restores the construction-time value and discards any change made meanwhile.
		owner.normalSpeed = savedSpeed;
		owner.inTransition = false;
		
		// With ar() at 9 or 20 the fall animation from the start callback is left in place, and
		// the run animation is not refreshed.
		if (!(owner.ar() == 9 || owner.ar() == 20) && owner.autoRunning) {
			owner.updateRunAnimation();
		}
	}
}

/*
 * Brackets a player step with two callbacks that share savedSpeed. The start callback stops the
 * player and replaces ar() with ar() modulo 11. The end callback undoes the speed change, clears
 * inTransition and may restart the run animation.
 */
package com.torberia.vshnw.actor;

import android.util.Log;

/**
 * Zeroes normalSpeed and moves to the first half of the tile sheet while the modifier runs,
 * then restores normalSpeed and resumes the run animation when auto-running.
 */
final class ShrinkEndListener implements org.andengine.c.a.i {
	
	//Fields
	
	int savedSpeed;
	final PlayerSprite owner;
	
	//Constructor
	
	ShrinkEndListener(PlayerSprite owner) {
		this.owner = owner;
		// normalSpeed is captured at construction, so the listener must be built before anything
		// zeroes it.
		this.savedSpeed = owner.normalSpeed;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		owner.normalSpeed = 0;
		// Taking the value modulo 11 folds either half onto the first: 15 becomes 4, and 4 stays
		// 4.
		owner.e(owner.ar() % 11);
		Log.e("", "" + owner.body.getLinearVelocity().y);
		
		if (owner.ar() == 9 || owner.ar() == 20) {
			owner.playFallAnimation();
		} else {
			owner.d(owner.ar());
		}
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// unFreezeVelocity is called only when velocityFrozen is set, so an end with no freeze
		// leaves the velocity alone.
		if (owner.velocityFrozen) {
			owner.unFreezeVelocity();
		}
		
		// This restores the construction-time speed and overwrites any later change.
		owner.normalSpeed = savedSpeed;
		owner.inTransition = false;
		
		if (!(owner.ar() == 9 || owner.ar() == 20) && owner.autoRunning) {
			owner.updateRunAnimation();
		}
	}
}

/*
 * Last link of the trampoline chain, run 0.5 after TrampolineLaunchListener. It writes baseY,
 * which launchPlayer saved, back into the body so the next press starts from rest.
 */
package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * The trampoline returns to its initial position after the launch.
 */
final class TrampolineResetListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final TrampolineLaunchListener owner;
	
	//Constructor
	
	TrampolineResetListener(TrampolineLaunchListener owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
	    // Only y returns to baseY; x is kept and the angle is zeroed.
	    owner.trampoline.body.setTransform(owner.trampoline.body.getPosition().x, owner.trampoline.baseY, 0);
	}
}

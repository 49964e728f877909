package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Deactivates the trap's main body after a short delay.
 */
final class SpikeHideListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final SpikeEmergeListener owner;
	
	//Constructor
	
	SpikeHideListener(SpikeEmergeListener owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		// Only body4 is disabled; nothing here re-enables it.
		owner.owner.body4.setActive(false);
	}
}

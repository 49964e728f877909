package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Lowers and deactivates the warning body, and schedules SpikeHideListener.
 */
final class SpikeEmergeListener implements org.andengine.c.a.i {
	
	//Fields
	
	final SpikeTrap owner;
	
	//Constructor
	
	SpikeEmergeListener(SpikeTrap owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		//No method.
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		owner.warning.setTransform(owner.warning.getPosition().x, owner.restY, 0);
	    // The delay is scheduled before warning is disabled; body4 stays active another 0.2.
	    owner.a(new b(0.2F, new SpikeHideListener(this)));
	    owner.warning.setActive(false);
	}
}

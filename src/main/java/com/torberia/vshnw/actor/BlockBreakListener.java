/*
 * Second step of a breaking bump. When the 0.1 delay from BreakableBlockBase ends, bumpBody goes
 * back to restY and is switched off. A 0.2 timer is also queued, which later disables blockBody
 * through BlockBreakDelayListener.
 */
package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Lowers and deactivates the bump body, and schedules BlockBreakDelayListener.
 */
final class BlockBreakListener implements org.andengine.c.a.i {
	
	//Fields
	
	final BreakableBlockBase owner;
	
	//Constructor
	
	BlockBreakListener(BreakableBlockBase owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		//No method.
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		owner.bumpBody.setTransform(owner.bumpBody.getPosition().x, owner.restY, 0);
	    // The delay is scheduled before bumpBody is disabled; blockBody stays active another 0.2.
	    owner.a(new b(0.2F, new BlockBreakDelayListener(this)));
	    owner.bumpBody.setActive(false);
	}
}

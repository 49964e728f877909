package com.torberia.vshnw.actor;

/**
 * Lowers and deactivates the warning body when the bounce ends.
 */
final class SpikeResetListener implements org.andengine.c.a.i {
	
	//Fields
	
	final SpikeTrap owner;
	
	//Constructor
	
	SpikeResetListener(SpikeTrap owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		//No method.
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// This resets to restY rather than undoing the raise, so repeated raises never stack.
		owner.warning.setTransform(owner.warning.getPosition().x, owner.restY, 0);
		owner.warning.setActive(false);
	}
}

/*
 * Ends a non-breaking bump. The return step of BreakableBlockBase.bump(false) carries this
 * listener. Its two-argument callback puts the raised bumpBody back at restY and disables it, so
 * blockBody is the only active collider again.
 */
package com.torberia.vshnw.actor;

/**
 * Lowers and deactivates the bump body when the bounce ends.
 */
final class BlockBumpListener implements org.andengine.c.a.i {
	
	//Fields
	
	final BreakableBlockBase owner;
	
	//Constructor
	
	BlockBumpListener(BreakableBlockBase owner) {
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
		owner.bumpBody.setTransform(owner.bumpBody.getPosition().x, owner.restY, 0);
		owner.bumpBody.setActive(false);
	}
}

/*
 * Listener on the return step of BonusBlockBase.bump(). The single-argument callback resets the
 * block through ak(), re-enables blockBody, and calls c(true) and e(5). The two-argument callback
 * passes true to d() on the item and parks bumpBody back at baseY, inactive.
 */
package com.torberia.vshnw.actor;

import org.andengine.c.c_2;

/**
 * Activates the block's main body and shows it when the bounce starts,
 * then lowers and deactivates the bump body when it ends.
 */
final class BonusBumpListener implements org.andengine.c.a.i {
	
	//Fields
	
	final BonusBlockBase owner;
	
	//Constructor
	
	BonusBumpListener(BonusBlockBase owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		// blockBody becomes active and the sprite shows as the return step starts.
		owner.ak();
		owner.blockBody.setActive(true);
		owner.c(true);
		owner.e(5);
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		((c_2) pItem).d(true);
	    // bumpBody returns to baseY, blockBody's start y, which is also its own start since both were
	    // created alike.
	    owner.bumpBody.setTransform(owner.bumpBody.getPosition().x, owner.baseY, 0);
	    owner.bumpBody.setActive(false);
	}
}

package com.torberia.vshnw.actor;

import org.andengine.c.c_2;

/**
 * Activates the trap's main body and shows it when the bounce starts,
 * then lowers and deactivates the warning body when it ends.
 */
final class TrapListener implements org.andengine.c.a.i {
	
	//Fields
	
	final TrapHazard owner;
	
	//Constructor
	
	TrapListener(TrapHazard owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		// body3 becomes active and the sprite shows as the return step starts.
		owner.ak();
		owner.body3.setActive(true);
		owner.c(true);
		owner.e(5);
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		((c_2) pItem).d(true);
	    // warning returns to baseY, body3's start y, which is also its own start since both were
	    // created alike.
	    owner.warning.setTransform(owner.warning.getPosition().x, owner.baseY, 0);
	    owner.warning.setActive(false);
	}
}

package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Turret resets to its initial position after firing.
 */
final class TurretResetListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final TurretFireListener owner;
	
	//Constructor
	
	TurretResetListener(TurretFireListener owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
	    // Only y returns to baseY; x is kept and the angle is zeroed.
	    owner.turret.body.setTransform(owner.turret.body.getPosition().x, owner.turret.baseY, 0);
	}
}

package com.torberia.vshnw.actor;

/**
 * Switches the tile index to the matching tile in the other half of the 22-tile sheet.
 */
final class PlayerStepListener implements org.andengine.c.a.i  {
	
	//Fields
	
	final PlayerSprite owner;
	
	//Constructor
	
	PlayerStepListener(PlayerSprite owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		// Adding 11 modulo 22 swaps halves both ways: 3 becomes 14, and 14 becomes 3.
		owner.e((owner.ar() + 11) % 22);
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		//No method.
	}
}

package com.torberia.vshnw.actor;

/**
 * Ends the player's invulnerability when the blinking finishes.
 */
final class PlayerRefreshListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PlayerSprite owner;
	
	//Constructor
	
	PlayerRefreshListener(PlayerSprite owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		//No method.
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// Invulnerability ends only when the modifier ends.
		owner.setInvulnerable(false);
	}
}

package com.torberia.vshnw.actor;

/**
 * Cancels the player's glow when the modifier finishes.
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
		// The glow is cancelled only when the modifier ends.
		owner.setInputLocked(false);
	}
}

package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Unlocks the sprite's input so it can change its state again.
 */
final class PlayerStopListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final PlayerSprite owner;
	
	//Constructor
	
	PlayerStopListener(PlayerSprite owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		// This only unlocks input; the passed modifier is not read.
		owner.setInputLocked(false);
	}
}

/*
 * Holds the PlayerSprite given at construction. When its timer fires, it calls
 * setInvulnerable(false) on that player. The caller decides when in the form change this fires.
 */
package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Ends the player's invulnerability after a form change.
 */
final class FormChangeEndCallback implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final PlayerSprite owner;
	
	//Constructor
	
	FormChangeEndCallback(PlayerSprite owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		// This only ends invulnerability; the passed modifier is not read.
		owner.setInvulnerable(false);
	}
}

package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Picks the player's animation or tile from the body's current velocity.
 */
final class PlayerVelocityListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final PlayerSprite owner;
	private final int tile;
	
	//Constructor
	
	PlayerVelocityListener(PlayerSprite owner, int tile) {
		this.owner = owner;
		this.tile = tile;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		// Horizontal motion decides first: flat motion runs, any vertical speed falls.
		if (owner.body.getLinearVelocity().x != 0) {
			if (owner.body.getLinearVelocity().y == 0) {
				owner.updateRunAnimation();
			} else {
				owner.playFallAnimation();
			}
		} else if (tile == 21 || tile == 10) {
			if (owner.formType == 2) {owner.e(11);} else {owner.e(0);}
		} else if (owner.body.getLinearVelocity().y == 0) {
			if (owner.formType == 2) {owner.e(11);} else {owner.e(0);}
		} else {
			// Only a still, vertically moving body with another tile passes tile itself.
			owner.e(tile);
		}
	}
}

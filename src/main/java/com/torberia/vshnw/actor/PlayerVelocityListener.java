package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Picks the player's animation or tile from the body's current velocity.
 */
final class PlayerVelocityListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final PlayerSprite owner;
	private final int type;
	
	//Constructor
	
	PlayerVelocityListener(PlayerSprite owner, int type) {
		this.owner = owner;
		this.type = type;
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
		} else if (type == 21 || type == 10) {
			if (owner.formType == 2) {owner.e(11);} else {owner.e(0);}
		} else if (owner.body.getLinearVelocity().y == 0) {
			if (owner.formType == 2) {owner.e(11);} else {owner.e(0);}
		} else {
			// Only a still, vertically moving body with another type passes type itself.
			owner.e(type);
		}
	}
}

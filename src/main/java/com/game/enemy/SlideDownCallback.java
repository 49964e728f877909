/*
 * Runs when the 3.5 s return move ends. It reaches the hazard through SlideReturnCallback and
 * SlideCallback and starts a 1.0 s timer that ends in SlideDownEndCallback.
 */
package com.game.enemy;

final class SlideDownCallback implements org.andengine.c.a.i {

	final SlideReturnCallback parent;

	SlideDownCallback(SlideReturnCallback parent) {
		this.parent = parent;
	}

	@Override
	public void a(Object pItem) {
	}

	@Override
	public void a(org.andengine.g.g.g pModifier, Object pItem) {

		parent.parent.hazard.a(new org.andengine.b.b.b.b(1.0f, new SlideDownEndCallback(this)));

	}
	

}

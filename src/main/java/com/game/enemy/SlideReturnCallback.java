/*
 * After the 0.5 s pause, moves the hazard over 3.5 s from its current L() back to startY, then
 * hands control to SlideDownCallback.
 */
package com.game.enemy;

final class SlideReturnCallback implements org.andengine.c.a.i {

	final SlideCallback parent;

	SlideReturnCallback(SlideCallback parent) {
		this.parent = parent;
	}

	@Override
	public void a(Object pItem) {
	}

	@Override
	public void a(org.andengine.g.g.g pModifier, Object pItem) {

		parent.hazard.a(
				new org.andengine.c.a.m(3.5f, parent.hazard.L(), parent.hazard.startY, new SlideDownCallback(this)));

	}

}

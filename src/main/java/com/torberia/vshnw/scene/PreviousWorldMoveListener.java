/*
 * Sets the owning scene's inputEnabled back to true from its two-argument a, undoing
 * PreviousWorldButton; the one-argument a is empty.
 */
package com.torberia.vshnw.scene;

final class PreviousWorldMoveListener implements org.andengine.c.a.i {
	final PreviousWorldButton button;
	
	PreviousWorldMoveListener(final PreviousWorldButton pButton){
		button = pButton;
	}

	@Override
	public void a(Object obj) {}

	@Override
	public void a(org.andengine.g.g.g pModifier, final Object obj) {
		button.scene.inputEnabled = true;
	}
}

/*
 * Sets the owning scene's inputEnabled back to true from its two-argument a, undoing
 * NextWorldButton; the one-argument a is empty.
 */
package com.torberia.vshnw.scene;

final class NextWorldMoveListener implements org.andengine.c.a.i {
	final NextWorldButton button;
	
	NextWorldMoveListener(final NextWorldButton pButton){
		button = pButton;
	}

	@Override
	public void a(Object obj) {}

	@Override
	public void a(org.andengine.g.g.g pModifier, final Object obj) {
		button.scene.inputEnabled = true;
	}
	
}

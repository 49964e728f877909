/*
 * Lowers the trampoline body step by step. Only the start callback moves the body; it keeps its
 * position until TrampolineResetListener restores baseY.
 */
package com.torberia.vshnw.actor;

/**
 * Lowers the trampoline's body a little each time the modifier starts.
 */
final class TrampolinePressListener implements org.andengine.c.a.i {
	
	//Fields
	
	final TrampolineBase owner;
	
	//Constructor
	
	TrampolinePressListener(TrampolineBase owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		// Each start drops y by 0.125 body units, 4 at the ×32 scale, and zeroes the angle.
		owner.body.setTransform(owner.body.getPosition().x, owner.body.getPosition().y - 0.125F, 0);
	}

	/**
	 * The end callback does nothing, so each lowering stays in place.
	 */
	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		//No method.
	}
}

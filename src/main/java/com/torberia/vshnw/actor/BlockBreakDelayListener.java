/*
 * Timer callback at the end of the breaking chain. BlockBreakListener schedules it, and it reaches
 * through that listener to the BreakableBlockBase to switch off blockBody.
 */
package com.torberia.vshnw.actor;

import org.andengine.b.b.b.b;

/**
 * Deactivates the block's main body after a short delay.
 */
final class BlockBreakDelayListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final BlockBreakListener owner;
	
	//Constructor
	
	BlockBreakDelayListener(BlockBreakListener owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		// Only blockBody is disabled; nothing here re-enables it.
		owner.owner.blockBody.setActive(false);
	}
}

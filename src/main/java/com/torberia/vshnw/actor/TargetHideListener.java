package com.torberia.vshnw.actor;

/**
 * Hides the given sprite when the modifier finishes.
 */
final class TargetHideListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PlayerSprite owner;
    private final org.andengine.c.e.h target;
    
    //Constructor
    
    TargetHideListener(PlayerSprite owner, org.andengine.c.e.h target) {
    	this.owner = owner;
		this.target = target;
	}
	
	//Implemented method(s)

    @Override
    public final void a(Object pItem) {
    	//No method.
    }

    @Override
    public final void a(org.andengine.g.g.g pModifier, Object pItem) {
    	// This acts on target, never on owner, and nothing happens when the modifier starts.
    	target.c(false);
    }
}

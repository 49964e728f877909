/*
 * Second half of ending star power. After StarPowerListener has set the music to savedMusic and
 * waited 0.6, this calls k() and possibly g() on that track, checking the player's death state
 * through owner.owner.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * Rewinds the current music and resumes it unless muted or the player is dead.
 */
final class StarPowerDelayListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final StarPowerListener owner;
	
	//Constructor
	
	StarPowerDelayListener(StarPowerListener owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		// k() runs on any non-null track; g() also needs sound unmuted and a living player.
		if (ResourceManager.getInstance().gameScene.music != null) {
        	ResourceManager.getInstance().gameScene.music.k();
        }
	
		if (ResourceManager.getInstance().gameScene.musicEnabled && !owner.owner.dead && ResourceManager.getInstance().gameScene.music != null) {
	    	ResourceManager.getInstance().gameScene.music.g();
	    }
	}
}

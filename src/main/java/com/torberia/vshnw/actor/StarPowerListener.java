/*
 * Ends star power through two listeners that share ResourceManager's gameScene.music field. This
 * one sets the field to the player's savedMusic when the step ends, and StarPowerDelayListener
 * acts on that track 0.6 later.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * Plays a sound when the modifier starts; when it finishes while star power lasts,
 * ends star power and restores the saved music after a delay.
 */
final class StarPowerListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PlayerSprite owner;
	
	//Constructor
	
	StarPowerListener(PlayerSprite owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		// The sound plays at start regardless of star power.
		if (ResourceManager.getInstance().cutsceneSound != null) {
        	ResourceManager.getInstance().cutsceneSound.e();
        }
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// Without star power the end does nothing. Music is reset to savedMusic before the 0.6
		// delay, so the delayed step acts on that track.
		if (owner.starPowered == true) {
			owner.endStarPower();
			owner.setInvulnerable(false);
			// The reference is replaced without calling anything on the outgoing track, unlike
			// PipeExitListener, which calls f() on it first.
			ResourceManager.getInstance().gameScene.music = owner.savedMusic;
			owner.a(new b(0.6F, new StarPowerDelayListener(this)));
		}
	}
}

package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * Plays a sound when the modifier starts; when it finishes during a cutscene,
 * ends the cutscene and restores the saved music after a delay.
 */
final class GameOverListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PlayerSprite owner;
	
	//Constructor
	
	GameOverListener(PlayerSprite owner) {
		this.owner = owner;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		// The sound plays at start regardless of cutscene state.
		if (ResourceManager.getInstance().cutsceneSound != null) {
        	ResourceManager.getInstance().cutsceneSound.e();
        }
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// Outside a cutscene the end does nothing. Music is reset to savedScene before the 0.6
		// delay, so the delayed step acts on that track.
		if (owner.inCutscene == true) {
			owner.restoreSavedScene();
			owner.setInputLocked(false);
			ResourceManager.getInstance().gameScene.music = owner.savedScene;
			owner.a(new b(0.6F, new GameOverDelayListener(this)));
		}
	}
}

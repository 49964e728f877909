/*
 * Achievements button of GameFinishedScene. showResults builds it at centerX - 60, or at -1000
 * when ResourceManager.finished is set. Touches go to the superclass first, and the method always
 * returns true.
 */
package com.torberia.vshnw.level;

import com.game.services.GameServices;

/**
 * Opens achievements as soon as the first branch fires, without checking owner.ready. This class
 * sets pressed but never reads it.
 */
final class FinishedAchievementsButton extends org.andengine.c.e.d {
	final GameFinishedScene owner;

	boolean pressed;

	FinishedAchievementsButton(GameFinishedScene owner, final float pX, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {

		// The y position is fixed at 520; only x comes from showResults.
		super(pX, 520, pTextureRegion, pVertexBufferObjectManager);
		this.pressed = false;

		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float X, final float Y) {

		super.a(pSceneTouchEvent, X, Y);

		if (pSceneTouchEvent.f()) {
			// achievements
			GameServices.showAchievements();
			this.pressed = true;
		}
		return true;
	}
}

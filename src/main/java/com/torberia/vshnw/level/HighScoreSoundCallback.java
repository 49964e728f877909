/*
 * Timer callback that, when it fires, fetches the ResourceManager singleton and calls e() on its
 * highScoreSound if that field is set, ignoring the timer handler passed in.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Runs once, 0.5 s after a new high score, and plays nothing when highScoreSound is null.
 */
final class HighScoreSoundCallback implements org.andengine.b.b.b.a_2 {
	final ScoreCounter counter;

	HighScoreSoundCallback(ScoreCounter counter) {
		this.counter = counter;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		if (ResourceManager.getInstance().highScoreSound != null)
			ResourceManager.getInstance().highScoreSound.e();
	}
}

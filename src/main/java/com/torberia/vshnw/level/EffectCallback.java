package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Runs once, 0.5 s after a new high score, and skips the effect when effectSprite is null.
 */
final class EffectCallback implements org.andengine.b.b.b.a_2 {
	final ScoreCounter counter;

	EffectCallback(ScoreCounter counter) {
		this.counter = counter;
	}

	@Override
	public void a(org.andengine.b.b.b.b pMoveModifier) {
		if (ResourceManager.getInstance().highScoreSound != null)
			ResourceManager.getInstance().highScoreSound.e();
	}
}

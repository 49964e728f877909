/*
 * Delayed callback for LevelCompleteScene. It calls ResourceManager.getInstance() and
 * SuperActivity.doNothingE() first and sets ready last, so the buttons stay locked until this
 * callback runs.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Runs when the 2.5 s delay from showResults ends and sets ready, unlocking the navigation
 * buttons.
 */
final class EnableButtonsCallback implements org.andengine.b.b.b.a_2 {
	final LevelCompleteScene scene;

	EnableButtonsCallback(LevelCompleteScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		ResourceManager.getInstance();
		SuperActivity.doNothingE();
		scene.ready = true;
	}
}

/*
 * Runnable that keeps the LevelCompleteScene and SharedPreferences given at construction for use
 * in its run method.
 */
package com.torberia.vshnw.level;

import android.content.SharedPreferences;

final class RatePromptRunnable implements Runnable {
	final LevelCompleteScene scene;
	
	private final SharedPreferences preferences;

	RatePromptRunnable(LevelCompleteScene scene, SharedPreferences preferences) {
		this.scene = scene;
		this.preferences = preferences;
	}

	@Override
	public void run() {
	}
}

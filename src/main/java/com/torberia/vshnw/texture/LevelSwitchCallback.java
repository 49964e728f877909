/*
 * Callback of the 0.1f timer that SceneManager.showLevel registers: like LevelStartCallback it
 * hands the fired handler to engine.b and makes a new GameScene current, but makes no texture load
 * call first.
 */
package com.torberia.vshnw.texture;

import com.torberia.vshnw.scene.GameScene;

final class LevelSwitchCallback implements org.andengine.b.b.b.a_2 {

	final SceneManager manager;

	private final org.andengine.b.a_2 engine;

	private final int levelIndex;

	LevelSwitchCallback(final SceneManager pManager,
			final org.andengine.b.a_2 pEngine, final int pLevelIndex) {
		manager = pManager;
		engine = pEngine;
		this.levelIndex = pLevelIndex;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b pTimerHandler) {
		engine.b(pTimerHandler);
		manager.levelScene = new GameScene(levelIndex);
		manager.setScene(manager.levelScene);
	}

}

/*
 * Runs as the callback of the 0.1f timer that SceneManager.startLevel registers: hands the fired
 * handler to engine.b, loads the game textures for levelIndex, then builds a GameScene and makes
 * it current.
 */
package com.torberia.vshnw.texture;

import com.torberia.vshnw.scene.GameScene;

final class LevelStartCallback implements org.andengine.b.b.b.a_2 {

	final SceneManager manager;

	private final org.andengine.b.a_2 engine;

	private final int levelIndex;

	LevelStartCallback(final SceneManager pManager,
			final org.andengine.b.a_2 pEngine, final int pLevelIndex) {
		manager = pManager;
		engine = pEngine;
		this.levelIndex = pLevelIndex;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b pTimerHandler) {
		engine.b(pTimerHandler);
		ResourceManager.getInstance().loadGameTextures(levelIndex);
		manager.levelScene = new GameScene(levelIndex);
		manager.setScene(manager.levelScene);
	}

}

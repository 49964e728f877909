/*
 * Timer callback that finishes the switch to level select for SceneManager. It passes its own
 * timer handler to engine.b(), then loads or reloads textures depending on whether
 * manager.levelSelectScene is still null. It hides the activity overlay and finally stores and
 * shows a new LevelSelectScene.
 */
package com.torberia.vshnw.texture;

import com.torberia.vshnw.scene.LevelSelectScene;

/**
 * Second half of showLevelSelect. The first visit loads the level-select textures; later visits call
 * reloadLevelSelectTextures instead. A new LevelSelectScene is built each time.
 */
final class LevelSelectTransition implements org.andengine.b.b.b.a_2 {

	final SceneManager manager;

	private final org.andengine.b.a_2 engine;

	LevelSelectTransition(final SceneManager pManager, final org.andengine.b.a_2 pEngine) {
		manager = pManager;
		engine = pEngine;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b pTimerHandler) {
		// Passed to the engine before any loading, so this happens even if loading throws.
		engine.b(pTimerHandler);
		if (manager.levelSelectScene == null) {
			ResourceManager.getInstance().loadLevelSelectTextures();
		} else {
			ResourceManager.getInstance().reloadLevelSelectTextures();
		}
		ResourceManager.getInstance().activity.setOverlayVisible(false);
		// The field is assigned before setScene, so any later run sees it as non-null and takes
		// the reload branch.
		manager.levelSelectScene = new LevelSelectScene();
		manager.setScene(manager.levelSelectScene);
	}

}

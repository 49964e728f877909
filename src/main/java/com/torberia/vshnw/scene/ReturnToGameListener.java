/*
 * When invoked, calls m_() on the GameScene and passes 0.0f to the loading scene's b(). It hands
 * the shared countdownScene to game.a(). It then starts that countdown with the game's music and
 * the stored level, and finally calls ignoreEvent().
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

final class ReturnToGameListener implements org.andengine.b.b.b.a_2 {
	
	final GameScene game;
	private final int level;
	
	ReturnToGameListener (GameScene game, int level) {
		this.game = game;
		this.level = level;
	}

	@Override
	public void a(org.andengine.b.b.b.b pModifier) {
		game.m_();
		SceneManager.getInstance().loadingScene.b(0.0f);
		game.a(ResourceManager.getInstance().countdownScene, false, true, true);
		ResourceManager.getInstance().countdownScene.startCountdown(game,
				game.music, level);
		game.ignoreEvent();
	}
}

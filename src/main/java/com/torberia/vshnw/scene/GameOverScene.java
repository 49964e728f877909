/*
 * Game-over overlay that is built entirely in its constructor. It stores the references its
 * buttons read back and sets resources.outOfPlay. It then builds a child scene with a camera-sized
 * backdrop, the level name, retry and level-select buttons, and a row of three scaled buttons
 * whose layout depends on resources.finished. The buttons reach camera, resources, game, engine
 * and levelIndex through these package fields, so the fields must be set before any button is
 * created.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.f.b_2;

public final class GameOverScene extends org.andengine.c.c.e {
	/**
	 * Package fields read by the button classes; they are written only in the constructor.
	 */
	org.andengine.b.a.a_2 camera;
	ResourceManager resources;
	org.andengine.opengl.d.e bufferManager;
	GameScene game;
	org.andengine.b.a_2 engine;
	int levelIndex;
	/**
	 * Used only as the text of the title line.
	 */
	private String levelName;

	public GameOverScene(org.andengine.b.a.a_2 camera, ResourceManager resources, org.andengine.opengl.d.e bufferManager, GameScene game,
			org.andengine.b.a_2 engine, int levelIndex, String levelName) {
		this.camera = camera;
		this.resources = resources;
		this.bufferManager = bufferManager;
		this.game = game;
		this.engine = engine;
		this.levelIndex = levelIndex;
		this.levelName = levelName;
		// The whole overlay is built in the constructor. The HUD is detached and outOfPlay set
		// before any child is added.
		ResourceManager.getInstance();
		SuperActivity.doNothingC();
		SuperActivity.doNothingD();
		resources.outOfPlay = true;
		SuperActivity.doNothingE();
		o();
		org.andengine.c.a_2 scene = new org.andengine.c.a_2();
		scene.c(camera.m(), camera.n());
		scene.h(0.0F);
		org.andengine.c.b.b backdrop = new org.andengine.c.b.b(0, 0, resources.cameraWidth, resources.cameraHeight,
				bufferManager);
		backdrop.a(org.andengine.g.a.c.a_2.F);
		backdrop.h(0.5F);
		scene.c(backdrop);
		scene.c(new b_2(0, 0, resources.largeFont, this.levelName, bufferManager));
		// Each button keeps this overlay as parentScene and reads the fields above from it when
		// touched.
		GameOverRetryButton retryButton = new GameOverRetryButton(this, resources.restartButtonTexture, bufferManager);
		GameOverLevelSelectButton levelSelectButton = new GameOverLevelSelectButton(this, resources.selectButtonTexture, bufferManager);
		// Offsets for the three row buttons. When finished, the first two move to -1000 and the
		// store button moves to 0.
		float offerOffset = -120, videoAdOffset = 0, storeOffset = 120;
		if (resources.finished) {
			offerOffset = -1000;
			videoAdOffset = -1000;
			storeOffset = 0;
		}
		org.andengine.c.c.d offerwallButton = new OfferwallButton(this, offerOffset, resources.achievementsButtonTexture,
				bufferManager);
		org.andengine.c.c.d videoAdButton = new VideoAdButton(this, videoAdOffset, resources.leaderboardsButtonTexture,
				bufferManager);
		org.andengine.c.c.d openStoreButton = new OpenStoreButton(this, storeOffset, resources.storeButtonRegion, bufferManager);
		// Only the three row buttons get g(0.6F); the retry and level-select buttons keep their
		// default.
		offerwallButton.g(0.6F);
		videoAdButton.g(0.6F);
		openStoreButton.g(0.6F);
		scene.c(offerwallButton);
		scene.c(videoAdButton);
		scene.c(openStoreButton);
		// Each button is passed to a(...) here and also attached to the child scene below. Both
		// calls are kept together for every button.
		a((org.andengine.c.c.d) offerwallButton);
		a((org.andengine.c.c.d) videoAdButton);
		a((org.andengine.c.c.d) openStoreButton);
		a((org.andengine.c.c.d) retryButton);
		a((org.andengine.c.c.d) levelSelectButton);
		scene.c(retryButton);
		scene.c(levelSelectButton);
		// p() comes after every a(...) registration and before c(scene) attaches the finished
		// child scene.
		p();
		c(scene);
		scene.a(new org.andengine.c.a.a_2(1.0F, 0.0F, 1.0F));
	}
}

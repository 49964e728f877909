/*
 * Pause overlay scene built entirely in its constructor. A half-opaque cover, a title from
 * R.string.pause and six buttons go into one placeholder entity placed at the camera's m() and n()
 * values, and every button is also passed to the scene's a(...). Each button keeps this scene as
 * parentScene and reads its fields (camera, resources, game, engine, levelIndex, music) when
 * touched. The finished flag decides whether the two option buttons are laid out on screen or at x
 * -1000.
 */
package com.torberia.vshnw.scene;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.f.b_2;

 final class PauseScene extends org.andengine.c.c.e {
	org.andengine.b.a.a_2 camera;
	ResourceManager resources;
	org.andengine.opengl.d.e vertexBufferObjectManager;
	GameScene game;
	org.andengine.b.a_2 engine;
	int levelIndex;
	org.andengine.a.a.a_2 music;

	

	public PauseScene(org.andengine.b.a.a_2 camera, final ResourceManager resources, final org.andengine.opengl.d.e vertexBufferObjectManager,
			final GameScene game, org.andengine.b.a_2 engine, int levelIndex, org.andengine.a.a.a_2 music) {
		this.camera = camera;
		this.resources = resources;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
		this.game = game;
		this.engine = engine;
		this.levelIndex = levelIndex;
		
		SuperActivity.doNothingC();

		SuperActivity.doNothingD();

		
		o();

		
		
		
		
		final org.andengine.c.a_2 placeHolder = new org.andengine.c.a_2();
		// All elements are attached to this holder, so the buttons' own coordinates, such as
		// ResumeButton's -200, -250, are small offsets around the camera's m(), n() values.
		placeHolder.c(camera.m(), camera.n());
		placeHolder.h(0);
		
		// The cover spans cameraWidth by cameraHeight from 0, 0.
		final org.andengine.c.b.b cover = new org.andengine.c.b.b(0, 0, resources.cameraWidth, resources.cameraHeight, vertexBufferObjectManager);
		cover.a(org.andengine.g.a.c.a_2.F);
		cover.h(0.5f);
		placeHolder.c(cover);
		
		final b_2 title = new b_2(0, 0, resources.largeFont,
				resources.activity.getString(R.string.pause), vertexBufferObjectManager);
		placeHolder.c(title);

		
		final ResumeButton resumeButton = new ResumeButton(
				this, resources.resumeButtonTexture,
				vertexBufferObjectManager);
		final RetryButton retryButton = new RetryButton(
				this, resources.restartButtonTexture,
				vertexBufferObjectManager);
		final PauseLevelSelectButton levelSelectButton = new PauseLevelSelectButton(
				this, resources.selectButtonTexture,
				vertexBufferObjectManager);
		
		// Unfinished layout along y 250: left at -120, right at 0, store at 120; the finished
		// branch instead puts the store at 0 and both option buttons at -1000.
		float leftX = -120;
		float storeX;
		float rightX;
		// Once the game is finished the two option buttons are moved off-screen
		if (resources.finished) {
			leftX = -1000;
			storeX = 0;
			rightX = -1000;
		} else {
			storeX = 120;
			rightX = 0;
		}
		
		final org.andengine.c.e.d leftOptionButton = new LeftOptionButton(
				this, leftX, resources.achievementsButtonTexture, vertexBufferObjectManager);
		final org.andengine.c.e.d rightOptionButton = new RightOptionButton(
				this, rightX, resources.leaderboardsButtonTexture, vertexBufferObjectManager);
		final org.andengine.c.e.d storeButton = new PauseStoreButton(
				this, storeX, resources.storeButtonRegion, vertexBufferObjectManager);
		
		leftOptionButton.g(0.6f);
		rightOptionButton.g(0.6f);
		storeButton.g(0.6f);
		
		placeHolder.c(leftOptionButton);
		placeHolder.c(rightOptionButton);
		placeHolder.c(storeButton);
		
		// Each button is passed to a(...) and also attached to placeHolder; the option and store
		// buttons go first, then resume, retry and level select.
		a((org.andengine.c.c.d) leftOptionButton);
		a((org.andengine.c.c.d) rightOptionButton);
		a((org.andengine.c.c.d) storeButton);
		
		a((org.andengine.c.c.d) resumeButton);
		a((org.andengine.c.c.d) retryButton);
		a((org.andengine.c.c.d) levelSelectButton);
		
		placeHolder.c(resumeButton);
		placeHolder.c(retryButton);
		placeHolder.c(levelSelectButton);
		
		p();
		c(placeHolder);
		
		// Its 0.0f start value matches the h(0) given to placeHolder above.
		placeHolder.a(new org.andengine.c.a.a_2(1.0f, 0.0f, 1.0f));
	
		
		// ResumeButton reads music later and checks it for null.
		this.music = music;

	}
}

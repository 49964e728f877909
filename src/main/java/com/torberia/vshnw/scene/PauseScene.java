package com.torberia.vshnw.scene;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.f.b_2;

 /**
  * Pause overlay. All buttons and the half-transparent cover hang off one container.
  */
 final class PauseScene extends org.andengine.c.c.e {
	org.andengine.b.a.a_2 engine;
	ResourceManager game;
	org.andengine.opengl.d.e glContext;
	GameScene level;
	org.andengine.b.a_2 camera;
	/**
	 * Appears to be 1-based: (levelIndex - 1) / 20 puts levels 1–20 in group 0.
	 */
	int levelIndex;
	org.andengine.a.a.a_2 backgroundLayer;

	

	public PauseScene(org.andengine.b.a.a_2 theEngine, final ResourceManager game, final org.andengine.opengl.d.e theGlContext,
			final GameScene theLevel, org.andengine.b.a_2 theCamera, int levelIndex, org.andengine.a.a.a_2 backgroundLayer) {
		engine = theEngine;
		this.game = game;
		glContext = theGlContext;
		level = theLevel;
		camera = theCamera;
		this.levelIndex = levelIndex;
		
		SuperActivity.doNothingC();

		SuperActivity.doNothingD();

		
		o();

		
		
		
		
		final org.andengine.c.a_2 placeHolder = new org.andengine.c.a_2();
		placeHolder.c(engine.m(), engine.n());
		placeHolder.h(0);
		
		// The cover spans the camera size at 0.5 alpha, behind the title and buttons.
		final org.andengine.c.b.b cover = new org.andengine.c.b.b(0, 0, game.cameraWidth, game.cameraHeight, glContext);
		cover.a(org.andengine.g.a.c.a_2.F);
		cover.h(0.5f);
		placeHolder.c(cover);
		
		final b_2 title = new b_2(0, 0, game.largeFont,
				game.activity.getString(R.string.pause), glContext);
		placeHolder.c(title);

		
		final ResumeButton res = new ResumeButton(
				this, game.resButtonTexture,
				glContext);
		final RetryButton rst = new RetryButton(
				this, game.restartButtonTexture,
				glContext);
		final NextLevelButton nl = new NextLevelButton(
				this, game.selectButtonTexture,
				glContext);
		
		// Unfinished game: left -120, right 0, store 120. Finished game: store at 0, the other two
		// at -1000.
		float upX = -120;
		float storeX;
		float selectX;
		// Once the game is finished the two option buttons are moved off-screen
		if (game.finished) {
			upX = -1000;
			storeX = 0;
			selectX = -1000;
		} else {
			storeX = 120;
			selectX = 0;
		}
		
		final org.andengine.c.e.d bb = new LeftOptionButton(
				this, upX, game.achievementsButtonTexture, glContext);
		final org.andengine.c.e.d bs = new RightOptionButton(
				this, selectX, game.leaderboardsButtonTexture, glContext);
		final org.andengine.c.e.d st = new StartGameButton(
				this, storeX, game.storeButtonRegion, glContext);
		
		bb.g(0.6f);
		bs.g(0.6f);
		st.g(0.6f);
		
		placeHolder.c(bb);
		placeHolder.c(bs);
		placeHolder.c(st);
		
		a((org.andengine.c.c.d) bb);
		a((org.andengine.c.c.d) bs);
		a((org.andengine.c.c.d) st);
		
		a((org.andengine.c.c.d) res);
		a((org.andengine.c.c.d) rst);
		a((org.andengine.c.c.d) nl);
		
		placeHolder.c(res);
		placeHolder.c(rst);
		placeHolder.c(nl);
		
		p();
		c(placeHolder);
		
		placeHolder.a(new org.andengine.c.a.a_2(1.0f, 0.0f, 1.0f));
	
		
		// May be null; ResumeButton checks it before use.
		this.backgroundLayer = backgroundLayer;

	}
}

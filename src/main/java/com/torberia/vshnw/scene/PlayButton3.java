package com.torberia.vshnw.scene;

import org.andengine.c.c_2;

import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

final class PlayButton3 extends org.andengine.c.e.d {
	
	final LevelScene game;
	
	PlayButton3(LevelScene game, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e bufferManager){
		super(120, -250, pTextureRegion, bufferManager);
		this.game = game;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);

		if (pSceneTouchEvent.g()) {
			game.dimensions.a((org.andengine.b.a.a.a_2) null);
			game.dimensions.a(0.0f, 1200.0f, 704.0f);
			game.dimensions.a((c_2) null);
			game.dimensions.a(
					600.0f,
					240.0f);
			game.profile.lastStage = (game.levelIndex - 1) / 20;
			ResourceManager.getInstance().preload();
			game.game.releaseResources();
			game.profile.postEntityDisposer(game);
			game.profile.checkpointReached = false;
			SceneManager.getInstance().showLevelSelect(game.camera);
		} else if (pSceneTouchEvent.f()) {
			if (game.profile.clickSound != null)
				game.profile.clickSound.e();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}

/*
 * Level-select button on the game-over overlay. When g() is true, it resets the camera, records
 * the stage, preloads, releases the level's resources, queues the overlay for disposal, clears the
 * checkpoint and shows level select. When f() is true, it plays the click sound if one is loaded.
 */
package com.torberia.vshnw.scene;

import org.andengine.c.c_2;

import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

final class GameOverLevelSelectButton extends org.andengine.c.e.d {
	
	final GameOverScene parentScene;
	
	GameOverLevelSelectButton(GameOverScene gameOverScene, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e bufferManager){
		// Placed at (120, -250), mirroring the retry button at (-120, -250).
		super(120, -250, pTextureRegion, bufferManager);
		this.parentScene = gameOverScene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);

		if (pSceneTouchEvent.g()) {
			parentScene.camera.a((org.andengine.b.a.a.a_2) null);
			parentScene.camera.a(0.0f, 1200.0f, 704.0f);
			parentScene.camera.a((c_2) null);
			parentScene.camera.a(
					600.0f,
					240.0f);
			// The stage comes from levelIndex in groups of 20: 20 gives 19 / 20 = 0, 21 gives 1
			// and 41 gives 2.
			parentScene.resources.lastStage = (parentScene.levelIndex - 1) / 20;
			ResourceManager.getInstance().preload();
			parentScene.game.releaseResources();
			parentScene.resources.postEntityDisposer(parentScene);
			parentScene.resources.checkpointReached = false;
			SceneManager.getInstance().showLevelSelect(parentScene.engine);
		} else if (pSceneTouchEvent.f()) {
			if (parentScene.resources.clickSound != null)
				parentScene.resources.clickSound.e();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}

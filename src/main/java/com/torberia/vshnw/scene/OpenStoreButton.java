/*
 * Button at y 250 on a GameOverScene that opens the store. An f() touch plays the click sound and
 * arms pressed. A later g() touch, while armed, builds a StoreScene over the game-over scene and
 * passes it to parentScene.a().
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.texture.ResourceManager;

final class OpenStoreButton extends org.andengine.c.e.d {
	
	final GameOverScene parentScene;
	
	boolean pressed = false;
	
	OpenStoreButton(GameOverScene pGameOverScene, float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e bufferManager){
		super(pX, 250, pTextureRegion, bufferManager);
		parentScene = pGameOverScene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
		if (pSceneTouchEvent.f()) {
			if (parentScene.resources.clickSound != null)
				ResourceManager.getInstance().clickSound.e();
			pressed = true;
		} else if (pSceneTouchEvent.g() && pressed) {
			// The store gets launchedFromGame false and null music, with index (levelIndex - 1) /
			// 20 under integer division. Level 21 gives 1, and levels 1 to 20 give 0. Level 0 also
			// gives 0, because Java truncates -1/20 toward zero.
			parentScene.a(new StoreScene(parentScene.camera,
					parentScene.resources,
					parentScene.bufferManager,
					parentScene,
					parentScene.engine,
					false,
					(parentScene.levelIndex - 1) / 20,null),
							false,
							true,
							true);
		}	

		return true;
	}
}

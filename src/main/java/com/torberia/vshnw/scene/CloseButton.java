/*
 * Close control of a StoreScene, placed at (600, 85). On a touch where g() is true, it calls
 * previousScene.m_() and clears storeOpen and currentStoreScene. It calls g() on the store's music
 * if there is any. It copies the store's coin total back to a running GameScene. If a boss
 * appeared, it calls g() on bossSound.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.texture.ResourceManager;

final class CloseButton extends org.andengine.c.e.d {
	
	final StoreScene store;
	
	CloseButton(StoreScene store, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e bufferManager){
		super(600, 85, pTextureRegion, bufferManager);
		this.store = store;
	}
	
	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// The superclass handler runs for every event, but its result is dropped: this method
		// always returns true.
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
		if (pSceneTouchEvent.g()) {
			store.previousScene.m_();
			store.resources.storeOpen = false;
			if (store.resources.clickSound != null)
				store.resources.clickSound.e();
			store.resources.currentStoreScene = null;
			if (store.music != null) {
				store.music.g();
			}
			// Coins are handed back only while a game scene exists and outOfPlay is false.
			// Otherwise the GameScene keeps its old count.
			if (ResourceManager.getInstance().gameScene != null &&
					ResourceManager.getInstance().outOfPlay == false) {
				ResourceManager.getInstance().gameScene.coins = store.coins;
				ResourceManager.getInstance().gameScene.showCoinsAnimation();
				ResourceManager.getInstance().gameScene.ignoreOtherEvent();
			}
			if (store.launchedFromGame) {
				store.camera
						.o()
						.c(0.0f);
			}
			if (store.resources.bossAppeared)
				try {
					// Any exception here is caught and ignored, including one from a null
					// bossSound.
					store.resources.bossSound.g();
				} catch (Exception e) { }

		}

		return true;
	}
}

/*
 * Store button on the level select screen, fixed at (1080, 120). The base handler runs first for
 * every event. A g() touch then builds a StoreScene for scene.currentWorld and shows it through
 * scene.a, and an f() touch plays the click sound if it loaded.
 */
package com.torberia.vshnw.scene;

import android.util.Log;

final class LevelSelectStoreButton extends org.andengine.c.e.d {
	final LevelSelectScene scene;
	
	LevelSelectStoreButton(final LevelSelectScene pScene, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(1080, 120, pTextureRegion, pSpriteVertexBufferObject);
		scene = pScene;
	}
	@Override
	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// The store opens on currentWorld, which the arrow buttons keep in step with the world
		// shown.
		if(pSceneTouchEvent.g()){
			// Logs currentWorld each time the store opens.
			Log.e("aa", scene.currentWorld + "");
			// Opens the store for the current world as a child scene
			scene.a(new StoreScene(scene.camera, scene.resources, scene.vertexBufferObjectManager, scene, scene.engine,false, scene.currentWorld, null), false, true, true);
		}else if(pSceneTouchEvent.f()){
			if(scene.resources.clickSound != null)
				scene.resources.clickSound.e();
		}
		// Every touch is consumed.
		return true;
	}

}

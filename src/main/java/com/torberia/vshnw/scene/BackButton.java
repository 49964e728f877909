/*
 * Back button of LevelSelectScene. When the event's g() is true, it unloads the level select
 * textures, detaches the scene from resources, posts the scene for disposal and shows the main
 * scene. When f() is true, it only plays the shared click sound. Every event returns true.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

final class BackButton extends org.andengine.c.e.d {
	final LevelSelectScene scene;
	BackButton(final LevelSelectScene pScene, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(120, 120, pTextureRegion, pSpriteVertexBufferObject);
		scene = pScene;
	}
	@Override
	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// Textures are unloaded and currentLevelSelectScene cleared before the main scene is shown, so
		// nothing keeps pointing at this scene.
		if(pSceneTouchEvent.g()){
			SuperActivity.doNothingD();
			ResourceManager.getInstance().unloadLevelSelectTextures();
			scene.resources.currentLevelSelectScene =  null;
			scene.resources.postEntityDisposer(scene);
			SceneManager.getInstance().showMainScene(scene.engine);
		}else if(pSceneTouchEvent.f()){
			// clickSound can be null, so the sound is skipped rather than dereferenced.
			if(scene.resources.clickSound != null)
				scene.resources.clickSound.e();
		}
		return true;
	}

}

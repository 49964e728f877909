/*
 * One level of the level select grid, keyed by world, column and row. An event with e() equal to 0
 * plays the click sound if one is loaded and sets pressed. A later event with e() equal to 1 acts
 * only if pressed is set: it calls f() on the scene's music, detaches and disposes the scene and
 * starts the level.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.texture.SceneManager;

final class LevelButton extends org.andengine.c.e.d {
	private final int world, column, row;
	boolean pressed;
	final LevelSelectScene scene;
	
	LevelButton(final LevelSelectScene pScene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e vbo, final int aWorld, final int aColumn, final int aRow) {
		super(pX, pY, pTextureRegion, vbo);
		pressed = false;
		scene = pScene;
		world = aWorld;
		column = aColumn;
		row = aRow;
	}

	@Override
	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		switch(pSceneTouchEvent.e()){
			// touch up
			case 1: {
				if(pressed){
					scene.backgroundMusic.f();
					scene.resources.currentLevelSelectScene = null;
					scene.resources.postEntityDisposer(scene);
					// For example, world 1, column 2, row 3 gives 20 + 3 + 15 = 38. This stored
					// value is what LoadingScene.scrollToCurrentWorld reads.
					scene.resources.selectedLevel = world * 20 + (column + 1) + row * 5;
					SceneManager.getInstance().startLevel(scene.engine, world * 20 + (column + 1) + row * 5);
				}
				return true; 
			}
			// touch down
			case 0:
			{
				if(scene.resources.clickSound != null)
					scene.resources.clickSound.e();
				pressed = true;
				return true;
			}
		}
		return false;
	}
	
}

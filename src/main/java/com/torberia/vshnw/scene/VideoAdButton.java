/*
 * Button at y 250 on a GameOverScene. On a touch where f() is true, it calls com.c.a.b.d() and
 * sets pressed. It always returns true after the superclass handler.
 */
package com.torberia.vshnw.scene;

final class VideoAdButton extends org.andengine.c.e.d {
	
	final GameOverScene parentScene;
	
	boolean pressed = false;
	
	VideoAdButton(GameOverScene gameOverScene, float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e bufferManager){
		super(pX, 250, pTextureRegion, bufferManager);
		this.parentScene = gameOverScene;
	}
	
	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);

		if (pSceneTouchEvent.f()) {
			com.c.a.b.d();
			pressed = true;
		} 

		return true;
	}
}

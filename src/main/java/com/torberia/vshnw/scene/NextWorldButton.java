/*
 * Arrow placed on worlds 0 to 2. When g() is true, it increments currentWorld, clears
 * inputEnabled, and gives levelLayer and backdrop an l. Each l runs from the layer's current K()
 * to 1200 and 1250 less, respectively. When f() is true, it only plays the click sound.
 */
package com.torberia.vshnw.scene;

final class NextWorldButton extends org.andengine.c.e.d {
	final LevelSelectScene scene;
	
	NextWorldButton(final LevelSelectScene pScene, final float x, final org.andengine.opengl.c.c.c pTextureRegion,
			final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(x, 370, pTextureRegion, pSpriteVertexBufferObject);
		scene = pScene;
	}
	
	@Override
	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.g()){
			scene.currentWorld++;
			scene.inputEnabled = false;
			scene.levelLayer.a(new org.andengine.c.a.l(scene.levelLayer.K(), scene.levelLayer.K() - 1200, org.andengine.g.g.a.d.a()));
			// Only the backdrop's l carries the listener, so inputEnabled comes back through it
			// alone.
			scene.backdrop.a(new org.andengine.c.a.l(scene.backdrop.K(),scene.backdrop.K() - 1250, new NextWorldMoveListener(this), org.andengine.g.g.a.d.a()));
		}else if(pSceneTouchEvent.f()){
			if(scene.resources.clickSound != null)
				scene.resources.clickSound.e();
		}
		return true;
	}
	
}

/*
 * Backdrop sprite of LevelSelectScene, built with 2475, 352, 5000 and 720. Its b override runs the
 * inherited b, then calls d() on the GL state. The scene's arrows shift it by 1250 per world.
 */
package com.torberia.vshnw.scene;

final class LevelSelectBackdrop extends org.andengine.c.e.h {
	final LevelSelectScene scene;
	
	LevelSelectBackdrop(final LevelSelectScene pScene, final org.andengine.opengl.c.c.b pTextureRegion,
			final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(2475, 352, 5000, 720, pTextureRegion,
				pSpriteVertexBufferObject);
		scene = pScene;
	}
	
	@Override
	protected void b(final org.andengine.opengl.util.e pGLState,
			final org.andengine.b.a.b aCamera) {
		super.b(pGLState, aCamera);
		pGLState.d();
	}
}

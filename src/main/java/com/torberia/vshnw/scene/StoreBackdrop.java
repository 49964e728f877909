/*
 * Store background sprite built with the fixed constructor values 2475, 352, 5000 and 730; its b()
 * override calls d() on pGL after the superclass b() has run.
 */
package com.torberia.vshnw.scene;

final class StoreBackdrop extends org.andengine.c.e.h {

	final StoreScene store;

	StoreBackdrop(StoreScene store, final org.andengine.opengl.c.c.b pTexture, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(2475, 352, 5000, 730, pTexture, pSpriteVertexBufferObject);
		this.store = store;
	}

	@Override
	protected void b(org.andengine.opengl.util.e pGL, org.andengine.b.a.b pCamera) {
		super.b(pGL, pCamera);
		pGL.d();
	}
}

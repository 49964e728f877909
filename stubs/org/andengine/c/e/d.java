// Stand-in for the engine's ButtonSprite (obfuscated org.andengine.c.e.d): a tiled sprite whose frame 0 is the normal
// state and frame 1 the pressed state while a touch is down on it (a button on any other frame, e.g. the disabled
// frame 2, keeps it).
package org.andengine.c.e;

public class d extends i {
	public d(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * No click listener is told of a release here, unlike AndEngine's ButtonSprite.
	 */
	public boolean a(org.andengine.e.b.a_2 pTouchEvent, float pLocalX, float pLocalY) {
		if (ar() <= 1 && as() > 1) {
			boolean inside = pLocalX >= 0 && pLocalX <= M() && pLocalY >= 0 && pLocalY <= O();
			e(((pTouchEvent.f() || pTouchEvent.h()) && inside) ? 1 : 0);
		}
		return true;
	}
}

/*
 * Callback whose line-and-tag a() passes (-1000, -1000) to the GameScene's fadeOverlay.c() and 0
 * to fadeOverlay.e(). The tag-only a() does nothing.
 */
package com.torberia.vshnw.scene;

final class CameraResetCallback implements org.andengine.c.a.i {

	final GameScene level;

	CameraResetCallback(GameScene game) {
		level = game;
	}

	@Override
	public void a(Object pTag) {
	}

	@Override
	public void a(org.andengine.g.g.g pLine, Object pTag) {
		level.fadeOverlay.c(-1000, -1000);
		level.fadeOverlay.e(0);
	}

}

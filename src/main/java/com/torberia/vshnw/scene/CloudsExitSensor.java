/*
 * Built with pWidth and a fixed 10 as the superclass size arguments. Each frame, after the
 * superclass update, it passes cloudsFinishX and levelEndX to player.exitClouds while
 * player.a(this) holds.
 */
package com.torberia.vshnw.scene;

final class CloudsExitSensor extends org.andengine.c.b.b {
	final GameScene game;

	CloudsExitSensor(GameScene game, float x, float y, float pWidth, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, pWidth, 10, vertexBufferObjectManager);
		this.game = game;
	}

	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// exitClouds is called on every frame of overlap, not only on entry.
		if (game.player.a(this))
			game.player.exitClouds(game.cloudsFinishX, game.levelEndX);
	}
}

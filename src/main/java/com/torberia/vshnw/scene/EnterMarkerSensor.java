/*
 * Narrow 2 by 10 rectangle, checked every frame, that reports the enter marker to GameScene. It
 * shares sensorActive with ExitMarkerSensor, and enterSensed tells that sensor this side still has
 * contact.
 */
package com.torberia.vshnw.scene;

final class EnterMarkerSensor extends org.andengine.c.b.b {
	final GameScene game;

	EnterMarkerSensor(GameScene game, float x, float y, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 2, 10, vertexBufferObjectManager);
		this.game = game;
	}

	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// The first side to sense a living, overlapping player within 20 of K() sets
		// atEnterMarker; later overlaps do not change it.
		if (game.player.a(this) && !game.player.dead && Math.abs(game.player.K() - K()) < 20.0F) {
			if (!game.sensorActive) {
				// A true value here makes DownButton call enterPipe.
				game.atEnterMarker = true;
				game.sensorActive = true;
				game.enterSensed = true;
			}
		} else {
			game.enterSensed = false;
			// sensorActive clears only when the exit sensor is no longer sensing either.
			if (game.sensorActive && !game.exitSensed) game.sensorActive = false;
		}
	}
}

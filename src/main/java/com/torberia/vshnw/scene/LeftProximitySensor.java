package com.torberia.vshnw.scene;

final class LeftProximitySensor extends org.andengine.c.b.b {
	final GameScene game;

	LeftProximitySensor(GameScene game, float x, float y, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 2, 10, vertexBufferObjectManager);
		this.game = game;
	}

	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// The first side to sense a living, overlapping player within 20 of K() sets
		// atEnterMarker; later overlaps do not change it.
		if (game.player.a(this) && !game.player.dead && Math.abs(game.player.K() - K()) < 20.0F) {
			if (!game.sensorActive) {
				game.atEnterMarker = true;
				game.sensorActive = true;
				game.leftSensed = true;
			}
		} else {
			game.leftSensed = false;
			// sensorActive clears only when the right sensor is no longer sensing either.
			if (game.sensorActive && !game.rightSensed) game.sensorActive = false;
		}
	}
}

/*
 * Update handler tied to a target area. The first time a live player passes target.a, it stores
 * the checkpoint position, remaining time and score in resources, writes coins to the
 * coinsCollectedGP preference, and marks itself collected.
 */
package com.torberia.vshnw.scene;

final class CheckpointHandler implements org.andengine.b.b.c {
	final GameScene game;
	private final org.andengine.c.b.b target;
	private final org.andengine.d.b.e mapObject;
	boolean collected;

	CheckpointHandler(GameScene game, org.andengine.c.b.b target, org.andengine.d.b.e mapObject) {
		this.game = game;
		this.target = target;
		this.mapObject = mapObject;
		collected = false;
	}

	public final void a_(float pSecondsElapsed) {
		// collected and checkpointReached stop this from firing twice. A dead player leaves collected
		// false, so a later overlap still counts.
		if (game.resources.checkpointReached == false && !collected && target.a(game.player)) {
			if (!game.player.dead) {
				// Stored in units of 32. Example: a K() of 320 gives checkpointX 10.
				game.resources.checkpointX = target.K() / 32;
				// This is 704 minus mapObject.b() plus half of player.O(), divided by 32. For
				// example, b() 96 and O() 64 give (704 − 96 + 32) / 32 = 20.
				game.resources.checkpointY = ((704.0F - mapObject.b() + game.player.O() / 2) / 32);
				game.resources.checkpointReached = true;
				game.resources.checkpointTimeLeft = game.timeLeft;
				game.resources.savedScore = game.score;
				game.playGamesPrefs.edit().putInt("coinsCollectedGP", game.coins).commit();
				collected = true;
			}
		}
	}

	public final void h_() {
	}
}

package com.torberia.vshnw.scene;

import android.util.Log;

import org.andengine.c.a.m;
import org.andengine.c.f.b_2;

final class LandingScorer implements org.andengine.b.b.c {
	final GameScene game;
	private final org.andengine.c.e.h flagPole;
	private final org.andengine.c.e.a_2 flag;
	private final float poleY;
	boolean scored;

	LandingScorer(GameScene game, org.andengine.c.e.h pFlagPole, org.andengine.c.e.a_2 pFlag, float pPoleY) {
		this.game = game;
		flagPole = pFlagPole;
		flag = pFlag;
		poleY = pPoleY;
		scored = false;
	}

	public final void a_(float pSecondsElapsed) {
		// Fires once, guarded by scored, when the player overlaps the flag pole and K() passes
		// flag pole K() minus a quarter of the player's M().
		if (!scored && flagPole.a(game.player) && !game.player.dead && game.player.K() > flagPole.K() - game.player.M() / 4) {
			Log.e("aa", "flaga");
			// With the body inactive, endContact in GameContactListener skips the foot-count
			// update.
			game.player.getBody().setActive(false);
			game.resources.savedScore = game.score;
			flag.a(new m(1.0F, flag.L(), poleY - flagPole.O() / 2 + flag.O() / 2 + 40));
			game.player.unregisterConnector();
			// Caps the player's L() at the flag pole's L() plus half its O(), minus 100.
			if (game.player.L() > flagPole.L() + flagPole.O() / 2 - 100)
				game.player.c(flagPole.L() + flagPole.O() / 2 - 100);
			if (game.player.formType <= 0)
				game.player.b(flagPole.K() - 19);
			else
				game.player.b(flagPole.K() - 23);
			game.bonusPending = true;
			game.levelCompleted = true;
			game.player.playFallAnimation();
			game.player.slideDownPole(poleY - flagPole.O() / 2 + game.player.O() / 2 - 5, game);
			if (game.music != null) game.music.f();
			if (game.resources.flagDownSound != null) game.resources.flagDownSound.e();
			game.player.setInvulnerable(true);
			// Base award of 500 per state level, given before the placement bonus.
			game.score += 500 * game.player.getState();
			scored = true;
			Log.e("dupa", new StringBuilder().append(game.player.L()).append("   ").append(flag.L()).toString());
			// The ratio of player L() to flag L() picks the bonus. Bands start at 0.97,
			// 0.84, 0.71 and 0.58 and award 2500 down to 1000 in steps of 500, with 500 as the
			// floor. Example: 0.9 gives 2000.
			float heightRatio = game.player.L() / flag.L();
			Log.e("scorecounter", new StringBuilder().append(heightRatio).toString());
			b_2 scoreText = new b_2(game.player.K() + 100, game.player.L(), game.resources.smallFont, "12345678",
					game.vertexBufferObjectManager);
			if (heightRatio > 0.97F) {
				game.addScore(2500);
				scoreText.a("2500");
			} else if (heightRatio > 0.84F) {
				game.addScore(2000);
				scoreText.a("2000");
			} else if (heightRatio > 0.71F) {
				game.addScore(1500);
				scoreText.a("1500");
			} else if (heightRatio > 0.58F) {
				game.addScore(1000);
				scoreText.a("1000");
			} else {
				game.addScore(500);
				scoreText.a("500");
			}
			scoreText.a(new m(1.0F, scoreText.L(), scoreText.L() + 130, new ScoreTextListener(this, scoreText)));
			game.c(scoreText);
		}
	}

	public final void h_() {
	}
}

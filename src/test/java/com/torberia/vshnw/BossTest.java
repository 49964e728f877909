package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.enemy.Enemy;
import com.torberia.vshnw.level.LevelCompleteScene;
import com.torberia.vshnw.level.LevelCompleteScene2;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.scene.LevelSelectScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: the skeleton boss of levels 10, 20, ..., 80, the next world it unlocks and the game's end. */
@RunWith(RobolectricTestRunner.class)
public class BossTest {
	/** The action pad's left half: a fireball in the fire form. */
	static final float[] FIRE = {969, 89};
	static final String NINETEEN = new String(new char[19]).replace("\0", "100,1;");

	static Enemy boss(final GameScene game) {
		return FinishTest.shown(game, Enemy.class);
	}

	/** Fires at the boss until it is defeated, then waits for the results. */
	static void fireUntilDefeated(final Play play, final GameScene game, final Class<?> results) {
		for (int i = 0; i < 100 && !boss(game).isDefeated(); i++) {
			FinishTest.tap(play, FIRE);
		}
		for (int i = 0; i < 100 && FinishTest.shown(game, results) == null; i++) {
			play.idle(100);
		}
	}

	@Test
	public void theLevel10BossFallsToFireballsAndOpensTheNextWorld() {
		// A saved game: levels 1 to 9 done, the last in the fire form.
		FinishTest.prefs("levels").edit().putString("points0", NINETEEN.substring(0, 9 * 6)).putInt("playerState", 2)
				.putInt("playerStateInLevel", 9).commit();
		final Play play = Play.launch();
		final GameScene game = FinishTest.start(play, 10);
		final ResourceManager resources = ResourceManager.getInstance();
		play.idle(1000);
		assertEquals(7, boss(game).lives);
		assertTrue(resources.bossMusic.l() && game.music == resources.bossMusic);
		assertTrue(resources.boss1WalkSound.engineAudible());

		fireUntilDefeated(play, game, LevelCompleteScene2.class);
		assertFalse(resources.bossMusic.l());
		assertFalse(resources.boss1WalkSound.engineAudible());
		assertTrue(resources.levelClearSound.engineAudible());
		assertTrue(FinishTest.prefs("levels").getBoolean("world_unlocked1", false));
		play.idle(2500);
		assertTrue(Play.texts(game).contains("8000"));
		assertEquals("7000 and 500 a form level; 8000 of 10650 is 75 %", NINETEEN.substring(0, 9 * 6) + "8000,2;",
				FinishTest.prefs("levels").getString("points0", null));

		FinishTest.tap(play, FinishTest.LEVEL_SELECT);
		play.idle(1000);
		play.tap(1120, 370);
		play.idle(2000);
		play.tap(300, 590);
		assertEquals(21, FinishTest.field(FinishTest.start(play, 21), "levelIndex"));
	}

	@Test
	public void theFinalBossShowsTheGameFinishedDialog() {
		// A saved game: worlds 1 to 3 done and unlocked, world 4 up to level 79.
		FinishTest.prefs("levels").edit().putString("points0", NINETEEN + "100,1;").putString("points1", NINETEEN + "100,1;")
				.putString("points2", NINETEEN + "100,1;").putString("points3", NINETEEN).putBoolean("world_unlocked1", true)
				.putBoolean("world_unlocked2", true).putBoolean("world_unlocked3", true).putInt("playerState", 2)
				.putInt("playerStateInLevel", 79).commit();
		final Play play = Play.launch();
		play.tap(600, 130);
		play.idle(1000);
		play.tap(900, 140);
		final GameScene game = FinishTest.await(play, null);
		assertEquals(80, FinishTest.field(game, "levelIndex"));

		fireUntilDefeated(play, game, LevelCompleteScene.class);
		assertNull(FinishTest.shown(game, LevelCompleteScene2.class));
		assertTrue(Play.texts(game).contains("Congratulations! You finished the game."));
		assertTrue(FinishTest.prefs("levels").getBoolean("world_unlocked4", false));
		assertEquals(20, FinishTest.prefs("levels").getString("points3", "").split(";").length);
		// Its level select button works at once.
		FinishTest.tap(play, FinishTest.LEVEL_SELECT);
		play.idle(1000);
		assertTrue(play.scene() instanceof LevelSelectScene);
	}
}

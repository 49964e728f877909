/*
 * Plays boss levels from saved progress, firing at the Enemy shown in the GameScene until it
 * reports defeat. It then checks music, sounds, saved scores, unlocked worlds and the level opened
 * next. The parameterized test runs once per Boss constant through the TestParameterInjector
 * runner. Each run writes the preferences before Play.launch so the game starts from them.
 * fireUntilDefeated serves both tests.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.game.enemy.Enemy;
import com.google.testing.junit.testparameterinjector.TestParameter;
import com.torberia.vshnw.level.GameFinishedScene;
import com.torberia.vshnw.level.LevelCompleteScene;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.scene.LevelSelectScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestParameterInjector;

/** J26: the skeleton boss of levels 10, 20, ..., 80, the next world it unlocks and the game's end. */
@RunWith(RobolectricTestParameterInjector.class)
public class BossTest {
	/** The action pad's left half: a fireball in the fire form. */
	static final float[] FIRE = {969, 89};
	/**
	 * Each of the 19 nul chars of new char[19] is replaced by "100,1;", giving 19 copies: a world
	 * with its first 19 levels done.
	 */
	static final String NINETEEN = new String(new char[19]).replace("\0", "100,1;");

	static Enemy boss(final GameScene game) {
		return FinishTest.shown(game, Enemy.class);
	}

	/** Fires at the boss until it is defeated, then waits for the results. */
	static void fireUntilDefeated(final Play play, final GameScene game, final Class<?> results) {
		// Both loops are capped at 100, so a boss that never falls or results that never show end
		// in the later assertions instead of hanging.
		for (int i = 0; i < 100 && !boss(game).isDefeated(); i++) {
			FinishTest.tap(play, FIRE);
		}
		for (int i = 0; i < 100 && FinishTest.shown(game, results) == null; i++) {
			play.idle(100);
		}
	}

	/** A boss level, its boss's lives, the field of the sound it walks with, and the world its defeat unlocks. */
	enum Boss {
		/**
		 * Level 50 lies in world index 2 and unlocks world 3.
		 */
		LEVEL_10(10, 7, "boss1WalkSound", 1), LEVEL_50(50, 8, "boss5Sound", 3);

		final int level, lives, unlocks;
		final String walkSound;

		Boss(final int level, final int lives, final String walkSound, final int unlocks) {
			this.level = level;
			this.lives = lives;
			this.walkSound = walkSound;
			this.unlocks = unlocks;
		}
	}

	@Test
	public void theBossFallsToFireballsAndOpensTheNextWorld(@TestParameter final Boss boss) {
		// A saved game: the worlds before the boss's done and unlocked, its levels before the boss done, the last in the fire form.
		final int world = (boss.level - 1) / 20;
		// 9 * 6 characters keep nine entries of NINETEEN, one for each level before the boss in
		// its world, such as 41 to 49 for level 50.
		final SharedPreferences.Editor saved = FinishTest.prefs("levels").edit().putString("points" + world, NINETEEN.substring(0, 9 * 6))
				.putInt("playerState", 2).putInt("playerStateInLevel", boss.level - 1);
		for (int done = 0; done < world; done++) {
			saved.putString("points" + done, NINETEEN + "100,1;").putBoolean("world_unlocked" + (done + 1), true);
		}
		saved.commit();
		final Play play = Play.launch();
		final GameScene game = FinishTest.start(play, 10);
		assertEquals(boss.level, FinishTest.field(game, "levelIndex"));
		final ResourceManager resources = ResourceManager.getInstance();
		final org.andengine.a.b.a_2 walk = (org.andengine.a.b.a_2) FinishTest.field(resources, boss.walkSound);
		play.idle(1000);
		assertEquals("awake and alive", boss.lives, boss(game).lives);
		assertTrue(resources.bossMusic.l() && game.music == resources.bossMusic);
		assertTrue(walk.engineAudible());

		fireUntilDefeated(play, game, LevelCompleteScene.class);
		assertFalse(resources.bossMusic.l());
		assertFalse(walk.engineAudible());
		assertTrue(resources.levelClearSound.engineAudible());
		assertTrue(FinishTest.prefs("levels").getBoolean("world_unlocked" + boss.unlocks, false));
		play.idle(2500);
		assertTrue(Play.texts(game).contains("8000"));
		// The saved string keeps the nine earlier entries and appends the boss's own result.
		assertEquals("7000 and 500 a form level; 8000 of 10650 is 75 %", NINETEEN.substring(0, 9 * 6) + "8000,2;",
				FinishTest.prefs("levels").getString("points" + world, null));

		FinishTest.tap(play, FinishTest.LEVEL_SELECT);
		play.idle(1000);
		play.tap(1120, 370);
		play.idle(2000);
		// The next level played is the first of the unlocked world, unlocks * 20 + 1: 21 after
		// level 10 and 61 after level 50.
		assertEquals(boss.unlocks * 20 + 1, FinishTest.field(FinishTest.start(play, 1), "levelIndex"));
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

		fireUntilDefeated(play, game, GameFinishedScene.class);
		// The final boss shows GameFinishedScene in place of LevelCompleteScene.
		assertNull(FinishTest.shown(game, LevelCompleteScene.class));
		assertTrue(Play.texts(game).contains("Congratulations! You finished the game."));
		assertTrue(FinishTest.prefs("levels").getBoolean("world_unlocked4", false));
		// points3 began with 19 entries and the final boss adds the twentieth, so splitting on ";"
		// gives 20.
		assertEquals(20, FinishTest.prefs("levels").getString("points3", "").split(";").length);
		// Its level select button works at once.
		FinishTest.tap(play, FinishTest.LEVEL_SELECT);
		play.idle(1000);
		assertTrue(play.scene() instanceof LevelSelectScene);
	}
}

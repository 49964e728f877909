/*
 * Robolectric tests that play level 1 from the main menu to its flag pole and check the results
 * overlay, what it writes to the "levels" and "play_games" preferences, and where its buttons
 * lead. Each test launches a fresh Play, sometimes after seeding preferences that stand for a
 * saved game, then calls finishLevel1. That helper starts the level through start and await, holds
 * the pad with press, and returns the overlay that shown finds on the game scene. The game and the
 * overlay read afterwards come from the shared ResourceManager singleton.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.torberia.vshnw.level.LevelCompleteScene;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.scene.LevelSelectScene;
import com.torberia.vshnw.scene.MenuScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J25: the flag of level 1 ends the level; the results screen saves the score and leads on. */
@RunWith(RobolectricTestRunner.class)
public class FinishTest {
	/** The jump button in the d-pad's centre, and the action pad's right half (a jump that goes higher while held). */
	static final float[] JUMP = {180, 110}, HIGH_JUMP = {1111, 231};
	/** The results' buttons on the screen. */
	static final float[] REPLAY = {400, 102}, LEVEL_SELECT = {600, 102}, NEXT = {800, 102};

	private Play play;
	/**
	 * Set by finishLevel1 to the level it played, so a test can still read that level's player,
	 * music and levelIndex once the results are up.
	 */
	private GameScene game;

	/** Level n of the first world from the main menu or the level select screen (else the level on its way), until its countdown ends. */
	static GameScene start(final Play play, final int n) {
		// Remembered so await can tell the scene this call brings up from one left over, which may
		// still be running.
		final GameScene before = ResourceManager.getInstance().gameScene;
		if (play.scene() instanceof LevelSelectScene) {
			// Level n's button sits in a grid five wide: for n = 7, (7 - 1) % 5 = 1 gives x 450
			// and (7 - 1) / 5 = 1 gives y 440. On any other scene nothing is tapped and the call
			// only waits, which is how the tests pick up a level that Next or Replay is already
			// loading.
			play.tap(300 + (n - 1) % 5 * 150, 590 - (n - 1) / 5 * 150);
		} else if (play.scene() instanceof MenuScene) {
			play.startLevel(n);
		}
		return await(play, before);
	}

	/** Waits for a game scene other than the one before to end its countdown. */
	static GameScene await(final Play play, final GameScene before) {
		// Gives up after 100 rounds of 100 ms, ten seconds of looper time, and then returns
		// whatever scene is current, possibly still before, so a stalled start fails in the
		// assertions that follow instead of hanging.
		for (int i = 0; i < 100 && (ResourceManager.getInstance().gameScene == before || !ResourceManager.getInstance().gameScene.running); i++) {
			play.idle(100);
		}
		return ResourceManager.getInstance().gameScene;
	}

	static void press(final Play play, final float[] at) {
		// Only a down is sent, never an up, so the touch stays held; finishLevel1 keeps running
		// right this way while it adds the jumps.
		play.send(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), at[0], at[1]);
	}

	static void tap(final Play play, final float[] at) {
		play.tap(at[0], at[1]);
	}

	/** The results shown on the game scene, or null. */
	static <T> T shown(final GameScene game, final Class<T> type) {
		// Checks game.c(i) for each i below game.T() and returns the first that is an instance of
		// type, so only that one level is searched; null tells finishLevel1 that the results are
		// not up yet.
		for (int i = 0; i < game.T(); i++) {
			if (type.isInstance(game.c(i))) {
				return type.cast(game.c(i));
			}
		}
		return null;
	}

	/** How many of the results' three stars are lit (frame 0). */
	static int stars(final org.andengine.c.a_2 results) {
		int lit = 0;
		for (int i = 0; i < results.T(); i++) {
			// The exact class is compared rather than using instanceof, so subclasses of
			// org.andengine.c.e.i are never counted, and only the results' own c(i) entries are
			// checked, not anything nested under them.
			if (results.c(i).getClass() == org.andengine.c.e.i.class && ((org.andengine.c.e.i) results.c(i)).ar() == 0) {
				lit++;
			}
		}
		return lit;
	}

	static Object field(final Object owner, final String name) {
		try {
			// getDeclaredField looks only at the runtime class itself, so a field inherited from a
			// superclass is not found and the lookup fails the test with an AssertionError.
			final java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static SharedPreferences prefs(final String name) {
		// Mode 0 is Context.MODE_PRIVATE, so this opens the same file that Play.prefs opens, and
		// values seeded there are seen here.
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	/**
	 * Holds the d-pad's right half through level 1 (its maximum is 3800), jumps over the snail, presses the given
	 * jump once the player passes jumpAt near the flag pole, and waits for the results.
	 */
	private LevelCompleteScene finishLevel1(final float jumpAt, final float[] jump) {
		game = start(play, 1);
		// (330, 110) lies on the pad's right half; the press is never released, so the player
		// keeps running through the jumps that follow.
		press(play, new float[] {330, 110});
		// Polls in 50 ms steps until the player's K() reaches 560, the point where the jump over
		// the snail is sent.
		while (game.player.K() < 560) {
			play.idle(50);
		}
		press(play, JUMP);
		// The later the jump, the lower the score: with the high jump the tests pair 1150, 1175
		// and 1200 with 3500, 3000 and 2500, and with the plain jump they pair 1210 with 2000.
		while (game.player.K() < jumpAt) {
			play.idle(50);
		}
		press(play, jump);
		// Waits up to 100 rounds of 100 ms; if the overlay never appears, null is returned and the
		// calling test fails on it.
		for (int i = 0; i < 100 && shown(game, LevelCompleteScene.class) == null; i++) {
			play.idle(100);
		}
		return shown(game, LevelCompleteScene.class);
	}

	@Test
	public void reachingTheFlagEndsTheLevelSavesItAndOpensLevel2() {
		play = Play.launch();
		final LevelCompleteScene results = finishLevel1(1150, HIGH_JUMP);
		final ResourceManager resources = ResourceManager.getInstance();
		assertEquals("walked to the castle", 1680, game.player.K(), 10);
		assertTrue(resources.flagDownSound.engineAudible());
		assertFalse(game.music.l());
		// Texts and stars are checked only after 2.5 s, the time the next test shows the overlay's
		// buttons waiting.
		play.idle(2500);
		final String texts = Play.texts(results);
		assertTrue(texts, texts.contains("Level complete") && texts.contains("3500") && texts.contains("New high score!"));
		assertEquals("3500 of 3800 is over 80 %", 3, stars(results));
		// World 0's list holds one "score,stars;" entry per finished level; here level 1 is saved
		// with 3500 and 3 stars.
		assertEquals("3500,3;", prefs("levels").getString("points0", null));
		assertEquals(1, prefs("levels").getInt("playerStateInLevel", 0));
		assertEquals(0, prefs("levels").getInt("playerState", -1));
		assertEquals(0, prefs("levels").getInt("bullets", -1));
		// These "play_games" totals start from zero in a fresh test, so they equal this single
		// run: its score, its three coins and its one finished level.
		assertEquals(3500, prefs("play_games").getInt("totalScoreGP", 0));
		assertEquals(3, prefs("play_games").getInt("coinsCollectedGP", 0));
		assertEquals(1, prefs("play_games").getInt("levelsFinishedGP", -1));

		// J33: achievements and leaderboards go to the game services and leave the results as they are.
		play.tap(540, 642);
		play.tap(660, 642);
		// Finding the same object shows that neither tap replaced or removed the overlay.
		assertSame(results, shown(game, LevelCompleteScene.class));

		tap(play, LEVEL_SELECT);
		play.idle(1000);
		assertTrue(play.scene() instanceof LevelSelectScene);
		// From the level select screen, start taps level 2's button at (450, 590); levelIndex 2
		// shows that finishing level 1 opened it.
		assertEquals(2, field(start(play, 2), "levelIndex"));
	}

	@Test
	public void nextLevelWaitsForTheResultsThenStartsLevel2WithTwoStarsSaved() {
		play = Play.launch();
		final LevelCompleteScene results = finishLevel1(1200, HIGH_JUMP);
		tap(play, NEXT);
		// Tapped before the 2.5 s have passed, Next does nothing and the finished level stays the
		// current game scene.
		assertSame("the buttons wait 2.5 s", game, ResourceManager.getInstance().gameScene);
		play.idle(2500);
		assertEquals("2500 of 3800 is over 60 %, under 80 %", 2, stars(results));
		assertEquals("2500,2;", prefs("levels").getString("points0", null));
		tap(play, NEXT);
		// After Next the current scene is neither level select nor the menu, so start taps nothing
		// and only waits for the level Next brought up.
		final GameScene next = start(play, 2);
		assertNotSame(game, next);
		assertEquals(2, field(next, "levelIndex"));
	}

	@Test
	public void aWorseScoreKeepsTheSavedOneAndAReplayCanBeatIt() {
		// Committed before launch, so the game starts with a saved level 1 score of 2500 and 2
		// stars.
		prefs("levels").edit().putString("points0", "2500,2;").commit();
		play = Play.launch();
		LevelCompleteScene results = finishLevel1(1210, JUMP);
		play.idle(2500);
		String texts = Play.texts(results);
		assertTrue(texts, texts.contains("2000") && texts.contains("High score: 2500"));
		assertEquals("2000 of 3800 is under 60 %", 1, stars(results));
		// The worse score of 2000 leaves the saved entry as it was.
		assertEquals("2500,2;", prefs("levels").getString("points0", null));

		tap(play, REPLAY);
		// Kept to check that Replay builds a new scene instead of restarting the old one.
		final GameScene first = game;
		// After Replay, finishLevel1's start sees neither the menu nor level select, so it taps
		// nothing and waits for the level Replay loads.
		results = finishLevel1(1175, HIGH_JUMP);
		assertNotSame(first, game);
		assertEquals(1, field(game, "levelIndex"));
		play.idle(2500);
		texts = Play.texts(results);
		assertTrue(texts, texts.contains("3000") && texts.contains("New high score!"));
		assertEquals("3000 of 3800 is under 80 %", 2, stars(results));
		// 3000 beats the saved 2500 and replaces the whole entry, stars included.
		assertEquals("3000,2;", prefs("levels").getString("points0", null));
	}
}

/*
 * Robolectric tests of the level select screen, reached by tapping Play on the main menu. Saved
 * "score,stars" entries in the "levels" preferences, one list per world, decide which level
 * buttons open and which star frames show. world_unlocked flags, set there or in the billing
 * preferences, also decide which worlds open. The helpers compute a level's button centre in the
 * sliding level layer, then use Play.find at exact offsets from that centre to get the button, its
 * number text and its star frame.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.scene.LevelSelectScene;
import com.torberia.vshnw.scene.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level select (J3), worlds (J4) and back to the menu (J6), driven from the main menu by touches. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	/** Saved entries "score,stars" of the given star counts, one a finished level. */
	static String entries(final int... stars) {
		final StringBuilder saved = new StringBuilder();
		for (final int star : stars) {
			// Entries are joined by ";" with no trailing separator, each with score 100:
			// entries(1, 2) gives "100,1;100,2".
			saved.append(saved.length() == 0 ? "" : ";").append(100).append(',').append(star);
		}
		return saved.toString();
	}

	/** The centre of level n's button in the level layer (world w's strip starts at w * 1200). */
	static float x(final int level) {
		// Twenty levels per world, five to a row: level 23 gives (22 / 20) * 1200 + 300 + (22 % 5)
		// * 150 = 1800.
		return (level - 1) / 20 * 1200 + 300 + (level - 1) % 5 * 150;
	}

	static float y(final int level) {
		// Rows go down by 150 from 590: level 23 gives 22 % 20 = 2 and 2 / 5 = 0, so y 590, while
		// level 10 gives 9 / 5 = 1, so y 440.
		return 590 - (level - 1) % 20 / 5 * 150;
	}

	/** The frame level n's button shows: 2 is the locked frame. */
	static int frame(final BaseScene scene, final int level) {
		// The button is matched as class LevelButton at exactly x and y.
		return ((org.andengine.c.e.i) Play.find(scene, "LevelButton", x(level), y(level))).ar();
	}

	/** The number shown on level n's button, or null. */
	static String number(final BaseScene scene, final int level) {
		// The number is the b_2 found 5 below the button's centre; a locked level has none, so
		// null comes back.
		final org.andengine.c.a_2 text = Play.find(scene, "b_2", x(level), y(level) - 5);
		return text == null ? null : ((org.andengine.c.f.b_2) text).engineText().toString();
	}

	/** The stars frame under level n's button (0 to 2 for 1 to 3 stars), or -1 when it has none. */
	static int stars(final BaseScene scene, final int level) {
		// The star frame is the "i" entity 50 below the centre.
		final org.andengine.c.a_2 stars = Play.find(scene, "i", x(level), y(level) - 50);
		return stars == null ? -1 : ((org.andengine.c.e.i) stars).ar();
	}

	static Play openLevelSelect() {
		final Play play = Play.launch();
		// (600, 130) is the menu's Play button; 500 ms lets the level select screen come up.
		play.tap(600, 130);
		play.idle(500);
		return play;
	}

	@Test
	public void playShowsLevelSelectWithOnlyTheFirstLevelOpen() {
		final Play play = openLevelSelect();
		final BaseScene scene = play.scene();
		assertTrue(scene instanceof LevelSelectScene);
		assertEquals(0, frame(scene, 1));
		assertEquals("1", number(scene, 1));
		// There is no entry for level 1 yet, so it has no star frame.
		assertEquals(-1, stars(scene, 1));
		for (final int level : new int[] {2, 20, 21, 41, 61}) {
			assertEquals("level " + level, 2, frame(scene, level));
			assertNull(number(scene, level));
		}
		// World 2's strip carries its range title at x 1585, which is 385 into that strip.
		assertEquals("21 - 40", ((org.andengine.c.f.b_2) Play.find(scene, "b_2", 1200 + 385, 640)).engineText());

		// Level 2 is locked, so tapping it leaves the same scene current and the button frame
		// unchanged.
		play.tap(450, 590);
		assertSame("a locked level takes no touch", scene, play.scene());
		assertEquals(2, frame(scene, 2));
	}

	@Test
	public void savedEntriesOpenTheNextLevelAndShowTheirStars() {
		// Nine entries with 1, 2 and 3 stars: a level's star frame is its star count minus one,
		// and of the rest only level 10, right after the last entry, opens.
		Play.prefs("levels").edit().putString("points0", entries(1, 2, 3, 3, 3, 3, 3, 3, 2)).commit();
		final BaseScene scene = openLevelSelect().scene();
		assertEquals(0, stars(scene, 1));
		assertEquals(1, stars(scene, 2));
		assertEquals(2, stars(scene, 3));
		assertEquals("9", number(scene, 9));
		assertEquals(1, stars(scene, 9));
		assertEquals("the next level opens", 0, frame(scene, 10));
		// The open level after the last finished one shows an "h" at its centre instead of a
		// number.
		assertNotNull("level 10 shows the castle", Play.find(scene, "h", x(10), y(10)));
		assertNull(number(scene, 10));
		assertEquals(-1, stars(scene, 10));
		assertEquals(2, frame(scene, 11));
	}

	@Test
	public void laterWorldsAlsoNeedTheirUnlockFlag() {
		// Twenty three-star entries finish world 1. Keys count worlds from 0: points1 and
		// world_unlocked1 belong to levels 21 to 40, points2 and world_unlocked2 to levels 41 to
		// 60, and world_unlocked3 to levels from 61.
		final int[] world = {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
		Play.prefs("levels").edit().putString("points0", entries(world)).putString("points1", entries(2, 2))
				.putString("points2", entries(1)).putBoolean("world_unlocked2", true).commit();
		Play.prefs("in_app_billing_prefs").edit().putBoolean("world_unlocked3", true).commit();
		final BaseScene scene = openLevelSelect().scene();
		assertEquals("saved entries without world_unlocked1 keep world 2 locked", 2, frame(scene, 21));
		assertEquals(2, frame(scene, 22));
		assertEquals(0, frame(scene, 41));
		assertEquals(0, frame(scene, 42));
		assertEquals(2, frame(scene, 43));
		assertEquals("the billing flag alone opens the world's first level", 0, frame(scene, 61));
		assertEquals("61", number(scene, 61));
		assertEquals(2, frame(scene, 62));

		// The layer holding the buttons sits at -1200, one strip to the left.
		assertEquals("with world 1 complete the screen opens on world 2", -1200,
				Play.find(scene, "LevelButton", x(1), y(1)).engineParent().K(), 0);
	}

	@Test
	public void arrowsSlideToTheNextAndPreviousWorld() {
		final Play play = openLevelSelect();
		final BaseScene scene = play.scene();
		final org.andengine.c.a_2 levels = (org.andengine.c.a_2) Play.find(scene, "LevelButton", x(1), y(1)).engineParent();
		// The backdrop moves 1250 per world, 50 more than the 1200 the level layer moves.
		final org.andengine.c.a_2 backdrop = Play.find(scene, "LevelSelectBackdrop", 2475, 352);
		// (1120, 370) is the right arrow and (80, 370) the left one; each slide is complete within
		// 500 ms.
		play.tap(1120, 370);
		play.idle(500);
		assertEquals(-1200, levels.K(), 0);
		assertEquals(2475 - 1250, backdrop.K(), 0);
		play.tap(1120, 370);
		play.idle(500);
		assertEquals(-2400, levels.K(), 0);
		play.tap(80, 370);
		play.idle(500);
		assertEquals(-1200, levels.K(), 0);
		assertEquals(2475 - 1250, backdrop.K(), 0);

		// The store opens on the world shown: its backdrop stands where world 2 puts it.
		play.tap(1080, 120);
		// (1080, 120) opens the store, whose StoreBackdrop stands at 1225, which is 2475 - 1250.
		assertNotNull(Play.find(scene.engineChildScene(), "StoreBackdrop", 1225, 352));
	}

	@Test
	public void backReturnsToTheSameMenu() {
		final Play play = Play.launch();
		final BaseScene menu = play.scene();
		assertTrue(menu instanceof MenuScene);
		play.tap(600, 130);
		play.idle(500);
		// (120, 120) is the back button.
		play.tap(120, 120);
		play.idle(500);
		assertSame(menu, play.scene());

		play.tap(600, 130);
		play.idle(500);
		assertTrue("the menu still takes Play", play.scene() instanceof LevelSelectScene);
	}
}

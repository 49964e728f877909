/*
 * Drives the store by tapping fixed screen points and checks the results in two SharedPreferences
 * files: play_games holds the coin count under coinsCollectedGP, and in_app_billing_prefs holds
 * one boolean per item or unlocked world. Each test starts from openStore, so its coin count is
 * known. Rewards are tested by setting the static SuperActivity.unlockStage and calling the
 * activity's onReward. Paid items only move unlockStage, since billing grants nothing here.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.scene.StoreScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The store opened from level select (J10), buying with coins (J11), paid items (J12/J13) and rewards (J14). */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	/** The buy button of the item shown in the given slot (0 at the left) while the store is not scrolled. */
	static final float BUY_Y = 250;

	/**
	 * Slots are 260 apart from 150: slot 3 lies at 930 and slot 5 at 1450, which a test reaches
	 * only after dragging the store 400 to the left.
	 */
	static float buyX(final int slot) {
		return 150 + slot * 260;
	}

	/** Launches with the given coins saved, opens level select and its store. */
	static Play openStore(final int coins) {
		// commit() writes synchronously, so the count is stored before launch.
		Play.prefs("play_games").edit().putInt("coinsCollectedGP", coins).commit();
		final Play play = Play.launch();
		play.tap(600, 130);
		play.idle(500);
		play.tap(1080, 120);
		return play;
	}

	static int coins() {
		// Gives -1 when the key is absent, so an unsaved count fails every check.
		return Play.prefs("play_games").getInt("coinsCollectedGP", -1);
	}

	static String label(final Play play) {
		// Reads the texts at (600, 650) of the store's child scene, which the tests expect to be
		// the coin line, such as "Coins 1234" and a line break.
		return Play.texts((org.andengine.c.a_2) Play.find(play.scene().engineChildScene(), "b_2", 600, 650));
	}

	@Test
	public void storeShowsCoinsAndItemsAndClosesBackToLevelSelect() {
		final Play play = openStore(1234);
		final BaseScene levelSelect = play.scene();
		assertTrue(levelSelect.engineChildScene() instanceof StoreScene);
		assertEquals("Coins 1234\n", label(play));
		final String texts = Play.texts(levelSelect.engineChildScene());
		for (final String shown : new String[] {"Strawberry\n200 coins", "Lollipop\n300 coins", "Shield\n250 coins",
				"Show hidden blocks\n300 coins", "Unlock world 2\n0.99$"}) {
			assertTrue(shown, texts.contains(shown));
		}

		play.tap(600, 85);
		assertNull(levelSelect.engineChildScene());
		assertSame(levelSelect, play.scene());
		// After the close, the tap at (1120, 370) must bring the button parent's K() to -1200,
		// which needs level select to take touches again.
		play.tap(1120, 370);
		play.idle(500);
		assertEquals("level select takes touches again", -1200,
				Play.find(levelSelect, "LevelButton", 300, 590).engineParent().K(), 0);
	}

	@Test
	public void buyingWithCoinsSpendsThemAndSetsTheItemsFlag() {
		final Play play = openStore(1000);
		final SharedPreferences items = Play.prefs("in_app_billing_prefs");
		play.tap(buyX(0), BUY_Y);
		assertEquals(800, coins());
		assertTrue(items.getBoolean("mushroom", false));
		assertEquals("Purchase successful", ShadowToast.getTextOfLatestToast());
		assertTrue(label(play).endsWith(" 800\n"));
		play.idle(300);
		play.tap(buyX(1), BUY_Y);
		play.idle(300);
		play.tap(buyX(3), BUY_Y);
		// 1000 - 200 - 300 - 300 = 200: slots 0, 1 and 3 set mushroom, flower and hidden_block,
		// and untouched slot 2 leaves star false.
		assertEquals(200, coins());
		assertTrue(items.getBoolean("flower", false));
		assertTrue(items.getBoolean("hidden_block", false));
		assertFalse(items.getBoolean("star", false));
	}

	@Test
	public void tooFewCoinsOrATooLongPressBuysNothing() {
		final Play play = openStore(249);
		play.tap(buyX(2), BUY_Y);
		assertEquals(249, coins());
		assertFalse(Play.prefs("in_app_billing_prefs").getBoolean("star", false));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals("the coin reward is the one pending", "1", SuperActivity.unlockStage);
		assertTrue(label(play).endsWith(" 249\n"));

		// Slot 0 costs 200, which 249 covers, so only the length of the hold stops this purchase.
		play.touch(buyX(0), BUY_Y, 500);
		assertEquals(249, coins());
		assertFalse(Play.prefs("in_app_billing_prefs").getBoolean("mushroom", false));
	}

	@Test
	public void paidItemsAskBillingWhichGrantsNothing() {
		final Play play = openStore(0);
		play.tap(buyX(4), BUY_Y);
		assertEquals("1", SuperActivity.unlockStage);
		// Giving all three events one down time makes them one gesture: a drag from x 1000 to 600
		// that scrolls the store 400 to the left.
		final long down = SystemClock.uptimeMillis();
		play.send(MotionEvent.ACTION_DOWN, down, 1000, 600);
		play.send(MotionEvent.ACTION_MOVE, down, 600, 600);
		play.send(MotionEvent.ACTION_UP, down, 600, 600);
		play.idle(100);
		// Slot 5 (1450) sits at 1050 after the scroll; its tap moves unlockStage to "2", but
		// billing grants nothing.
		play.tap(buyX(5) - 400, BUY_Y);
		assertEquals("2", SuperActivity.unlockStage);
		play.idle(1000);
		assertEquals(0, coins());
		assertFalse(Play.prefs("in_app_billing_prefs").getBoolean("world_unlocked1", false));
		play.tap(600, 85);
		assertEquals("level 21 stays locked", 2, ((org.andengine.c.e.i) Play.find(play.scene(), "LevelButton", 1500, 590)).ar());
	}

	@Test
	public void rewardGrantsWhatUnlockStageNames() {
		final Play play = openStore(100);
		SuperActivity.unlockStage = "1";
		play.activity.onReward();
		// Stage "1" adds 500 coins, so 100 becomes 600.
		assertEquals(600, coins());
		assertTrue("the open store shows the new count", label(play).endsWith(" 600\n"));
		// A stage that names nothing grants nothing: coins stay at 600 and no item flag is
		// written.
		SuperActivity.unlockStage = "00";
		play.activity.onReward();
		assertEquals(600, coins());
		assertEquals(0, Play.prefs("in_app_billing_prefs").getAll().size());
		play.tap(600, 85);

		final BaseScene levelSelect = play.scene();
		for (int world = 1; world < 4; world++) {
			SuperActivity.unlockStage = String.valueOf(world + 1);
			play.activity.onReward();
			assertTrue(Play.prefs("in_app_billing_prefs").getBoolean("world_unlocked" + world, false));
			// Each world is a 1200-wide page with its first button 300 in: world 1 gives 1500,
			// labelled 21.
			final float x = world * 1200 + 300;
			assertEquals("the open level select unlocks world " + (world + 1), 0,
					((org.andengine.c.e.i) Play.find(levelSelect, "LevelButton", x, 590)).ar());
			assertEquals(String.valueOf(world * 20 + 1), Play.texts(Play.find(levelSelect, "b_2", x, 585)).trim());
		}
		assertEquals(600, coins());
		play.tap(1120, 370);
		play.idle(500);
		// The tap at (1120, 370) shifted the buttons by -1200 as in the close test, so level 21
		// moves from 1500 to (300, 590).
		play.tap(300, 590);
		assertFalse("level 21 takes a touch", play.scene() == levelSelect);
	}
}

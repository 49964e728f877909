/*
 * Drives levels 3, 4 and 5 under Robolectric by sending touches to the HUD and idling game time,
 * then checks positions, the camera and which music object the GameScene holds. start saves
 * progress, launches and sets the shared play and game fields, so it must run before any other
 * helper in a test. enter and leave each chain runTo, a tap of DOWN and a long idle, so that the
 * pipe transition ends before the marker checks.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: the pipes of the `under` (level 3) and `water` (level 5) areas, taken with the HUD's down button, and the balloon to the clouds (level 4). */
@RunWith(RobolectricTestRunner.class)
public class BonusAreaTest {
	/** The down button above the d-pad. */
	static final float[] DOWN = {180, 270};

	private Play play;
	private GameScene game;

	/** Holds the d-pad's half towards x until the player passes x, lets go and waits for him to stand. */
	private void runTo(final float x) {
		// side is the x of the d-pad half to hold: 330 when the target lies right of the player's
		// K(), 60 otherwise, with 200 taken as the line between them.
		final float side = x > game.player.K() ? 330 : 60;
		FinishTest.press(play, new float[] {side, 110});
		// The product stays negative while the player is still short of x on the side being held.
		// For example, side 330, x 620 and K() 500 give (-120) * 130 < 0, so the loop goes on
		// idling; the cap of 1000 steps of 20 ms ends a blocked run.
		for (int i = 0; i < 1000 && (game.player.K() - x) * (side - 200) < 0; i++) {
			play.idle(20);
		}
		// Action 1 is MotionEvent.ACTION_UP at the same point, which releases the press; the 500
		// ms idle lets the player settle before the next input.
		play.send(1, SystemClock.uptimeMillis(), side, 110);
		play.idle(500);
	}

	/** Starts level n (levels 1 to 4 played) and returns its music. */
	private Object start(final int n) {
		// Four entries in points0 mark levels 1 to 4 as played; they are written before
		// Play.launch so they are in place when the game starts.
		Play.prefs("levels").edit().putString("points0", "100,1;100,1;100,1;100,1;").commit();
		play = Play.launch();
		play.startLevel(n);
		// game is read only after startLevel, from the ResourceManager singleton.
		game = ResourceManager.getInstance().gameScene;
		return game.music;
	}

	/** Starts level n, goes down the enter pipe (x 640) into the area and returns the level's music. */
	private Object enter(final int n) {
		final Object levelMusic = start(n);
		runTo(620);
		FinishTest.tap(play, DOWN);
		// 3500 ms lets the pipe transition finish before the spawn and camera checks.
		play.idle(3500);
		assertEquals("spawn marker", 2688, game.player.K(), 1);
		assertEquals("the camera shows the area", 2624, game.camera.b(), 1);
		assertTrue(game.player.L() < 200);
		return levelMusic;
	}

	/** Goes to the exit pipe (x 3648), down it, and checks the player is back in the level at the fall marker with its music. */
	private void leave(final Object levelMusic) {
		runTo(3630);
		FinishTest.tap(play, DOWN);
		play.idle(5000);
		assertEquals("fall marker", 896, game.player.K(), 1);
		assertEquals(296, game.camera.b(), 1);
		assertEquals(124.7, game.player.L(), 1);
		// assertSame checks identity: the level's own music object must be back, not just an equal
		// one.
		assertSame(levelMusic, game.music);
		assertFalse(game.player.swimming);
	}

	@Test
	public void downOnTheEnterPipeLeadsUndergroundAndTheExitPipeBack() {
		final Object levelMusic = enter(3);
		assertSame(ResourceManager.getInstance().undergroundBonusMusic, game.music);
		assertFalse("no swimming underground", game.player.swimming);
		leave(levelMusic);
	}

	@Test
	public void theWaterAreaIsSwumThrough() {
		enter(5);
		assertSame(ResourceManager.getInstance().waterBonusMusic, game.music);
		FinishTest.tap(play, FinishTest.JUMP);
		final float first = game.player.L();
		FinishTest.tap(play, FinishTest.JUMP);
		assertTrue("a second flap in the water lifts him again", game.player.L() > first + 20);
	}

	/** Level 4: the head opens the balloon block (x 512); from its top a jump reaches the balloon, which carries him up. */
	@Test
	public void theBalloonCarriesThePlayerIntoTheCloudsAndFallingOffTheirEndLeadsBack() {
		final Object levelMusic = start(4);
		runTo(505);
		FinishTest.tap(play, FinishTest.JUMP);
		play.idle(2500);
		runTo(330);
		// HIGH_JUMP stays pressed through the run back to 505 and is released only afterwards,
		// just before the on-the-block check.
		FinishTest.press(play, FinishTest.HIGH_JUMP);
		runTo(505);
		play.send(1, SystemClock.uptimeMillis(), FinishTest.HIGH_JUMP[0], FinishTest.HIGH_JUMP[1]);
		assertEquals("on the block", 316.7, game.player.L(), 1);
		FinishTest.tap(play, FinishTest.JUMP);
		play.idle(3500);
		assertEquals("clouds_enter marker", 2688, game.player.K(), 1);
		assertEquals(2624, game.camera.b(), 1);
		assertSame(ResourceManager.getInstance().cloudsBonusMusic, game.music);
		FinishTest.press(play, new float[] {330, 110});
		// Holds the right half until camera.b() drops to 2000 or below, at most 500 steps of 20
		// ms, then releases and waits 2000 ms for the clouds_finish checks.
		for (int i = 0; i < 500 && game.camera.b() > 2000; i++) {
			play.idle(20);
		}
		play.send(1, SystemClock.uptimeMillis(), 330, 110);
		play.idle(2000);
		assertEquals("clouds_finish marker", 1024, game.player.K(), 1);
		assertEquals(424, game.camera.b(), 1);
		assertEquals(124.7, game.player.L(), 1);
		assertSame(levelMusic, game.music);
	}
}

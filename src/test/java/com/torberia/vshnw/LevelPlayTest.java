/*
 * Robolectric tests that play levels 1, 2 and 9 through the HUD pads, keys and the passing of
 * time, checking movement, jumps, fireballs, blocks, items, music and the timer. start seeds a
 * finished level 1 so level 2's button is open, launches Play, and keeps the new level's GameScene
 * and the ResourceManager. runTo, jump and climbOnto turn touches into moves and are chained to
 * put the player under or on top of the blocks the class comment places. vx and vy read the
 * player's physics body, and hud gathers the HUD's texts for the score, coin and time lines the
 * tests look for.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.torberia.vshnw.actor.Bullet;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays a level as a player does: the HUD's direction pad (left half x 60, right half x 300, at y 110) with the jump
 * button in its middle (180, 110), the action pad turned by 45 degrees around (1040, 160) (fire on its left, jump on its
 * right), the keys, and time. Level 1: coins at x 320-448, a coin block at 576, a snail from 832; level 2: coins at 256
 * and 320, bonus blocks coin 384, star 512, diamond 640, mush 768, destroyable blocks 1024 (empty), 1088 (coin), 1152
 * (mush), a hidden coin block at 1472, no enemy before x 1920.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
	private Play play;
	private GameScene game;
	/**
	 * Read after launch, so this is the singleton that Play.start renewed for this test.
	 */
	private ResourceManager resources;

	private void start(final int level) {
		// One finished level 1 entry is enough to open level 2; without it, level 2's button stays
		// locked and startLevel(2) would leave the game on the select screen.
		Play.prefs("levels").edit().putString("points0", "1000,3").commit();
		play = Play.launch();
		play.startLevel(level);
		resources = ResourceManager.getInstance();
		game = resources.gameScene;
	}

	private float vx() {
		return game.player.getBody().getLinearVelocity().x;
	}

	private float vy() {
		return game.player.getBody().getLinearVelocity().y;
	}

	private String hud() {
		return Play.texts(resources.camera.o());
	}

	/** Holds the direction pad on the side of x until the player passes it. */
	private void runTo(final float x) {
		// The right half (300) is held when x lies ahead and the left half (60) otherwise; if the
		// player already stands at x, the left half is chosen and the loop below ends at once, so
		// the pad is only tapped.
		final float side = x > game.player.K() ? 300 : 60;
		final long down = SystemClock.uptimeMillis();
		play.send(MotionEvent.ACTION_DOWN, down, side, 110);
		// A run to the right stops once K() reaches x, and a run to the left once K() falls to x,
		// both checked every 10 ms of looper time.
		while (side > 180 ? game.player.K() < x : game.player.K() > x) {
			play.idle(10);
		}
		// The up carries the same down time, so it pairs with the down above.
		play.send(MotionEvent.ACTION_UP, down, side, 110);
		play.idle(100);
	}

	/** The jump button, then time until the player stands again. */
	private void jump() {
		play.tap(180, 110);
		// A second is enough to land again: jumpButtonAndActionPadJumpOnlyFromTheGround finds the
		// player back on the ground after that long.
		play.idle(1000);
	}

	/** A high jump (the action pad's jump half held), steered by the direction pad onto the block at x. */
	private void climbOnto(final float x) {
		final long down = SystemClock.uptimeMillis();
		// (1100, 160) lies right of the action pad's centre (1040, 160), on its jump half; holding
		// it for 400 ms gives the higher jump.
		play.send(MotionEvent.ACTION_DOWN, down, 1100, 160);
		play.idle(400);
		play.send(MotionEvent.ACTION_UP, down, 1100, 160);
		// runTo is called while the player is still in the air, so the pad steers the jump
		// sideways onto the block.
		runTo(x);
		// Leaves time to land on the block and take what stands on it.
		play.idle(500);
	}

	private List<Bullet> fireballsOut() {
		final List<Bullet> out = new ArrayList<Bullet>();
		for (int i = 0; i < game.T(); i++) {
			// Only bullets whose G() is true are counted; bullets still in the scene with G()
			// false are left out.
			if (game.c(i) instanceof Bullet && ((Bullet) game.c(i)).G()) {
				out.add((Bullet) game.c(i));
			}
		}
		return out;
	}

	@Test
	public void levelStartsAfterTheCountdownWithBoughtItemsAppliedOnce() {
		// Level 1 counts as finished, so level 2 is open, and a flower and a hidden block are
		// bought; the test checks both are applied once and then cleared.
		Play.prefs("levels").edit().putString("points0", "1000,3").commit();
		Play.prefs("in_app_billing_prefs").edit().putBoolean("flower", true).putBoolean("hidden_block", true).commit();
		play = Play.launch();
		play.tap(600, 130);
		play.idle(1000);
		// (450, 590) is level 2's button, the second in the grid's first row.
		play.tap(450, 590);
		play.idle(800);
		resources = ResourceManager.getInstance();
		game = resources.gameScene;
		// 800 ms after the tap, the countdown still shows 2.
		assertTrue(Play.texts(game.engineChildScene()).contains(play.activity.getString(com.vxrgt.hftzz.R.string.count_down_scene_text) + " 2\n"));
		assertEquals(-2000, resources.camera.o().L(), 0);
		// 2.2 s more ends the countdown: the child scene goes away, the HUD's L() moves from -2000
		// to 0, and the music starts.
		play.idle(2200);
		assertEquals(null, game.engineChildScene());
		assertEquals(0, resources.camera.o().L(), 0);
		assertTrue(game.music.l());
		// formType 2 comes from the bought flower, and the bought hidden block makes the block at
		// 1472 show from the start.
		assertEquals(2, game.player.formType);
		assertTrue(Play.find(game, "HiddenBlock", 1472, 256).G());
		// Both flags are cleared once used, so each purchase is spent on this one start.
		assertFalse(Play.prefs("in_app_billing_prefs").getBoolean("flower", true));
		assertFalse(Play.prefs("in_app_billing_prefs").getBoolean("hidden_block", true));

		// The pause button, then the pause menu's Retry.
		play.tap(80, 650);
		play.tap(600, 102);
		play.idle(3000);
		// Retry builds a new GameScene; with the flags cleared, it starts at formType 0 with the
		// hidden block hidden.
		assertNotSame(game, resources.gameScene);
		game = resources.gameScene;
		assertEquals(game, play.scene());
		assertEquals(0, game.player.formType);
		assertFalse(Play.find(game, "HiddenBlock", 1472, 256).G());
	}

	@Test
	public void padAndKeysRunThePlayerAndTheCameraFollowsRight() {
		start(2);
		final long down = SystemClock.uptimeMillis();
		// Held on the pad's right half for 2 s.
		play.send(MotionEvent.ACTION_DOWN, down, 300, 110);
		play.idle(2000);
		// The run speed is exactly 11 here, and exactly -11 to the left below.
		assertEquals(11, vx(), 0);
		assertTrue(game.player.K() > 750);
		// While the player runs right, the camera's b() trails the player's K() by 600, within 15.
		assertEquals(game.player.K() - 600, resources.camera.b(), 15);
		play.send(MotionEvent.ACTION_UP, down, 300, 110);
		play.idle(100);
		final float stopped = game.player.K();
		// Releasing the pad stops the player at once, with no drift over the next 500 ms.
		assertEquals(0, vx(), 0);
		play.idle(500);
		assertEquals(stopped, game.player.K(), 0.5);

		final float cameraLeft = resources.camera.b();
		// Key 29 is pressed and never released; pressing key 32 after it turns the run to the
		// right, and releasing 32 stops the player.
		play.key(29);
		play.idle(500);
		assertEquals(-11, vx(), 0);
		assertTrue(game.player.K() < stopped - 150);
		// The camera keeps its place while the player runs left, so it follows only to the right.
		assertEquals(cameraLeft, resources.camera.b(), 0);
		play.key(32);
		play.idle(200);
		assertEquals(11, vx(), 0);
		play.release(32);
		assertEquals(0, vx(), 0);
	}

	@Test
	public void jumpButtonAndActionPadJumpOnlyFromTheGround() {
		start(2);
		final float ground = game.player.L();
		play.tap(180, 110);
		// Checked right after the 100 ms tap: the jump is already moving up and has lifted the
		// player by more than 40.
		assertTrue(vy() > 0);
		assertTrue(game.player.L() > ground + 40);
		assertTrue(resources.jumpSound.engineAudible());
		play.idle(100);
		final float rising = vy();
		// With groundContacts at 0 the player is in the air; a second tap then adds no jump, since
		// vy keeps falling.
		assertEquals(0, game.player.groundContacts);
		play.tap(180, 110);
		assertTrue(vy() < rising);
		play.idle(1000);
		// After a second the player is back at the same height, with one ground contact.
		assertEquals(ground, game.player.L(), 0.5);
		assertEquals(1, game.player.groundContacts);

		// The action pad's jump half, held for 300 ms, gives a jump as well.
		play.touch(1100, 160, 300);
		assertTrue(game.player.L() > ground + 40);
		play.idle(1000);
		assertEquals(ground, game.player.L(), 0.5);
	}

	@Test
	public void fireballsLeaveThePlayerUpToTenAtATime() {
		// Three fireballs are saved and a flower is bought, so the level starts with formType from
		// the flower.
		Play.prefs("levels").edit().putInt("bullets", 3).commit();
		Play.prefs("in_app_billing_prefs").edit().putBoolean("flower", true).commit();
		start(2);
		// (980, 160) lies left of the action pad's centre, on its fire half.
		play.tap(980, 160);
		List<Bullet> out = fireballsOut();
		assertEquals(1, out.size());
		assertTrue(out.get(0).K() > game.player.K());
		assertTrue(out.get(0).body.getLinearVelocity().x > 0);
		assertTrue(resources.fireballSound.engineAudible());
		// Key 54 fires too; nine more shots bring the count to ten.
		for (int i = 0; i < 9; i++) {
			play.key(54);
		}
		out = fireballsOut();
		assertEquals(10, out.size());
		final float[] before = new float[10];
		for (int i = 0; i < 10; i++) {
			before[i] = out.get(i).K();
		}
		// An eleventh shot by key and a twelfth by the pad: the same ten bullets stay out and all
		// have moved on, so no new bullet replaced any of them.
		play.key(54);
		play.tap(980, 160);
		for (int i = 0; i < 10; i++) {
			assertTrue(out.get(i).G());
			assertTrue(out.get(i).K() > before[i]);
		}
	}

	@Test
	public void noShotWithoutFireballsOrFireForm() {
		start(2);
		// Without the flower, neither key 54 nor the fire half shoots.
		play.key(54);
		play.tap(980, 160);
		assertEquals(0, fireballsOut().size());
	}

	@Test
	public void runningIntoCoinsTakesThem() {
		// The HUD's coin count starts from the saved 100.
		Play.prefs("play_games").edit().putInt("coinsCollectedGP", 100).commit();
		start(1);
		assertTrue(hud().contains("Coins\n100\n"));
		// Running to 470 passes the coins between 320 and 448, and 100 becomes 103.
		runTo(470);
		assertEquals(103, game.coins);
		assertTrue(hud().contains("Coins\n103\n"));
		assertTrue(resources.coinSound.engineAudible());
		// G() turns false for the coin taken at (320, 128).
		assertFalse(Play.find(game, "CoinSprite", 320, 128).G());
	}

	@Test
	public void bonusBlockGivesItsContentOnce() {
		start(2);
		// Standing under the coin block at 384, the jump bumps it from below.
		runTo(384);
		final int coins = game.coins;
		jump();
		// The first bump gives one coin and 50 points; the second bump below gives nothing more.
		assertEquals(coins + 1, game.coins);
		assertTrue(hud().contains("Score\n50\n"));
		assertTrue(hud().contains("Coins\n" + (coins + 1) + "\n"));
		jump();
		assertEquals(coins + 1, game.coins);
		assertTrue(hud().contains("Score\n50\n"));
	}

	@Test
	public void smallPlayerOnlyBumpsADestroyableBlockWhichTheMushroomsBigFormBreaks() {
		start(2);
		runTo(1024);
		// Bumped by the small player, the block at 1024 stays in place and scores nothing.
		jump();
		final org.andengine.c.a_2 block = Play.find(game, "DestroyableBlock", 1024, 256);
		assertTrue(block.G());
		assertTrue(hud().contains("Score\n0\n"));
		// The mushroom block at 768 is bumped; a second later, the run to 1300 meets the mushroom
		// on its way, and it gives formType 1 and 100 points.
		runTo(768);
		jump();
		play.idle(1000);
		runTo(1300);
		assertEquals(1, game.player.formType);
		assertTrue(hud().contains("Score\n100\n"));
		assertTrue(resources.mushroomCatchSound.engineAudible());
		runTo(1024);
		// At formType 1 the bump breaks the block for 10 more points, taking 100 to 110.
		jump();
		assertTrue(hud().contains("Score\n110\n"));
		assertTrue(resources.blockDestroyedSound.engineAudible());
		// The hidden coin block at 1472 has G() false until it is bumped, and the bump gives one
		// coin.
		runTo(1472);
		final int coins = game.coins;
		final org.andengine.c.a_2 hidden = Play.find(game, "HiddenBlock", 1472, 256);
		assertFalse(hidden.G());
		jump();
		assertTrue(hidden.G());
		assertEquals(coins + 1, game.coins);
	}

	/** Level 9's hidden block at x 640 holds a star; a block sound that failed to load (null) holds nothing up. */
	@Test
	public void aHiddenBlockShowsWhenBumpedAndItsStarPowersThePlayer() {
		// Eight entries finish levels 1 to 8, so level 9's button is open; it sits at (750, 440),
		// since (9 - 1) % 5 = 3 and (9 - 1) / 5 = 1.
		Play.prefs("levels").edit().putString("points0", "100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;").commit();
		play = Play.launch();
		play.startLevel(9);
		resources = ResourceManager.getInstance();
		game = resources.gameScene;
		// Set to null after launch, so the bump below runs with no block sound.
		resources.hitBlockSound = null;
		runTo(640);
		jump();
		assertTrue(Play.find(game, "HiddenBlock", 640, 256).G());
		// A step back to 576 leaves room to jump and land on the block at 640, where the star is
		// waiting; taking it scores 250.
		runTo(576);
		climbOnto(640);
		assertTrue(hud().contains("Score\n250\n"));
		assertTrue(game.player.isStarPowered());
	}

	@Test
	public void diamondFlowerAndStarRiseFromTheirBlocksAndAreTakenFromTheBlocksTop() {
		Play.prefs("in_app_billing_prefs").edit().putBoolean("mushroom", true).commit();
		start(2);
		runTo(640);
		// Bumping the diamond block from below scores nothing; the diamond is taken by climbing
		// onto the block from 576, for 350.
		jump();
		assertTrue(hud().contains("Score\n0\n"));
		runTo(576);
		climbOnto(640);
		assertTrue(hud().contains("Score\n350\n"));
		assertTrue(resources.diamondSound.engineAudible());

		runTo(768);
		// The block at 768 turns formType 1 into 2 and adds 100, for 450; the star on 512 then
		// adds 250, for 700.
		jump();
		assertEquals(1, game.player.formType);
		runTo(704);
		climbOnto(768);
		assertEquals(2, game.player.formType);
		assertTrue(hud().contains("Score\n450\n"));

		runTo(512);
		jump();
		// As with the diamond, bumping the star block scores nothing until its top is reached.
		assertTrue(hud().contains("Score\n450\n"));
		runTo(576);
		climbOnto(512);
		assertTrue(hud().contains("Score\n700\n"));
		assertTrue(game.player.isStarPowered());
		// The star swaps the level music for the star music, and 11 s later the level music comes
		// back.
		assertEquals(resources.starBonusMusic, game.music);
		assertTrue(resources.starBonusMusic.l());
		assertFalse(resources.levelMusic.l());
		play.idle(11000);
		assertFalse(game.player.isStarPowered());
		assertEquals(resources.levelMusic, game.music);
		assertTrue(resources.levelMusic.l());
		assertFalse(resources.starBonusMusic.l());
	}

	@Test
	public void timerCountsDownHurriesAtFiftyAndEndsTheRunAtZero() {
		start(2);
		// After 5 s the timer reads 291.
		play.idle(5000);
		assertTrue(hud().contains("Time\n291\n"));
		// From 291 to 50 in 120.5 s is 241 units, about two a second, so 26 s more takes the
		// remaining 50 to zero with one second to spare, and the player dies.
		play.idle(120500);
		assertTrue(hud().contains("Time\n50\n"));
		assertTrue(hud().contains(play.activity.getString(com.vxrgt.hftzz.R.string.hurry_up)));
		assertTrue(resources.hurryUpSound.engineAudible());
		assertFalse(game.player.dead);
		play.idle(26000);
		assertTrue(game.player.dead);
	}
}

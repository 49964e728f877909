/*
 * Plays levels 1 and 9 from saved progress to check shrinking, death, the game-over overlay, and
 * retrying from a checkpoint or from pause. The static helpers read the GameScene from the
 * ResourceManager singleton on every call, so they follow whichever scene is current after a
 * retry. EnemyTest reuses them. saveProgress runs before each test so the levels can be started.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.game.enemy.Enemy;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.scene.GameOverScene;
import com.torberia.vshnw.scene.LevelSelectScene;
import com.torberia.vshnw.scene.StoreScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21 hurt and death, J23 checkpoint and continue, J28 the game-over overlay. */
@RunWith(RobolectricTestRunner.class)
public class DeathTest {
	final SharedPreferences levels = Play.prefs("levels");

	/** A saved game with levels 1-10 open. */
	@Before
	public void saveProgress() {
		levels.edit().putString("points0", "100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;").commit();
	}

	static GameScene game() {
		return ResourceManager.getInstance().gameScene;
	}

	static Enemy firstEnemy() {
		// Returns the first game().c(i), for i from 0 below game().T(), that is an Enemy, or null
		// if none is.
		for (int i = 0; i < game().T(); i++) {
			if (game().c(i) instanceof Enemy) return (Enemy) game().c(i);
		}
		return null;
	}

	static String hud() {
		return Play.texts(ResourceManager.getInstance().camera.o());
	}

	/** Stands still at the start and jumps when the first enemy walking in is this close: it lands on it. */
	static void stompFirstEnemy(final Play play) {
		final Enemy enemy = firstEnemy();
		// Waits at most 1000 steps of 20 ms until enemy.K() is within 90 of the player's K(), then
		// taps 180,110 to jump.
		for (int i = 0; i < 1000 && enemy.K() - game().player.K() > 90; i++) play.idle(20);
		play.tap(180, 110);
		play.idle(600);
	}

	/** Holds the right arrow until the player passes x or dies. */
	static void runRight(final Play play, final float x) {
		final long down = SystemClock.uptimeMillis();
		play.send(MotionEvent.ACTION_DOWN, down, 300, 110);
		// Polls every 100 ms, at most 100 times, so a stalled or dead player ends the hold; the
		// ACTION_UP is sent in every case with the same down time.
		for (int i = 0; i < 100 && game().player.K() < x && !game().player.dead; i++) play.idle(100);
		play.send(MotionEvent.ACTION_UP, down, 300, 110);
	}

	/** A powered-up player shrinks on the snail, then dies on it, once; the game-over overlay and its buttons. */
	@Test
	public void snailShrinksThenKillsOnceAndGameOverOverlayOpens() {
		// playerState 1 gives a player with formType 1; death resets both stored values to 0.
		levels.edit().putInt("playerState", 1).putInt("bullets", 4).commit();
		final Play play = Play.launch();
		play.startLevel(1);
		final GameScene game = game();
		assertEquals(1, game.player.formType);
		assertTrue(game.music.l());
		assertFalse(ResourceManager.getInstance().playerDecreaseSound.engineAudible());
		for (int i = 0; i < 100 && game.player.formType > 0; i++) play.idle(100);
		assertEquals("the snail shrinks the player", 0, game.player.formType);
		assertFalse(game.player.dead);
		assertTrue(ResourceManager.getInstance().playerDecreaseSound.engineAudible());

		assertFalse(ResourceManager.getInstance().gameOverSound.engineAudible());
		for (int i = 0; i < 100 && !game.player.dead; i++) play.idle(100);
		assertTrue("then kills the small player", game.player.dead);
		assertFalse(game.music.l());
		assertTrue(ResourceManager.getInstance().gameOverSound.engineAudible());
		assertEquals(-1000, ResourceManager.getInstance().camera.o().L(), 0);
		assertEquals(0, levels.getInt("bullets", -1));
		assertEquals(0, levels.getInt("playerState", -1));
		play.idle(3000);
		final Object overlay = game.engineChildScene();
		assertTrue(overlay instanceof GameOverScene);
		assertTrue(Play.texts((GameOverScene) overlay).contains("Level 1"));
		// The death hop drops the player below the level: that is no second death.
		play.idle(3000);
		assertTrue(game.player.L() < -32);
		assertSame(overlay, game.engineChildScene());

		// Video and offerwall: the ad stand-in never rewards.
		final int coins = game.coins;
		// Taps at 600 and 480 on row 602 change neither the overlay nor the coins. 720 opens
		// StoreScene inside the overlay, and then 600,85 and 720,102 lead on to LevelSelectScene.
		play.tap(600, 602);
		play.tap(480, 602);
		assertSame(overlay, game.engineChildScene());
		assertEquals(coins, game.coins);
		play.tap(720, 602);
		assertTrue(((GameOverScene) overlay).engineChildScene() instanceof StoreScene);
		play.tap(600, 85);
		play.idle(500);
		play.tap(720, 102);
		play.idle(1000);
		assertTrue(play.scene() instanceof LevelSelectScene);
	}

	/** Level 9: stomp the worm (+100), pass the checkpoint, be crushed by the falling block, retry; then retry from pause. */
	@Test
	public void overlayRetryStartsAtTheCheckpointAndPauseRetryAfresh() {
		final Play play = Play.launch();
		play.startLevel(9);
		// Stomping the worm gives the 100 points the HUD then shows.
		stompFirstEnemy(play);
		assertTrue(hud().contains("Score\n100"));
		runRight(play, 1200);
		assertTrue(ResourceManager.getInstance().checkpointReached);
		runRight(play, 3000);
		assertTrue("the falling block crushes the player", game().player.dead);
		play.idle(3000);
		play.tap(480, 102);
		play.idle(1000);
		// Retry from the overlay puts the player at 1152 and keeps the score of 100. Retry from
		// pause clears checkpointReached and restarts at 128 with a score of 0.
		assertEquals("retry starts at the checkpoint", 1152, game().player.K(), 1);
		assertTrue(hud().contains("Score\n100"));

		play.idle(2000);
		assertFalse(game().player.dead);
		// 80,650 opens the pause scene, and its button at 600,102 retries.
		play.tap(80, 650);
		assertEquals("PauseScene", game().engineChildScene().getClass().getSimpleName());
		play.tap(600, 102);
		play.idle(1000);
		assertFalse(ResourceManager.getInstance().checkpointReached);
		assertEquals("retry from pause starts afresh", 128, game().player.K(), 1);
		assertTrue(hud().contains("Score\n0"));
	}
}

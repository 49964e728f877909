/*
 * Robolectric tests of pausing level 1: the pause button, the store button, the pause menu's
 * choices and leaving the app. start launches Play, starts level 1, and keeps its GameScene and
 * the HUD entity taken from the camera. The pause menu and the store open as child scenes of the
 * game scene. While they are up, the tests check the music, the HUD's L() and whether the HUD
 * texts keep changing. paused() builds the pause menu's title line from the app's string resource.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.scene.LevelSelectScene;
import com.torberia.vshnw.scene.StoreScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.vxrgt.hftzz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The level's pause button (80, 650) and store button (80, 550); the pause menu's Resume (400, 102), Retry (600, 102),
 * Level select (800, 102) and Store (720, 602); the store's first buy button (150, 250) and its close (600, 85).
 */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	private Play play;
	private GameScene game;
	private org.andengine.c.a_2 hud;

	private void start() {
		play = Play.launch();
		play.startLevel(1);
		game = ResourceManager.getInstance().gameScene;
		// Read from the camera once; the same entity is checked before, during and after each
		// pause.
		hud = ResourceManager.getInstance().camera.o();
	}

	private String paused() {
		return play.activity.getString(R.string.pause) + "\n";
	}

	@Test
	public void pauseHoldsTheLevelUntilResume() {
		start();
		play.tap(80, 650);
		assertTrue(Play.texts(game.engineChildScene()).contains(paused()));
		assertFalse(game.music.l());
		// The HUD's L() is -1000 while paused, 0 after Resume, and -5000 with the store open.
		assertEquals(-1000, hud.L(), 0);
		final String time = Play.texts(hud);
		// Three seconds of pause leave every HUD text unchanged, the timer included; one second
		// after Resume they differ.
		play.idle(3000);
		assertEquals(time, Play.texts(hud));

		play.tap(400, 102);
		assertNull(game.engineChildScene());
		assertEquals(0, hud.L(), 0);
		assertTrue(game.music.l());
		play.idle(1000);
		assertNotEquals(time, Play.texts(hud));
	}

	@Test
	public void levelSelectLeavesTheLevel() {
		start();
		play.tap(80, 650);
		play.tap(800, 102);
		play.idle(1000);
		assertTrue(play.scene() instanceof LevelSelectScene);
	}

	@Test
	public void storeOpensOverTheLevelAndItsCloseReturnsWithTheCoins() {
		Play.prefs("play_games").edit().putInt("coinsCollectedGP", 500).commit();
		start();
		play.tap(80, 550);
		final StoreScene store = (StoreScene) game.engineChildScene();
		assertTrue(Play.texts(store).contains("Coins 500\n"));
		assertFalse(game.music.l());
		assertEquals(-5000, hud.L(), 0);
		// Opening the store sets storeOpened in the "levels" preferences.
		assertTrue(Play.prefs("levels").getBoolean("storeOpened", false));
		// The first buy button takes 200 of the 500 coins, leaving 300, and records the mushroom
		// in the billing preferences for a later level.
		play.tap(150, 250);
		play.tap(600, 85);
		assertNull(game.engineChildScene());
		assertEquals(0, hud.L(), 0);
		assertTrue(game.music.l());
		assertEquals(300, game.coins);
		assertTrue(Play.texts(hud).contains("Coins\n300\n"));
		assertEquals("bought items wait for the next level", 0, game.player.formType);
		assertTrue(Play.prefs("in_app_billing_prefs").getBoolean("mushroom", false));

		play.tap(80, 650);
		// Opened from the pause menu, the store becomes a child of the pause scene, and closing it
		// goes back to that pause menu.
		play.tap(720, 602);
		assertTrue(game.engineChildScene().engineChildScene() instanceof StoreScene);
		play.tap(600, 85);
		assertNull(game.engineChildScene().engineChildScene());
		assertTrue(Play.texts(game.engineChildScene()).contains(paused()));
	}

	@Test
	public void leavingTheAppPausesARunningLevel() {
		start();
		// A pause and resume through the ActivityController bring the level back paused, with the
		// HUD frozen.
		play.controller.pause();
		play.idle(100);
		play.controller.resume();
		final String time = Play.texts(hud);
		play.idle(1000);
		assertTrue(Play.texts(game.engineChildScene()).contains(paused()));
		assertEquals(-1000, hud.L(), 0);
		assertEquals(time, Play.texts(hud));
	}
}

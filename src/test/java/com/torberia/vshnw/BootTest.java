/*
 * Checks the start-up path from LoadingActivity to SuperActivity, then the splash, the main menu
 * and its sound settings overlay, under Robolectric. Volumes are read both from the engine and
 * from the "sound" and "play_games" preferences. Each test builds its own Play, either at the
 * splash with Play.start or at the menu with Play.launch, and moves time on with idle. Touches are
 * sent as MotionEvents at scene coordinates. The static helpers keep no state.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.torberia.vshnw.level.SoundSettingsScene;
import com.torberia.vshnw.scene.CountdownScene;
import com.torberia.vshnw.scene.MenuScene;
import com.torberia.vshnw.scene.SplashScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launch gate, boot to the main menu, sound settings, exit, app paused and resumed, back key. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
	/** Scene positions of the settings overlay: the effects and music knobs' track and the OK button. */
	private static final float EFFECTS_Y = 552, MUSIC_Y = 387, OK_X = 600, OK_Y = 142;

	private static void back(final android.app.Activity activity) {
		// Both the down and the up event are dispatched, as a real key press produces them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Presses at fromX and moves the finger to toX in small steps, still held; returns the down time. */
	private static long drag(final Play play, final float fromX, final float toX, final float y) {
		final long down = SystemClock.uptimeMillis();
		play.send(MotionEvent.ACTION_DOWN, down, fromX, y);
		// x moves 20 per step and is clamped to toX, so the loop ends exactly at toX. For example,
		// 800 to 610 takes nine steps to 620 and a tenth to 610; if fromX equals toX, only the
		// down event is sent.
		for (float x = fromX; x != toX;) {
			x = toX < x ? Math.max(x - 20, toX) : Math.min(x + 20, toX);
			play.send(MotionEvent.ACTION_MOVE, down, x, y);
			// Each move is followed by 20 ms of game time so the scene updates between moves.
			play.idle(20);
		}
		// The caller passes this down time to the matching ACTION_UP.
		return down;
	}

	private static float musicVolume(final Play play) {
		// Reads engineMasterVolume from i_2.i(), while soundVolume reads it from i_2.h(). The
		// tests compare these with the stored sound_music and sound_effects values.
		return play.activity.i_2.i().engineMasterVolume();
	}

	private static float soundVolume(final Play play) {
		return play.activity.i_2.h().engineMasterVolume();
	}

	@Test
	public void launchGateIgnoresBackAndHandsOverToTheGame() {
		final LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).create().start().postCreate(null)
				.resume().get();
		// Before the gate answers: the window takes key events only once the looper runs, which also runs the gate,
		// so the back press is handed on as the window hands it on.
		loading.onBackPressed();
		assertFalse(loading.isFinishing());
		// img/bgload.png is read encrypted and none is shipped: the splash has no background.
		assertNull(((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0).getBackground());

		// Running the main looper lets the gate answer. After it, LoadingActivity is finishing and
		// has started SuperActivity with CLEAR_TOP and SINGLE_TOP.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(loading.isFinishing());
		final Intent next = shadowOf(loading).getNextStartedActivity();
		assertEquals(SuperActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
	}

	@Test
	public void bootShowsTheSplashForTwoSecondsThenTheMenuWithMusicAndFirstRunSettings() {
		final Play play = Play.start();
		// 1900 ms is still short of the two-second splash and the extra 200 ms passes it, which
		// brackets the switch to MenuScene.
		play.idle(1900);
		assertTrue(play.scene() instanceof SplashScene);
		play.idle(200);
		assertTrue(play.scene() instanceof MenuScene);
		assertTrue(ResourceManager.getInstance().menuMusic.l());
		assertEquals(1, Play.prefs("sound").getInt("firstStart", 0));
		// The -1 default in getFloat shows the first-run values 0.2 and 1.0 were actually written,
		// not just read back as defaults.
		assertEquals(0.2f, Play.prefs("sound").getFloat("sound_music", -1), 0);
		assertEquals(1f, Play.prefs("sound").getFloat("sound_effects", -1), 0);
		assertEquals(1, Play.prefs("play_games").getInt("timesPlayedGP", 0));
		assertEquals(0.2f, musicVolume(play), 0);
		assertEquals(1f, soundVolume(play), 0);
	}

	@Test
	public void menuKeepsStoredVolumesResetsNegativeOnesAndCountsOnFromSavedCounts() {
		// A negative stored music volume is replaced by 0.2, while the valid 0.6 for effects is
		// kept. Both counters go up by one from their saved values: 4 to 5 and 7 to 8.
		Play.prefs("sound").edit().putFloat("sound_music", -0.5f).putFloat("sound_effects", 0.6f).putInt("firstStart", 4)
				.commit();
		Play.prefs("play_games").edit().putInt("timesPlayedGP", 7).commit();
		final Play play = Play.launch();
		assertEquals(0.2f, Play.prefs("sound").getFloat("sound_music", -1), 0);
		assertEquals(0.6f, Play.prefs("sound").getFloat("sound_effects", -1), 0);
		assertEquals(5, Play.prefs("sound").getInt("firstStart", 0));
		assertEquals(8, Play.prefs("play_games").getInt("timesPlayedGP", 0));
		assertEquals(0.2f, musicVolume(play), 0);
		assertEquals(0.6f, soundVolume(play), 0);
	}

	@Test
	public void soundSliderChangesTheVolumeWhileDraggedStoresItOnReleaseAndOkReturnsToTheMenu() {
		final Play play = Play.launch();
		final Object menu = play.scene().engineChildScene();
		play.tap(880, 130);
		assertTrue(play.scene().engineChildScene() instanceof SoundSettingsScene);

		// The effects knob starts at the track's right end (1.0); the finger takes it to the middle.
		final long down = drag(play, 800, 610, EFFECTS_Y);
		assertEquals(0.5f, soundVolume(play), 0.001f);
		assertEquals(1f, Play.prefs("sound").getFloat("sound_effects", -1), 0);
		play.send(MotionEvent.ACTION_UP, down, 610, EFFECTS_Y);
		assertEquals(0.5f, Play.prefs("sound").getFloat("sound_effects", -1), 0.001f);

		play.tap(OK_X, OK_Y);
		assertSame(menu, play.scene().engineChildScene());
		assertTrue(play.scene() instanceof MenuScene);
	}

	@Test
	public void sliderKnobStopsAtTheTrackEnds() {
		final Play play = Play.launch();
		play.tap(880, 130);
		// The music knob starts at 0.2; the finger goes on past the track's left end.
		long down = drag(play, 480, 300, MUSIC_Y);
		play.send(MotionEvent.ACTION_UP, down, 300, MUSIC_Y);
		assertEquals(0f, musicVolume(play), 0);
		assertEquals(0f, Play.prefs("sound").getFloat("sound_music", -1), 0);
		// The effects knob starts at the right end (1.0); the finger goes on to the right of it.
		down = drag(play, 800, 900, EFFECTS_Y);
		play.send(MotionEvent.ACTION_UP, down, 900, EFFECTS_Y);
		assertEquals(1f, soundVolume(play), 0);
		assertEquals(1f, Play.prefs("sound").getFloat("sound_effects", -1), 0);
	}

	@Test
	public void exitCallsTheAdExitWithTheClickSoundAndLeavesTheMenuAsItIs() {
		final Play play = Play.launch();
		final Object menu = play.scene().engineChildScene();
		// The click sound is silent before the tap, so its becoming audible shows that the exit
		// button played it.
		assertFalse(ResourceManager.getInstance().clickSound.engineAudible());
		play.tap(320, 130);
		assertTrue(ResourceManager.getInstance().clickSound.engineAudible());
		assertSame(menu, play.scene().engineChildScene());
		assertFalse(play.activity.isFinishing());
	}

	@Test
	public void pauseSilencesTheGameAndResumeRestoresStoredOrDefaultVolumes() {
		final Play play = Play.start();
		play.controller.pause();
		assertEquals(0f, musicVolume(play), 0);
		assertEquals(0f, soundVolume(play), 0);
		// On the splash nothing is stored yet: the defaults 0.25 and 1.0.
		play.controller.resume();
		assertEquals(0.25f, musicVolume(play), 0);
		assertEquals(1f, soundVolume(play), 0);

		play.idle(3000);
		play.tap(880, 130);
		final long down = drag(play, 800, 610, EFFECTS_Y);
		play.send(MotionEvent.ACTION_UP, down, 610, EFFECTS_Y);
		play.controller.pause();
		assertEquals(0f, soundVolume(play), 0);
		play.controller.resume();
		// After the settings change, resume restores the stored values: 0.2 for music and the
		// dragged 0.5 for effects.
		assertEquals(0.2f, musicVolume(play), 0);
		assertEquals(0.5f, soundVolume(play), 0.001f);
	}

	@Test
	public void appPauseOpensThePauseSceneOnlyOnceTheLevelRuns() {
		final Play play = Play.launch();
		// Taps at 600,130 and then 300,590 start a level from the menu. One second in, a pause
		// still shows the CountdownScene rather than the pause scene.
		play.tap(600, 130);
		play.idle(1000);
		play.tap(300, 590);
		play.idle(1000);
		play.controller.pause();
		assertTrue(play.scene().engineChildScene() instanceof CountdownScene);
		play.controller.resume();

		// After 3000 ms more, no child scene is set, so the pause now opens PauseScene, and it
		// stays open across resume.
		play.idle(3000);
		assertNull(play.scene().engineChildScene());
		play.controller.pause();
		// PauseScene is matched by its simple class name because the class is not imported here.
		assertEquals("PauseScene", play.scene().engineChildScene().getClass().getSimpleName());
		play.controller.resume();
		play.idle(500);
		assertEquals("PauseScene", play.scene().engineChildScene().getClass().getSimpleName());
		assertEquals(0.2f, musicVolume(play), 0);
	}

	@Test
	public void backKeyLeavesTheSplashAndTheMenuAsTheyAre() {
		final Play play = Play.start();
		// The back key on the splash neither skips the splash nor finishes the activity, and the
		// menu still appears by 2100 ms.
		back(play.activity);
		assertTrue(play.scene() instanceof SplashScene);
		play.idle(2100);
		assertTrue(play.scene() instanceof MenuScene);
		final Object menu = play.scene().engineChildScene();
		back(play.activity);
		play.idle(100);
		assertSame(menu, play.scene().engineChildScene());
		assertFalse(play.activity.isFinishing());
	}
}

/*
 * Prints which scene class is showing once launch returns and again after the idle, so the pair
 * shows where start-up settles.
 */
package com.torberia.vshnw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric (README: the start command): LoadingActivity, the launch gate, SuperActivity, the
 * splash and the main menu, then lets the game run for -Dseconds (10 by default).
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		final Play play = Play.launch();
		System.out.println("Showing: " + play.scene().getClass().getSimpleName());
		// A property that is not a number also falls back to 10; -Dseconds=5 idles 5000.
		play.idle(1000L * Long.getLong("seconds", 10L));
		System.out.println("Showing: " + play.scene().getClass().getSimpleName());
	}
}

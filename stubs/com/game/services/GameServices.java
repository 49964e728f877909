// Stand-in for the game-services (sign-in, achievements, leaderboards) SDK: it never signs in and shows nothing.
package com.game.services;

import android.app.Activity;
import android.content.Intent;

public final class GameServices {
	public static int mode;
	private static GameServicesListener listener;

	private GameServices() {
	}

	public static void init(Activity activity) {
	}

	public static void setListener(GameServicesListener listener) {
		GameServices.listener = listener;
	}

	public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public static void release() {
		listener = null;
	}

	public static void showAchievements() {
	}

	public static void showLeaderboards() {
	}
}

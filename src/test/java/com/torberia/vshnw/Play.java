package com.torberia.vshnw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.texture.SceneManager;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the game as a person does: it launches it, touches the engine's view, presses keys and lets time pass. */
public final class Play {
	public final SuperActivity activity;

	private Play(final SuperActivity activity) {
		this.activity = activity;
	}

	/** Launches LoadingActivity, follows it to SuperActivity and lets the splash hand over to the main menu. */
	public static Play launch() {
		final LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		final Intent next = shadowOf(loading).getNextStartedActivity();
		final Play play = new Play(Robolectric.buildActivity(SuperActivity.class, next).setup().get());
		play.idle(3000);
		return play;
	}

	public void idle(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** A touch on the screen at (x, y) in the camera's 1200 x 704 frame, y up, held for the given time. */
	public void touch(final float x, final float y, final long holdMillis) {
		final long down = SystemClock.uptimeMillis();
		send(MotionEvent.ACTION_DOWN, down, x, y);
		idle(holdMillis);
		send(MotionEvent.ACTION_UP, down, x, y);
		idle(100);
	}

	public void tap(final float x, final float y) {
		touch(x, y, 100);
	}

	public void send(final int action, final long downTime, final float x, final float y) {
		final int width = activity.j.getWidth(), height = activity.j.getHeight();
		final float viewX = width > 0 ? x / 1200f * width : x;
		final float viewY = height > 0 ? (704f - y) / 704f * height : 704f - y;
		final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, viewX, viewY, 0);
		activity.j.dispatchTouchEvent(event);
		event.recycle();
	}

	public void key(final int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		idle(100);
	}
}

/*
 * A test driver that launches the game under Robolectric and acts on it as a player would. start
 * resets the ResourceManager and SceneManager singletons, builds LoadingActivity, follows the
 * activity it starts to SuperActivity, and points SceneManager at the new engine; launch then adds
 * the splash time. Touches go through send, which maps camera coordinates onto the size of
 * activity.j, while keys go straight to the activity. idle advances the main looper's clock so
 * game updates run. texts and find walk an entity and everything reachable through its c(i) for
 * the tests' assertions.
 */
package com.torberia.vshnw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a person does: it launches it, touches the engine's view, presses keys and lets time pass. */
public final class Play {
	/**
	 * The SuperActivity built by start; touches go to its j, and keys go to its onKeyDown and
	 * onKeyUp.
	 */
	public final SuperActivity activity;
	/** Pauses and resumes the activity as Android does when the app leaves the screen and comes back. */
	public final ActivityController<SuperActivity> controller;

	private Play(final ActivityController<SuperActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Launches LoadingActivity and follows it to SuperActivity, which shows its splash. */
	public static Play start() {
		// Both singletons are reset before any activity is built, so nothing a previous test's
		// launch set survives into this one.
		renew(ResourceManager.getInstance());
		renew(SceneManager.getInstance());
		// setup takes LoadingActivity through create, start and resume; idling the main looper
		// then runs the work it posted, which starts the next activity.
		final LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The intent that LoadingActivity started is handed to SuperActivity, which therefore gets
		// whatever extras it carries.
		final Intent next = shadowOf(loading).getNextStartedActivity();
		// The engine is copied into SceneManager after this setup, so it is the one this launch
		// left in ResourceManager, not the value renew gave it.
		final Play play = new Play(Robolectric.buildActivity(SuperActivity.class, next).setup());
		set(SceneManager.getInstance(), "engine", ResourceManager.getInstance().engine);
		return play;
	}

	/** The tests of a run share one process: gives a singleton the fields a new process gives it. */
	private static void renew(final Object singleton) {
		try {
			// A private no-argument constructor is enough; a class without one fails the test with
			// an AssertionError.
			final Constructor<?> create = singleton.getClass().getDeclaredConstructor();
			create.setAccessible(true);
			final Object fresh = create.newInstance();
			for (final Field field : singleton.getClass().getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					// Instance fields take the fresh instance's values, while static fields are
					// left as they are.
					field.set(singleton, field.get(fresh));
				}
			}
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** SceneManager reads the engine when its class loads, which in a new process comes after ResourceManager.init. */
	private static void set(final Object target, final String name, final Object value) {
		try {
			final Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(target, value);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Launches the game and lets the splash hand over to the main menu. */
	public static Play launch() {
		final Play play = start();
		// Three seconds of looper time cover the splash.
		play.idle(3000);
		return play;
	}

	/** From the main menu: Play, the button of level n (1-20) on the level select screen, then the countdown. */
	public void startLevel(final int n) {
		tap(600, 130);
		idle(1000);
		// The same five-wide grid as FinishTest.start: level 12 gives 11 % 5 = 1, so x 450, and 11
		// / 5 = 2, so y 290.
		tap(300 + (n - 1) % 5 * 150, 590 - (n - 1) / 5 * 150);
		// Three seconds cover the countdown, which LevelPlayTest sees end within that time after
		// the tap.
		idle(3000);
	}

	/** The texts an entity and its descendants show, one a line (the HUD's "Score\n100" and so on). */
	public static String texts(final org.andengine.c.a_2 entity) {
		// An entity of class b_2 adds its engineText() and a newline before the texts of what its
		// c(i) hold, so the output lists texts in depth-first order.
		final StringBuilder all = new StringBuilder(entity instanceof org.andengine.c.f.b_2 ? ((org.andengine.c.f.b_2) entity).engineText() + "\n" : "");
		for (int i = 0; i < entity.T(); i++) {
			all.append(texts((org.andengine.c.a_2) entity.c(i)));
		}
		return all.toString();
	}

	public void idle(final long millis) {
		// Runs the tasks on the paused main looper that fall due within millis and moves the clock
		// on with them, so SystemClock.uptimeMillis() advances too.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** A touch on the screen at (x, y) in the camera's 1200 x 704 frame, y up, held for the given time. */
	public void touch(final float x, final float y, final long holdMillis) {
		// One down time is shared by the down and the up, so they form a single gesture.
		final long down = SystemClock.uptimeMillis();
		send(MotionEvent.ACTION_DOWN, down, x, y);
		idle(holdMillis);
		send(MotionEvent.ACTION_UP, down, x, y);
		// 100 ms after the up lets the game handle the release before the next action.
		idle(100);
	}

	public void tap(final float x, final float y) {
		touch(x, y, 100);
	}

	public void send(final int action, final long downTime, final float x, final float y) {
		final int width = activity.j.getWidth(), height = activity.j.getHeight();
		// With activity.j at 2400 x 1408, (300, 110) maps to (600, 1188); y is flipped because the
		// camera counts upward and the view counts downward. With a zero size the coordinates pass
		// through unscaled and are only flipped.
		final float viewX = width > 0 ? x / 1200f * width : x;
		final float viewY = height > 0 ? (704f - y) / 704f * height : 704f - y;
		// The event time is now and the down time is the caller's, so an up sent later pairs with
		// its down; meta state is 0.
		final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, viewX, viewY, 0);
		activity.j.dispatchTouchEvent(event);
		// recycle returns the event to the pool once it has been dispatched.
		event.recycle();
	}

	/** The game's preferences file of that name; set before launch() it stands for a saved game. */
	public static SharedPreferences prefs(final String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** The first entity under root (depth first) of the given class (simple name) placed at (x, y) in its parent. */
	public static org.andengine.c.a_2 find(final org.andengine.c.c_2 root, final String type, final float x, final float y) {
		final org.andengine.c.a_2 entity = (org.andengine.c.a_2) root;
		// Positions must match the floats exactly, and only the simple class name is compared, so
		// a class with that name in any package matches.
		if (entity.getClass().getSimpleName().equals(type) && entity.K() == x && entity.L() == y) {
			return entity;
		}
		for (int i = 0; i < entity.T(); i++) {
			// The root is tested before its c(i), and the first hit in depth-first order wins.
			final org.andengine.c.a_2 found = find(entity.c(i), type, x, y);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public void key(final int keyCode) {
		// onKeyDown is called on the activity directly rather than dispatched through a view; the
		// key counts as held until release sends onKeyUp.
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		idle(100);
	}

	public void release(final int keyCode) {
		activity.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle(100);
	}
}

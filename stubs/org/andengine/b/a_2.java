// Stand-in for the engine (obfuscated org.andengine.b.a_2): holds the current scene, the camera from the options, the
// update handlers, the queue of update-thread runnables and the sound and music managers. While running it ticks on
// the main looper every STEP_MS (a Runnable that re-posts itself): queued runnables, its update handlers, the scene,
// the camera's HUD, then the camera. Touches from its view reach the scene in scene coordinates.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import java.util.ArrayList;

public class a_2 {
	static final long STEP_MS = 16;
	private final org.andengine.b.c.c options;
	private final org.andengine.b.a.b camera;
	private final ArrayList<org.andengine.b.b.c> updateHandlers = new ArrayList<org.andengine.b.b.c>();
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private final org.andengine.a.a.MusicManager musicManager = new org.andengine.a.a.MusicManager();
	private final org.andengine.a.b.SoundManager soundManager = new org.andengine.a.b.SoundManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		public void run() {
			if (running) {
				// Every tick passes a fixed 0.016 seconds however late it runs, on the main
				// looper; AndEngine's engine passes the time actually elapsed, on its own update
				// thread.
				engineUpdate(STEP_MS / 1000f);
				handler.postDelayed(this, STEP_MS);
			}
		}
	};
	private org.andengine.c.c.e scene;
	private boolean running;

	public a_2(org.andengine.b.c.c pOptions) {
		this.options = pOptions;
		this.camera = pOptions.engineCamera();
	}

	/** Makes a scene current. */
	public void a(org.andengine.c.c.e pScene) {
		if (scene != null) {
			scene.engineSetCamera(null);
		}
		this.scene = pScene;
		pScene.engineSetCamera(camera);
	}

	public org.andengine.c.c.e engineScene() { return scene; }
	public org.andengine.b.a.b engineCamera() { return camera; }

	/** Runs a Runnable at the start of the next tick. */
	public void a(Runnable pRunnable) {
		synchronized (runnables) {
			runnables.add(pRunnable);
		}
	}

	public void a(org.andengine.b.b.c pUpdateHandler) { updateHandlers.add(pUpdateHandler); }
	public void b(org.andengine.b.b.c pUpdateHandler) { updateHandlers.remove(pUpdateHandler); }

	public org.andengine.a.b.SoundManager h() { return soundManager; }
	public org.andengine.a.a.MusicManager i() { return musicManager; }

	/** Starts ticking. */
	public void engineStart() {
		if (!running) {
			running = true;
			handler.postDelayed(tick, STEP_MS);
		}
	}

	/** Stops ticking. */
	public void engineStop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	/** One tick of the given seconds. */
	public void engineUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> queued;
		synchronized (runnables) {
			queued = new ArrayList<Runnable>(runnables);
			runnables.clear();
		}
		for (Runnable runnable : queued) {
			runnable.run();
		}
		for (org.andengine.b.b.c updateHandler : new ArrayList<org.andengine.b.b.c>(updateHandlers)) {
			if (updateHandlers.contains(updateHandler)) {
				updateHandler.a_(pSecondsElapsed);
			}
		}
		if (scene != null) {
			scene.engineUpdate(pSecondsElapsed);
		}
		org.andengine.b.a.a.a_2 hud = camera.engineHud();
		if (hud != null) {
			hud.engineUpdate(pSecondsElapsed);
		}
		camera.a_(pSecondsElapsed);
	}

	/** A touch on the engine's view (of the given size), mapped onto what the camera shows and handed to the scene. */
	public boolean engineTouch(MotionEvent pEvent, int pViewWidth, int pViewHeight) {
		if (scene == null) {
			return false;
		}
		int action = pEvent.getActionMasked();
		int pointer = pEvent.getActionIndex();
		if (action == MotionEvent.ACTION_POINTER_DOWN) {
			action = MotionEvent.ACTION_DOWN;
		} else if (action == MotionEvent.ACTION_POINTER_UP) {
			action = MotionEvent.ACTION_UP;
		} else if (action == MotionEvent.ACTION_MOVE) {
			pointer = 0;
		}
		float width = camera.i(), height = camera.j();
		float x = pViewWidth > 0 ? pEvent.getX(pointer) / pViewWidth * width : pEvent.getX(pointer);
		float y = height - (pViewHeight > 0 ? pEvent.getY(pointer) / pViewHeight * height : pEvent.getY(pointer));
		float left = camera.m() - width / 2, bottom = camera.n() - height / 2;
		return scene.a(new org.andengine.e.b.a_2(action, left + x, bottom + y));
	}
}

// Stand-in for the engine's Scene (obfuscated org.andengine.c.c.e): the root entity the engine updates and hands
// touches to. A child scene gets both first (a modal one keeps them), then the camera's HUD (on the engine's current
// scene); then the registered touch areas under the point are tried, topmost (last drawn) first, until one handles it. With binding on (p()), the area that took a touch-down keeps the
// moves and the release that follow.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public class e extends org.andengine.c.a_2 {
	private final ArrayList<d> touchAreas = new ArrayList<d>();
	private e childScene;
	private boolean childModalUpdate, childModalTouch;
	private boolean backgroundEnabled = true, bindOnActionDown;
	private d boundArea;
	private org.andengine.b.a.b camera;

	public e() {
	}

	/** Shows a child scene above this one; it does not hold this scene's updates or touches. */
	public void a(e pChildScene) {
		a(pChildScene, false, false, false);
	}

	/** Shows a child scene above this one; modal update/touch keep this scene's own updates/touches back. */
	public void a(e pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		this.childScene = pChildScene;
		this.childModalUpdate = pModalUpdate;
		this.childModalTouch = pModalTouch;
	}

	/** Clears the child scene. */
	public void m_() {
		childScene = null;
	}

	public e engineChildScene() { return childScene; }

	/** Set by the engine on its current scene: the camera whose HUD takes touches after the child scene. */
	public void engineSetCamera(org.andengine.b.a.b pCamera) { this.camera = pCamera; }

	/** Registers a touch area. */
	public void a(d pTouchArea) { touchAreas.add(pTouchArea); }

	/** Unregisters every touch area. */
	public void q() {
		touchAreas.clear();
		boundArea = null;
	}

	/** Turns the background off (nothing is drawn here; the setting is kept). */
	public void o() { this.backgroundEnabled = false; }

	/** Binds the touch area that takes a touch-down to the moves and release that follow. */
	public void p() { this.bindOnActionDown = true; }

	/** Disposes the scene's own parts: the child scene link and the touch areas. */
	public void n_() {
		m_();
		q();
	}

	protected void a(float pSecondsElapsed) {
		if (childScene == null || !childModalUpdate) {
			super.a(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.engineUpdate(pSecondsElapsed);
		}
	}

	/** Hands a touch (scene coordinates) to the child scene, then to the touch areas; true when handled. */
	public boolean a(org.andengine.e.b.a_2 pTouchEvent) {
		if (childScene != null) {
			if (childScene.a(pTouchEvent) || childModalTouch) {
				return true;
			}
		}
		float x = pTouchEvent.b(), y = pTouchEvent.engineY();
		org.andengine.b.a.a.a_2 hud = camera == null ? null : camera.engineHud();
		if (hud != null && hud != this) {
			float left = camera.m() - camera.i() / 2, bottom = camera.n() - camera.j() / 2;
			if (hud.a(new org.andengine.e.b.a_2(pTouchEvent.e(), x - left, y - bottom))) {
				return true;
			}
		}
		if (boundArea != null && !pTouchEvent.f()) {
			d area = boundArea;
			if (pTouchEvent.g() || pTouchEvent.i()) {
				boundArea = null;
			}
			float[] local = area.engineFromScene(x, y);
			return area.a(pTouchEvent, local[0], local[1]);
		}
		ArrayList<d> hits = new ArrayList<d>();
		for (int k = touchAreas.size() - 1; k >= 0; k--) {
			if (touchAreas.get(k).engineContains(x, y)) {
				hits.add(touchAreas.get(k));
			}
		}
		IdentityHashMap<Object, Integer> drawOrder = new IdentityHashMap<Object, Integer>();
		numberDrawOrder(this, drawOrder);
		hits.sort((a1, a2) -> Integer.compare(drawOrder.getOrDefault(a2, -1), drawOrder.getOrDefault(a1, -1)));
		for (d area : hits) {
			float[] local = area.engineFromScene(x, y);
			if (area.a(pTouchEvent, local[0], local[1])) {
				if (bindOnActionDown && pTouchEvent.f()) {
					boundArea = area;
				}
				return true;
			}
		}
		return false;
	}

	/** Numbers the entities under a parent in the order they are drawn (a parent before its children). */
	private static void numberDrawOrder(org.andengine.c.a_2 pParent, IdentityHashMap<Object, Integer> pOrder) {
		for (int k = 0; k < pParent.T(); k++) {
			org.andengine.c.a_2 child = (org.andengine.c.a_2) pParent.c(k);
			pOrder.put(child, pOrder.size());
			numberDrawOrder(child, pOrder);
		}
	}
}

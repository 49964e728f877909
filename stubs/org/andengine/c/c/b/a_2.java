// Stand-in for the engine's menu scene (obfuscated org.andengine.c.c.b.a_2): a scene of menu items; a touch released
// on the item it went down on is a click for the click listener.
package org.andengine.c.c.b;

import java.util.ArrayList;

public class a_2 extends org.andengine.c.c.e {
	private final org.andengine.b.a.b camera;
	private final ArrayList<org.andengine.c.c.b.b.a_2> items = new ArrayList<org.andengine.c.c.b.b.a_2>();
	private b_2 listener;
	private org.andengine.c.c.b.b.a_2 pressed;

	public a_2(org.andengine.b.a.b pCamera) {
		this.camera = pCamera;
	}

	/** Adds an item. */
	public void a(org.andengine.c.c.b.b.a_2 pItem) {
		items.add(pItem);
		c(pItem);
	}

	public void a(b_2 pListener) { this.listener = pListener; }

	/** Lays the items out in a column at the centre of the camera. */
	public void d() {
		float spacing = 100;
		float top = camera.j() / 2 + spacing * (items.size() - 1) / 2;
		for (int k = 0; k < items.size(); k++) {
			items.get(k).c(camera.i() / 2, top - k * spacing);
		}
	}

	public boolean a(org.andengine.e.b.a_2 pTouchEvent) {
		if (super.a(pTouchEvent)) {
			return true;
		}
		org.andengine.c.c.b.b.a_2 hit = null;
		for (int k = items.size() - 1; k >= 0 && hit == null; k--) {
			if (items.get(k).engineContains(pTouchEvent.b(), pTouchEvent.engineY())) {
				hit = items.get(k);
			}
		}
		if (pTouchEvent.f()) {
			select(hit);
			return hit != null;
		}
		if (pTouchEvent.h()) {
			if (hit != pressed) {
				select(null);
			}
			return hit != null;
		}
		org.andengine.c.c.b.b.a_2 clicked = pTouchEvent.g() && hit == pressed ? hit : null;
		select(null);
		if (clicked != null && listener != null) {
			return listener.a(clicked);
		}
		return hit != null;
	}

	private void select(org.andengine.c.c.b.b.a_2 pItem) {
		if (pressed instanceof org.andengine.c.c.b.b.a.b) {
			((org.andengine.c.c.b.b.a.b) pressed).engineSelect(false);
		}
		pressed = pItem;
		if (pItem instanceof org.andengine.c.c.b.b.a.b) {
			((org.andengine.c.c.b.b.a.b) pItem).engineSelect(true);
		}
	}
}

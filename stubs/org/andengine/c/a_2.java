// Stand-in for the engine's Entity (obfuscated org.andengine.c.a_2): a scene-graph node positioned by its centre
// (y grows upward), with size, scale, rotation, colour, visibility, z-ordered children, update handlers and entity
// modifiers that the engine's tick runs. Nothing is drawn.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;

public class a_2 implements c_2 {
	private float x, y, width, height, rotation, scaleX = 1, scaleY = 1;
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean visible = true, ignoreUpdate, disposed, culling;
	private int zIndex;
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<org.andengine.b.b.c> updateHandlers = new ArrayList<org.andengine.b.b.c>();
	private final ArrayList<org.andengine.c.a.h> modifiers = new ArrayList<org.andengine.c.a.h>();

	public a_2() {
	}

	public a_2(float pX, float pY) {
		this.x = pX;
		this.y = pY;
	}

	/** Used by shapes: the size of the entity before scaling. */
	protected final void engineSetSize(float pWidth, float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	public float K() { return x; }
	public float L() { return y; }
	public float M() { return width; }
	public float O() { return height; }
	public float Q() { return rotation; }
	public float R() { return scaleY; }
	public float engineScaleX() { return scaleX; }
	public float engineAlpha() { return alpha; }

	public void b(float pX) { this.x = pX; }
	public void c(float pY) { this.y = pY; }
	public void c(float pX, float pY) { this.x = pX; this.y = pY; }
	public void d(float pRotation) { this.rotation = pRotation; }
	public void e(float pScaleX) { this.scaleX = pScaleX; }
	public void f(float pScaleY) { this.scaleY = pScaleY; }
	public void g(float pScale) { this.scaleX = pScale; this.scaleY = pScale; }
	public void h(float pAlpha) { this.alpha = pAlpha; }

	/** Current colour, alpha included. */
	public org.andengine.g.a.c.a_2 S() {
		return new org.andengine.g.a.c.a_2(red, green, blue, alpha);
	}

	public void a(org.andengine.g.a.c.a_2 pColor) {
		this.red = pColor.engineRed();
		this.green = pColor.engineGreen();
		this.blue = pColor.engineBlue();
		this.alpha = pColor.engineAlpha();
	}

	public void a(float pRed, float pGreen, float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}

	public void c(boolean pVisible) { this.visible = pVisible; }
	public boolean G() { return visible; }
	public void d(boolean pIgnoreUpdate) { this.ignoreUpdate = pIgnoreUpdate; }

	/** Culling flag: without a renderer it only records the request. */
	public void ae() { this.culling = true; }

	/** Z-index; W() orders the children by it. */
	public void b(int pZIndex) { this.zIndex = pZIndex; }

	public void W() {
		Collections.sort(children, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
	}

	// ---- children ----

	public void c(c_2 pEntity) {
		a_2 child = (a_2) pEntity;
		// A child that already has a parent is silently moved here in this stub, whereas
		// AndEngine's attachChild throws IllegalStateException for a child that already has a
		// parent.
		if (child.parent != null) {
			child.parent.children.remove(child);
		}
		child.parent = this;
		children.add(child);
	}

	public void d(c_2 pEntity) {
		a_2 child = (a_2) pEntity;
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	public c_2 c(int pIndex) { return children.get(pIndex); }
	public int T() { return children.size(); }

	public void U() {
		if (parent != null) {
			parent.d(this);
		}
	}

	public void V() {
		for (a_2 child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public void ac() { this.disposed = true; }

	public a_2 engineParent() { return parent; }

	// ---- update handlers and modifiers ----

	public void a(org.andengine.b.b.c pUpdateHandler) { updateHandlers.add(pUpdateHandler); }
	public void X() { updateHandlers.clear(); }
	public void a(org.andengine.c.a.h pModifier) { modifiers.add(pModifier); }
	public void Y() { modifiers.clear(); }

	/** One engine tick for this entity, unless it is set to be skipped. */
	public void engineUpdate(float pSecondsElapsed) {
		if (!ignoreUpdate) {
			a(pSecondsElapsed);
		}
	}

	/** Managed update: update handlers, entity modifiers, then the children. */
	protected void a(float pSecondsElapsed) {
		// This stub runs the update handlers before the entity modifiers. AndEngine's Entity runs
		// the entity modifiers first, so in this stub a handler that reads a value set by a
		// modifier sees the value from before this tick's step.
		if (!updateHandlers.isEmpty()) {
			for (org.andengine.b.b.c handler : new ArrayList<org.andengine.b.b.c>(updateHandlers)) {
				if (updateHandlers.contains(handler)) {
					handler.a_(pSecondsElapsed);
				}
			}
		}
		if (!modifiers.isEmpty()) {
			for (org.andengine.c.a.h modifier : new ArrayList<org.andengine.c.a.h>(modifiers)) {
				if (modifiers.contains(modifier)) {
					modifier.engineStep(pSecondsElapsed, this);
					if (modifier.engineFinished()) {
						modifiers.remove(modifier);
					}
				}
			}
		}
		if (!children.isEmpty()) {
			for (a_2 child : new ArrayList<a_2>(children)) {
				if (child.parent == this) {
					child.engineUpdate(pSecondsElapsed);
				}
			}
		}
	}

	// ---- draw hooks (no renderer: nothing calls them but the project's own overrides) ----

	public void a_(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
		b(pGLState, pCamera);
	}

	protected void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
	}

	// ---- geometry: local frame has its origin at the bottom-left corner, y up ----

	/** Maps a point of this entity's local frame to its parent's frame. */
	public final float[] engineToParent(float pLocalX, float pLocalY) {
		float dx = (pLocalX - width / 2) * scaleX;
		float dy = (pLocalY - height / 2) * scaleY;
		double r = Math.toRadians(-rotation);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		return new float[] { x + dx * cos - dy * sin, y + dx * sin + dy * cos };
	}

	/** Maps a point of the parent's frame to this entity's local frame. */
	public final float[] engineFromParent(float pParentX, float pParentY) {
		float dx = pParentX - x, dy = pParentY - y;
		double r = Math.toRadians(rotation);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		float rx = dx * cos - dy * sin, ry = dx * sin + dy * cos;
		return new float[] { (scaleX == 0 ? 0 : rx / scaleX) + width / 2, (scaleY == 0 ? 0 : ry / scaleY) + height / 2 };
	}

	/** Scene (root) coordinates of a local point. */
	public final float[] engineToScene(float pLocalX, float pLocalY) {
		float[] p = engineToParent(pLocalX, pLocalY);
		return parent == null ? p : parent.engineToScene(p[0], p[1]);
	}

	/** Local coordinates of a scene (root) point. */
	public final float[] engineFromScene(float pSceneX, float pSceneY) {
		float[] p = parent == null ? new float[] { pSceneX, pSceneY } : parent.engineFromScene(pSceneX, pSceneY);
		return engineFromParent(p[0], p[1]);
	}

	/** Axis-aligned bounds in scene coordinates: left, bottom, right, top. */
	public final float[] engineSceneBounds() {
		float[][] corners = { engineToScene(0, 0), engineToScene(width, 0), engineToScene(0, height), engineToScene(width, height) };
		float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (float[] corner : corners) {
			bounds[0] = Math.min(bounds[0], corner[0]);
			bounds[1] = Math.min(bounds[1], corner[1]);
			bounds[2] = Math.max(bounds[2], corner[0]);
			bounds[3] = Math.max(bounds[3], corner[1]);
		}
		return bounds;
	}

	/** Whether a scene point lies within this entity's bounds. */
	public boolean engineContains(float pSceneX, float pSceneY) {
		float[] local = engineFromScene(pSceneX, pSceneY);
		return local[0] >= 0 && local[0] <= width && local[1] >= 0 && local[1] <= height;
	}
}

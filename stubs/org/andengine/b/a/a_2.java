// Stand-in for the engine's bounded camera (obfuscated org.andengine.b.a.a_2): a 1200 x 704 camera whose centre can be
// kept inside bounds (x from xMin to xMax, y from 0 to yMax) once bounds are enabled; HUD access.
package org.andengine.b.a;

public class a_2 extends b {
	private boolean boundsEnabled;
	private float boundsXMin, boundsXMax = 1200, boundsYMax = 704;

	public a_2() {
		super(0, 0, 1200, 704);
	}

	public void a(boolean pBoundsEnabled) {
		this.boundsEnabled = pBoundsEnabled;
		if (pBoundsEnabled) {
			a(m(), n());
		}
	}

	/** Sets the bounds: left, right and top (the bottom is 0). */
	public void a(float pXMin, float pXMax, float pYMax) {
		// Takes three values with the bottom fixed at 0, where AndEngine's BoundCamera takes four
		// bounds.
		this.boundsXMin = pXMin;
		this.boundsXMax = pXMax;
		this.boundsYMax = pYMax;
		if (boundsEnabled) {
			a(m(), n());
		}
	}

	public float b() { return boundsXMin; }
	public float c() { return boundsXMax; }
	public float d() { return boundsYMax; }

	public org.andengine.b.a.a.a_2 o() { return engineHud(); }

	public void a(float pCenterX, float pCenterY) {
		if (boundsEnabled) {
			pCenterX = clamp(pCenterX, boundsXMin, boundsXMax, i());
			pCenterY = clamp(pCenterY, 0, boundsYMax, j());
		}
		super.a(pCenterX, pCenterY);
	}

	private static float clamp(float pCenter, float pMin, float pMax, float pSize) {
		if (pMax - pMin <= pSize) {
			return (pMin + pMax) / 2;
		}
		return Math.max(pMin + pSize / 2, Math.min(pMax - pSize / 2, pCenter));
	}
}

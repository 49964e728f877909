// Stand-in for the engine's Camera (obfuscated org.andengine.b.a.b): the visible part of the scene (1200 x 704 for the
// camera the game makes), an optional HUD shown over it and an optional entity it follows.
package org.andengine.b.a;

public class b {
	private float xMin, yMin, xMax, yMax;
	private org.andengine.b.a.a.a_2 hud;
	private org.andengine.c.c_2 chaseEntity;

	public b(float pX, float pY, float pWidth, float pHeight) {
		this.xMin = pX;
		this.yMin = pY;
		this.xMax = pX + pWidth;
		this.yMax = pY + pHeight;
	}

	public void a(org.andengine.b.a.a.a_2 pHud) { this.hud = pHud; }
	public org.andengine.b.a.a.a_2 engineHud() { return hud; }
	public void a(org.andengine.c.c_2 pChaseEntity) { this.chaseEntity = pChaseEntity; }
	public org.andengine.c.c_2 engineChaseEntity() { return chaseEntity; }

	public float i() { return xMax - xMin; }
	public float j() { return yMax - yMin; }
	public float m() { return (xMin + xMax) / 2; }
	public float n() { return (yMin + yMax) / 2; }
	public float engineXMin() { return xMin; }
	public float engineYMin() { return yMin; }

	/** Centres the camera on a point. */
	public void a(float pCenterX, float pCenterY) {
		float halfWidth = i() / 2, halfHeight = j() / 2;
		xMin = pCenterX - halfWidth;
		xMax = pCenterX + halfWidth;
		yMin = pCenterY - halfHeight;
		yMax = pCenterY + halfHeight;
	}

	/** One engine tick: follows the chase entity. */
	public void a_(float pSecondsElapsed) {
		// Follows only an org.andengine.c.a_2; any other chase entity leaves the camera still,
		// whereas AndEngine's camera follows any entity.
		if (chaseEntity instanceof org.andengine.c.a_2) {
			org.andengine.c.a_2 entity = (org.andengine.c.a_2) chaseEntity;
			float[] center = entity.engineToScene(entity.M() / 2, entity.O() / 2);
			a(center[0], center[1]);
		}
	}
}

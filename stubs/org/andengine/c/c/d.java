// Stand-in for the engine's touch area (obfuscated org.andengine.c.c.d): an entity a scene hands touches to.
package org.andengine.c.c;

public interface d extends org.andengine.c.c_2 {
	/** Sets the scale. */
	void g(float pScale);

	/** Whether a point in scene coordinates lies on the area. */
	boolean engineContains(float pSceneX, float pSceneY);

	/** Local coordinates (origin at the bottom-left corner) of a point in scene coordinates. */
	float[] engineFromScene(float pSceneX, float pSceneY);

	/** The touch hook: event, local x, local y; true when handled. */
	boolean a(org.andengine.e.b.a_2 pTouchEvent, float pLocalX, float pLocalY);
}

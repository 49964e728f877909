// Stand-in for the engine's menu item (obfuscated org.andengine.c.c.b.b.a_2): an id and a position.
package org.andengine.c.c.b.b;

public interface a_2 extends org.andengine.c.c_2 {
	/** The item's id. */
	int b();

	/** Sets the item's position. */
	void c(float pX, float pY);

	/** Whether a point in scene coordinates lies on the item. */
	boolean engineContains(float pSceneX, float pSceneY);
}

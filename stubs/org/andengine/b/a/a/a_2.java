// Stand-in for the engine's HUD (obfuscated org.andengine.b.a.a.a_2): a scene fixed to the camera (its coordinates are
// the camera's 1200 x 704 view, whatever the camera shows), updated and touched through the camera it is set on.
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.c.e {
	public a_2() {
	}
}

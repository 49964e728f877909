// Stand-in for the engine's atlas-builder exception (obfuscated org.andengine.opengl.c.a.b.a.f): the regions did not fit.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
	public f(String pMessage) {
		super(pMessage);
	}
}

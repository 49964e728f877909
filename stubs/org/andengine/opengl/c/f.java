// Stand-in for the engine's texture options (obfuscated org.andengine.opengl.c.f): the presets the game names; with
// no renderer they only tell atlases apart.
package org.andengine.opengl.c;

public class f {
	public static final f b = new f();
	public static final f d = new f();
	public static final f f = new f();
	public static final f i = new f();

	private f() {
	}
}

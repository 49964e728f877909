// Stand-in for the engine's texture region (obfuscated org.andengine.opengl.c.c.b): an image's area in an atlas; b()
// and c() are the width and height of one frame, b(w, h) resizes it (a repeating texture); f()/g() load/unload its atlas.
package org.andengine.opengl.c.c;

public class b {
	private final org.andengine.opengl.c.a.a.a_2 atlas;
	private float width, height;

	public b(org.andengine.opengl.c.a.a.a_2 pAtlas, float pWidth, float pHeight) {
		this.atlas = pAtlas;
		this.width = pWidth;
		this.height = pHeight;
	}

	public float engineFullWidth() { return width; }
	public float engineFullHeight() { return height; }

	public float b() { return width; }

	public void b(float pWidth, float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}
	public float c() { return height; }

	public void f() { atlas.f(); }
	public void g() { atlas.g(); }
}

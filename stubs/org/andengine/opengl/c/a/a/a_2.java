// Stand-in for the engine's bitmap texture atlas (obfuscated org.andengine.opengl.c.a.a.a_2): a texture of a given size
// that regions are taken from; f() loads it into the texture manager, g() unloads it.
package org.andengine.opengl.c.a.a;

public class a_2 {
	private final org.andengine.opengl.c.TextureManager textureManager;
	private final int width, height;
	private final org.andengine.opengl.c.f options;

	public a_2(org.andengine.opengl.c.TextureManager pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
		this.textureManager = pTextureManager;
		this.width = pWidth;
		this.height = pHeight;
		this.options = pOptions;
	}

	public int engineWidth() { return width; }
	public int engineHeight() { return height; }

	public void f() { textureManager.engineLoad(this); }
	public void g() { textureManager.engineUnload(this); }
}

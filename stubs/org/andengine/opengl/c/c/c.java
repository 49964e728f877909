// Stand-in for the engine's tiled texture region (obfuscated org.andengine.opengl.c.c.c): an image cut into columns x
// rows equal frames; b() and c() are one frame's width and height.
package org.andengine.opengl.c.c;

public class c extends b {
	private final int columns, rows;

	public c(org.andengine.opengl.c.a.a.a_2 pAtlas, float pWidth, float pHeight, int pColumns, int pRows) {
		super(pAtlas, pWidth, pHeight);
		this.columns = pColumns;
		this.rows = pRows;
	}

	public int engineTileCount() { return columns * rows; }

	public float b() { return engineFullWidth() / columns; }
	public float c() { return engineFullHeight() / rows; }
}

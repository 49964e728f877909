// Stand-in for the engine's TMX tiled map: an entity (its tiles are not drawn) with the map's size in tiles, the tile
// size in pixels, its tilesets and its object groups.
package org.andengine.d.b;

import java.util.ArrayList;

public class o extends org.andengine.c.a_2 {
	private final int columns;
	private final int rows;
	private final int tileWidth;
	private final int tileHeight;
	private final ArrayList<n> tilesets = new ArrayList<n>();
	private final ArrayList<f> objectGroups = new ArrayList<f>();

	o(int columns, int rows, int tileWidth, int tileHeight) {
		this.columns = columns;
		this.rows = rows;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
	}

	/** Called once the map is loaded; nothing is drawn here, so its layers need no preparing. */
	public void ad() {
	}

	public int b() {
		return this.columns;
	}

	public int c() {
		return this.rows;
	}

	public int d() {
		return this.tileWidth;
	}

	public int e() {
		return this.tileHeight;
	}

	public ArrayList<n> f() {
		return this.tilesets;
	}

	public ArrayList<f> h() {
		return this.objectGroups;
	}
}

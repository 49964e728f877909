// Stand-in for the engine's TMX object: position and size in map pixels (y counted down from the map's top), and its
// properties.
package org.andengine.d.b;

public class e {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final j properties;

	/**
	 * Unlike AndEngine's TMXObject, no name or type is kept.
	 */
	e(int x, int y, int width, int height, j properties) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.properties = properties;
	}

	public int a() {
		return this.x;
	}

	public int b() {
		return this.y;
	}

	public int c() {
		return this.width;
	}

	public int d() {
		return this.height;
	}

	public j e() {
		return this.properties;
	}
}

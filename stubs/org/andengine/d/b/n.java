// Stand-in for the engine's TMX tileset: the texture of its image, and the properties of its tiles by local tile id.
package org.andengine.d.b;

import java.util.HashMap;

public class n {
	final int firstGlobalId;
	final HashMap<Integer, j> tileProperties = new HashMap<Integer, j>();
	private final org.andengine.opengl.c.a.a.a_2 texture;

	n(int firstGlobalId, org.andengine.opengl.c.a.a.a_2 texture) {
		this.firstGlobalId = firstGlobalId;
		this.texture = texture;
	}

	public org.andengine.opengl.c.a.a.a_2 b() {
		return this.texture;
	}
}

// Stand-in for the engine's sprite menu item (obfuscated org.andengine.c.c.b.b.b): a sprite with an id.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.e.h implements a_2 {
	private final int id;

	public b(int pId, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager);
		this.id = pId;
	}

	public int b() { return id; }
}

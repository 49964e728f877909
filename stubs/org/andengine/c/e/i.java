// Stand-in for the engine's TiledSprite (obfuscated org.andengine.c.e.i): a sprite showing one frame of a tiled region.
package org.andengine.c.e;

public class i extends h {
	private final int tileCount;
	private int currentTile;

	public i(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.tileCount = pTiledTextureRegion.engineTileCount();
	}

	/** Shows a frame. */
	public void e(int pTileIndex) { this.currentTile = pTileIndex; }

	public int ar() { return currentTile; }

	/** Number of frames. */
	public int as() { return tileCount; }
}

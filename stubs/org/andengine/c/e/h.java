// Stand-in for the engine's Sprite (obfuscated org.andengine.c.e.h): a shape showing a texture region, by default at the
// region's size; it can be flipped horizontally and vertically.
package org.andengine.c.e;

public class h extends org.andengine.c.d.a_2 {
	private final org.andengine.opengl.c.c.b textureRegion;
	private boolean flippedHorizontal, flippedVertical, blending, dithering;

	public h(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.b(), pTextureRegion.c(), pTextureRegion, pVertexBufferObjectManager);
	}

	public h(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.textureRegion = pTextureRegion;
	}

	public void e(boolean pFlippedHorizontal) { this.flippedHorizontal = pFlippedHorizontal; }
	public boolean am() { return flippedHorizontal; }
	public void b(boolean pFlippedVertical) { this.flippedVertical = pFlippedVertical; }

	/** Turns blending on for this sprite (kept; nothing is drawn). */
	public void ah() { this.blending = true; }

	/** Turns dithering on for this sprite (kept; nothing is drawn). */
	public void af() { this.dithering = true; }
}

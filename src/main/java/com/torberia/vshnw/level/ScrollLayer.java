/*
 * One tiled background strip that repeats its texture region along one axis to cover a given
 * length.
 */
package com.torberia.vshnw.level;

import org.andengine.c.d.a_2;

public final class ScrollLayer {

	final float speed;
	final a_2 textureRegion;
	final float tileSize;
	final boolean vertical;

	public ScrollLayer(float speed, a_2 textureRegion) {
		super();

		this.speed = speed;
		this.textureRegion = textureRegion;
		// Every ScrollLayer is vertical, so ParallaxLayer passes each one scrollPosition.
		this.vertical = true;

		if (ParallaxLayer.horizontal) {
			this.tileSize = 1f * textureRegion.N();
		} else {
			this.tileSize = 1f * textureRegion.P();
		}
	}

	public final void drawTiles(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera, float offset, float startOffset, boolean horizontal) {

		pGLState.h();
		final a_2 textureRegion = this.textureRegion;

		float size;
		// A zero startOffset takes the length from the camera's i() or j(); any other value is
		// used directly.
		if (startOffset == 0) {
			if (horizontal) {
				size = pCamera.i();
			} else {
				size = pCamera.j();
			}
		} else {
			size = startOffset;
		}

		// find the offset within one tile
		float tileOffset = this.speed * offset % this.tileSize;

		// Example: speed 0.5, offset 300, tileSize 256 gives 150, shifted to -106, so the first
		// tile starts left of the origin.
		while (tileOffset > 0){
			tileOffset -= this.tileSize;
		}

		if (horizontal) {
			pGLState.b(tileOffset, 0);
		} else {
			pGLState.b(0, tileOffset);
		}

		// draw the tiles until the visible size is covered
		do {
			textureRegion.a(pGLState, pCamera);
			if (horizontal) {
				// Each step is one unit short of tileSize, so neighbouring tiles overlap by one
				// unit.
				pGLState.b(this.tileSize - 1, 0);
			} else {
				pGLState.b(0, this.tileSize - 1);
			}

			tileOffset += this.tileSize;
		}
		while (tileOffset < size);

		pGLState.i();

	}

}

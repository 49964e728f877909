/*
 * Scene entity that draws a list of ScrollLayer tiles with a parallax shift. Each update reads the
 * target's m() (or n() when horizontal is false), and a change since the last update moves
 * scrollPosition by that change times factor, in the opposite direction; offset separately grows
 * by speed per second. Drawing then hands scrollPosition to layers flagged vertical and offset to
 * the rest.
 */
package com.torberia.vshnw.level;

import java.util.ArrayList;

import org.andengine.c.a_2;

public final  class ParallaxLayer extends a_2 {

	/**
	 * Static and shared with ScrollLayer, whose constructor reads it to choose the tile size.
	 */
	static boolean horizontal = true;

	private final ArrayList layers = new ArrayList();
	private int layerCount;

	private org.andengine.b.a.b target;

	protected float speed;
	protected float offset;
	protected float scrollPosition;

	private float delta;
	protected float factor = 0.2f;
	private float startOffset = 0;
	private boolean followTarget = false;
	private float lastValue;

	public ParallaxLayer() {
		super();
	}

	public ParallaxLayer(org.andengine.b.a.b target, int startOffset) {
		super();

		this.target = target;
		followTarget = true;
		this.startOffset = startOffset;

		// Being static, this affects every layer constructed afterwards, not just this one.
		horizontal = true;
		lastValue = target.m();
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	protected final void a(final float pSecondsElapsed) {

		float value;
		if (horizontal) {
			value = target.m();
		} else {
			value = target.n();
		}

		// No change in the target value leaves scrollPosition untouched.
		if (followTarget &&  lastValue != value){

			delta = lastValue - value;
			lastValue = value;
			// Example: lastValue 100 and value 110 give delta -10, so scrollPosition drops by 2
			// with factor 0.2.
			scrollPosition += delta * factor;
			delta = 0.0f;

		}
		// set the layer offset
		offset += speed * pSecondsElapsed;
		super.a(pSecondsElapsed);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public final void addLayer(ScrollLayer layer)
	{
		this.layers.add(layer);
		this.layerCount++;
	}

	@Override
	public final void a_(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
		super.b(pGLState, pCamera);

		float offset = this.offset;
		float scrollPosition = this.scrollPosition;

		ArrayList layers = this.layers;
		// layerCount is kept equal to the list size by addLayer.
		for (int i = 0; i < layerCount; i++) {
			if (((ScrollLayer)layers.get(i)).vertical)
			{
				((ScrollLayer)layers.get(i)).drawTiles(pGLState, pCamera, scrollPosition, startOffset, horizontal);
			} else {
				((ScrollLayer)layers.get(i)).drawTiles(pGLState, pCamera, offset, startOffset, horizontal);
			}
		}
	}

}

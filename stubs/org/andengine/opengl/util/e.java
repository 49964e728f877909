// Stand-in for the engine's GL state (obfuscated org.andengine.opengl.util.e): handed to draw hooks. There is no
// renderer: the matrix stack it keeps is the translation only.
package org.andengine.opengl.util;

import java.util.ArrayDeque;

public class e {
	private float translateX, translateY;
	private boolean dither;
	private final ArrayDeque<float[]> stack = new ArrayDeque<float[]>();

	/** Translates the model-view matrix. */
	public void b(float pX, float pY) {
		translateX += pX;
		translateY += pY;
	}

	/** Enables dithering. */
	public void d() { dither = true; }

	/** Pushes the model-view matrix. */
	public void h() { stack.push(new float[] { translateX, translateY }); }

	/** Pops the model-view matrix. */
	public void i() {
		float[] top = stack.pop();
		translateX = top[0];
		translateY = top[1];
	}
}

// Stand-in for the engine's path (obfuscated org.andengine.c.a.r): a list of points.
package org.andengine.c.a;

public class r {
	private final float[] xs, ys;
	private int count;

	public r(int pCapacity) {
		this.xs = new float[pCapacity];
		this.ys = new float[pCapacity];
	}

	public r a(float pX, float pY) {
		xs[count] = pX;
		ys[count] = pY;
		count++;
		return this;
	}

	public float[] a() { return xs; }
	public float[] b() { return ys; }
	public int c() { return count; }
}

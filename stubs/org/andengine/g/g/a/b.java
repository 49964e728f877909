// Stand-in for one of the engine's ease functions (obfuscated org.andengine.g.g.a.b): eases out (slow end).
package org.andengine.g.g.a;

public class b implements EaseFunction {
	private static final b INSTANCE = new b();

	public static b a() { return INSTANCE; }

	public float engineEase(float pProgress) { return 1 - (1 - pProgress) * (1 - pProgress); }
}

// Stand-in for one of the engine's ease functions (obfuscated org.andengine.g.g.a.a_2): eases in (slow start).
package org.andengine.g.g.a;

public class a_2 implements EaseFunction {
	private static final a_2 INSTANCE = new a_2();

	public static a_2 a() { return INSTANCE; }

	public float engineEase(float pProgress) { return pProgress * pProgress; }
}

// Stand-in for one of the engine's ease functions (obfuscated org.andengine.g.g.a.d): eases in and out (a sine curve).
package org.andengine.g.g.a;

public class d implements EaseFunction {
	private static final d INSTANCE = new d();

	public static d a() { return INSTANCE; }

	public float engineEase(float pProgress) { return (float) (0.5 - 0.5 * Math.cos(Math.PI * pProgress)); }
}

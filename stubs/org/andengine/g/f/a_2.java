// Stand-in for the engine's math utilities (obfuscated org.andengine.g.f.a_2): degrees to radians.
package org.andengine.g.f;

public final class a_2 {
	private a_2() {
	}

	public static float b(float pDegrees) {
		return (float) Math.toRadians(pDegrees);
	}
}

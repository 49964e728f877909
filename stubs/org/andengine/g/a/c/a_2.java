// Stand-in for the engine's Color (obfuscated org.andengine.g.a.c.a_2): red, green, blue, alpha in 0..1 and the
// constants the game uses (c transparent, E and F black, b_3 yellow).
package org.andengine.g.a.c;

public class a_2 {
	public static final a_2 c = new a_2(0, 0, 0, 0);
	public static final a_2 E = new a_2(0, 0, 0, 1);
	public static final a_2 F = new a_2(0, 0, 0, 1);
	public static final a_2 b_3 = new a_2(1, 1, 0, 1);

	private final float red, green, blue, alpha;

	public a_2(float pRed, float pGreen, float pBlue, float pAlpha) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
		this.alpha = pAlpha;
	}

	public float engineRed() { return red; }
	public float engineGreen() { return green; }
	public float engineBlue() { return blue; }
	public float engineAlpha() { return alpha; }
}

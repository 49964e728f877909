// Stand-in for the engine's atlas builder (obfuscated org.andengine.opengl.c.a.b.a.a_2): the spacing between regions
// and the padding around each.
package org.andengine.opengl.c.a.b.a;

public class a_2 {
	private final int spacing, padding;

	public a_2(int pSpacing, int pPadding) {
		this.spacing = pSpacing;
		this.padding = pPadding;
	}

	public int engineSpacing() { return spacing; }
	public int enginePadding() { return padding; }
}

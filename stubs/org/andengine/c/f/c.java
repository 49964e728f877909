// Stand-in for the engine's text options (obfuscated org.andengine.c.f.c): the horizontal alignment of the lines.
package org.andengine.c.f;

public class c {
	private final org.andengine.g.a.a.a_2 align;

	public c(org.andengine.g.a.a.a_2 pAlign) {
		this.align = pAlign;
	}
}

// Stand-in for the engine the game creates (obfuscated org.andengine.b.e): the engine, ticking at its fixed step.
package org.andengine.b;

public class e extends a_2 {
	public e(org.andengine.b.c.c pOptions) {
		super(pOptions);
	}
}

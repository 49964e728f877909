// Stand-in for the engine's font manager (returned by the base activity's p()): keeps the fonts that are loaded.
package org.andengine.opengl.a;

import java.util.HashSet;

public class FontManager {
	private final HashSet<a_2> loaded = new HashSet<a_2>();

	void engineLoad(a_2 pFont) { loaded.add(pFont); }
}

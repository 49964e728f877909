// Stand-in for the engine's screen orientation option (obfuscated org.andengine.b.c.f).
package org.andengine.b.c;

public enum f {
	LANDSCAPE_FIXED
}

// Stand-in for the engine's wake-lock option (obfuscated org.andengine.b.c.i).
package org.andengine.b.c;

public enum i {
	SCREEN_ON
}

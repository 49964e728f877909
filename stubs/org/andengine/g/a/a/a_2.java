// Stand-in for the engine's horizontal text alignment (obfuscated org.andengine.g.a.a.a_2).
package org.andengine.g.a.a;

public enum a_2 {
	LEFT, CENTER
}

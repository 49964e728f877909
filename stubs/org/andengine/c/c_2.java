// Stand-in for the engine's entity interface (obfuscated org.andengine.c.c_2): what every scene-graph object offers.
package org.andengine.c;

public interface c_2 {
	/** Detaches this entity from its parent. */
	void U();

	/** Disposes this entity. */
	void ac();

	/** Sets whether it is visible. */
	void c(boolean visible);

	/** Sets whether the engine's tick skips it. */
	void d(boolean ignoreUpdate);
}

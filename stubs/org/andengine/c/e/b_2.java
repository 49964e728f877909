// Stand-in for the engine's animation listener (obfuscated org.andengine.c.e.b_2).
package org.andengine.c.e;

public interface b_2 {
	/** The animation finished. */
	void a();

	/** The animation moved to a frame (the tile index shown). */
	void a(int pTileIndex);

	/** The animation started. */
	void b();

	/** One loop of the animation finished. */
	void c();
}

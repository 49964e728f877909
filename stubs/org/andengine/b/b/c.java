// Stand-in for the engine's update handler (obfuscated org.andengine.b.b.c): called on every engine tick.
package org.andengine.b.b;

public interface c {
	/** One tick: the seconds since the last one. */
	void a_(float pSecondsElapsed);

	/** Resets the handler. */
	void h_();
}

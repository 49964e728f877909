// Stand-in for the engine's frame-rate logger (obfuscated org.andengine.c.g.c): an update handler that counts ticks
// and logs the rate every second.
package org.andengine.c.g;

public class c implements org.andengine.b.b.c {
	private int frames;
	private float seconds;

	public void a_(float pSecondsElapsed) {
		frames++;
		seconds += pSecondsElapsed;
		if (seconds >= 1) {
			android.util.Log.d("Engine", "FPS: " + frames / seconds);
			frames = 0;
			seconds = 0;
		}
	}

	public void h_() {
		frames = 0;
		seconds = 0;
	}
}

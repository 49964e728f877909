// Stand-in for the engine's TimerHandler (obfuscated org.andengine.b.b.b.b): an update handler that calls its callback
// once the given seconds have passed, once or (auto-reset) every time they pass again.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
	private float seconds, elapsed;
	private final boolean autoReset;
	private final a_2 callback;
	private boolean fired;

	public b(float pSeconds, a_2 pCallback) {
		this(pSeconds, false, pCallback);
	}

	public b(float pSeconds, boolean pAutoReset, a_2 pCallback) {
		this.seconds = pSeconds;
		this.autoReset = pAutoReset;
		this.callback = pCallback;
	}

	/** Sets the timer's seconds (the next firing comes that long after the previous one). */
	public void b(float pSeconds) {
		this.seconds = pSeconds;
	}

	public void a_(float pSecondsElapsed) {
		if (fired) {
			return;
		}
		elapsed += pSecondsElapsed;
		// Fires the callback at most once per tick even with auto-reset, and carries any extra
		// whole periods over to later ticks in this stub, whereas AndEngine's TimerHandler loops
		// and calls back once for every period that has passed within a single update. For
		// example, with seconds 1 and one tick of 2.5 s, this stub makes one call and keeps 1.5 s,
		// where AndEngine makes two calls and keeps 0.5 s.
		if (elapsed >= seconds) {
			if (autoReset) {
				elapsed -= seconds;
			} else {
				fired = true;
			}
			callback.a(this);
		}
	}

	public void h_() {
		fired = false;
		elapsed = 0;
	}
}

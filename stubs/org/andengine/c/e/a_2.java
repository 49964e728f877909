// Stand-in for the engine's AnimatedSprite (obfuscated org.andengine.c.e.a_2): a tiled sprite that steps through frames
// on the engine's tick, each shown for its duration in milliseconds, looping or once (then telling its listener).
package org.andengine.c.e;

public class a_2 extends i {
	private long[] durations;
	private int firstTile, frame;
	private boolean loop, running, started;
	private b_2 listener;
	private float frameElapsedMs;

	public a_2(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Animates every frame, each for the same time, looping. */
	public void a(long pFrameDurationMs) {
		long[] all = new long[as()];
		java.util.Arrays.fill(all, pFrameDurationMs);
		animate(all, 0, true, null);
	}

	/** Animates the first frames, one per duration, looping. */
	public void a(long[] pFrameDurationsMs) { animate(pFrameDurationsMs, 0, true, null); }

	/** Animates the frames from first to last tile, once or looping. */
	public void a(long[] pFrameDurationsMs, int pFirstTile, int pLastTile, boolean pLoop) {
		animate(java.util.Arrays.copyOf(pFrameDurationsMs, pLastTile - pFirstTile + 1), pFirstTile, pLoop, null);
	}

	/** Animates the first frames once, telling the listener. */
	public void a(long[] pFrameDurationsMs, b_2 pListener) { animate(pFrameDurationsMs, 0, false, pListener); }

	/** Animates the first frames once, telling the listener. */
	public void b(long[] pFrameDurationsMs, b_2 pListener) { animate(pFrameDurationsMs, 0, false, pListener); }

	/** Animates the first frames once, telling the listener. */
	public void c(long[] pFrameDurationsMs, b_2 pListener) { animate(pFrameDurationsMs, 0, false, pListener); }

	private void animate(long[] pDurations, int pFirstTile, boolean pLoop, b_2 pListener) {
		this.durations = pDurations;
		this.firstTile = pFirstTile;
		this.loop = pLoop;
		this.listener = pListener;
		this.frame = 0;
		this.frameElapsedMs = 0;
		this.started = false;
		this.running = pDurations.length > 0;
		if (running) {
			e(firstTile);
		}
	}

	/** Stops the animation on a frame. */
	public void d(int pTileIndex) {
		running = false;
		e(pTileIndex);
	}

	/** Stops the animation where it is. */
	public void ak() { running = false; }

	/** Whether an animation is running. */
	public boolean aj() { return running; }

	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (!running) {
			return;
		}
		b_2 current = listener;
		if (!started) {
			started = true;
			if (current != null) {
				current.b();
			}
		}
		frameElapsedMs += pSecondsElapsed * 1000;
		// a frame of 0 ms is passed over at once; the bound keeps an all-zero looping animation from spinning
		for (int steps = 0; running && current == listener && frameElapsedMs >= durations[frame] && steps <= 2 * durations.length; steps++) {
			frameElapsedMs -= durations[frame];
			frame++;
			if (frame >= durations.length) {
				if (current != null) {
					current.c();
				}
				if (!loop) {
					running = false;
					if (current != null) {
						current.a();
					}
					return;
				}
				frame = 0;
			}
			e(firstTile + frame);
			if (current != null) {
				current.a(firstTile + frame);
			}
		}
	}
}

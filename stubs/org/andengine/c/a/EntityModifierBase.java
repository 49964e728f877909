// Stand-in helper for the engine's entity modifiers (org.andengine.c.a.*): the shared start / step / finish logic and
// the listener calls. A modifier made without a duration lasts DEFAULT_DURATION.
package org.andengine.c.a;

public abstract class EntityModifierBase implements h {
	static final float DEFAULT_DURATION = 0.1f;
	private final i listener;
	private boolean started, finished;

	EntityModifierBase(i pListener) {
		this.listener = pListener;
	}

	public final float engineStep(float pSecondsElapsed, org.andengine.c.a_2 pEntity) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			onStart(pEntity);
			if (listener != null) {
				listener.a(pEntity);
			}
		}
		float used = advance(pSecondsElapsed, pEntity);
		if (isDone()) {
			finished = true;
			if (listener != null) {
				listener.a(this, pEntity);
			}
		}
		return used;
	}

	public final boolean engineFinished() {
		return finished;
	}

	public void engineReset() {
		started = false;
		finished = false;
	}

	void onStart(org.andengine.c.a_2 pEntity) {
	}

	abstract float advance(float pSecondsElapsed, org.andengine.c.a_2 pEntity);

	abstract boolean isDone();
}

// Stand-in helper for the engine's timed entity modifiers (org.andengine.c.a.*): runs for a duration and applies
// the eased progress from 0 to 1 to the entity.
package org.andengine.c.a;

public abstract class DurationModifier extends EntityModifierBase {
	private final float duration;
	private final org.andengine.g.g.a.EaseFunction ease;
	private float elapsed;

	DurationModifier(float pDuration, i pListener, org.andengine.g.g.a.EaseFunction pEase) {
		super(pListener);
		this.duration = pDuration;
		this.ease = pEase;
	}

	final float advance(float pSecondsElapsed, org.andengine.c.a_2 pEntity) {
		float used = Math.min(pSecondsElapsed, duration - elapsed);
		elapsed += used;
		float t = duration <= 0 ? 1 : elapsed / duration;
		apply(pEntity, ease == null ? t : ease.engineEase(t));
		return used;
	}

	final boolean isDone() {
		return elapsed >= duration;
	}

	public void engineReset() {
		super.engineReset();
		elapsed = 0;
	}

	static float between(float pFrom, float pTo, float pProgress) {
		return pFrom + (pTo - pFrom) * pProgress;
	}

	abstract void apply(org.andengine.c.a_2 pEntity, float pProgress);
}

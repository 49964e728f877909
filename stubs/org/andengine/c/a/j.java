// Stand-in for the engine's loop modifier (obfuscated org.andengine.c.a.j): repeats a modifier a number of times, or
// for ever; its listener hears the start and the end of all loops.
package org.andengine.c.a;

public class j extends EntityModifierBase {
	private final h modifier;
	private final int count;
	private int done;

	public j(h pModifier) {
		this(pModifier, -1, null);
	}

	public j(h pModifier, int pCount) {
		this(pModifier, pCount, null);
	}

	public j(h pModifier, int pCount, i pListener) {
		super(pListener);
		this.modifier = pModifier;
		this.count = pCount;
	}

	float advance(float pSecondsElapsed, org.andengine.c.a_2 pEntity) {
		float left = pSecondsElapsed;
		int emptyRounds = 0;
		while (!isDone()) {
			float used = modifier.engineStep(left, pEntity);
			left -= used;
			if (!modifier.engineFinished()) {
				break;
			}
			done++;
			modifier.engineReset();
			// a loop whose modifier takes no time ends the tick instead of spinning
			emptyRounds = used <= 0 ? emptyRounds + 1 : 0;
			if (left <= 0 || emptyRounds > 1) {
				break;
			}
		}
		return pSecondsElapsed - left;
	}

	boolean isDone() {
		return count >= 0 && done >= count;
	}

	public void engineReset() {
		super.engineReset();
		done = 0;
		modifier.engineReset();
	}
}

// Stand-in for the engine's sequence modifier (obfuscated org.andengine.c.a.u): runs its modifiers one after another.
package org.andengine.c.a;

public class u extends EntityModifierBase {
	private final h[] modifiers;
	private int current;

	/**
	 * An empty array finishes at once here, but AndEngine's SequenceModifier throws
	 * IllegalArgumentException on one.
	 */
	public u(h[] pModifiers) {
		super(null);
		this.modifiers = pModifiers;
	}

	float advance(float pSecondsElapsed, org.andengine.c.a_2 pEntity) {
		float left = pSecondsElapsed;
		boolean first = true;
		while (current < modifiers.length && (left > 0 || first)) {
			first = false;
			left -= modifiers[current].engineStep(left, pEntity);
			if (modifiers[current].engineFinished()) {
				current++;
			} else {
				break;
			}
		}
		return pSecondsElapsed - left;
	}

	boolean isDone() {
		return current >= modifiers.length;
	}

	public void engineReset() {
		super.engineReset();
		current = 0;
		for (h modifier : modifiers) {
			modifier.engineReset();
		}
	}
}

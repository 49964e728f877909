// Stand-in for the engine's entity modifier interface (obfuscated org.andengine.c.a.h): a change over time that an
// entity's tick advances.
package org.andengine.c.a;

public interface h extends org.andengine.g.g.g {
	/** Advances the modifier on the entity; returns the seconds it used (less once it finishes). */
	float engineStep(float pSecondsElapsed, org.andengine.c.a_2 pEntity);

	boolean engineFinished();

	/** Makes it start again from the beginning (loops and sequences). */
	void engineReset();
}

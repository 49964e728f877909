// Stand-in for the engine's delay modifier (obfuscated org.andengine.c.a.c): waits, then tells its listener.
package org.andengine.c.a;

public class c extends DurationModifier {
	public c(float pDuration) {
		super(pDuration, null, null);
	}

	public c(float pDuration, i pListener) {
		super(pDuration, pListener, null);
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
	}
}

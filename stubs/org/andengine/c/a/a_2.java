// Stand-in for the engine's alpha modifier (obfuscated org.andengine.c.a.a_2): fades between two alphas; made with
// only a duration and a listener it fades the entity's current alpha out to 0.
package org.andengine.c.a;

public class a_2 extends DurationModifier {
	private float from;
	private final float to;
	private final boolean fromCurrent;

	public a_2(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, null, null);
		this.from = pFromAlpha;
		this.to = pToAlpha;
		this.fromCurrent = false;
	}

	public a_2(float pDuration, i pListener) {
		super(pDuration, pListener, null);
		this.to = 0;
		this.fromCurrent = true;
	}

	void onStart(org.andengine.c.a_2 pEntity) {
		if (fromCurrent) {
			from = pEntity.engineAlpha();
		}
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
		pEntity.h(between(from, to, pProgress));
	}
}

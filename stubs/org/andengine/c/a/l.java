// Stand-in for the engine's horizontal move modifier (obfuscated org.andengine.c.a.l): moves the entity's x.
package org.andengine.c.a;

/**
 * Two constructors use the fixed DEFAULT_DURATION, but AndEngine's MoveXModifier always takes its
 * duration as an argument.
 */
public class l extends DurationModifier {
	private final float from, to;

	public l(float pFromX, float pToX, org.andengine.g.g.a.EaseFunction pEase) {
		this(DEFAULT_DURATION, pFromX, pToX, null, pEase);
	}

	public l(float pFromX, float pToX, i pListener, org.andengine.g.g.a.EaseFunction pEase) {
		this(DEFAULT_DURATION, pFromX, pToX, pListener, pEase);
	}

	public l(float pDuration, float pFromX, float pToX, i pListener) {
		this(pDuration, pFromX, pToX, pListener, null);
	}

	private l(float pDuration, float pFromX, float pToX, i pListener, org.andengine.g.g.a.EaseFunction pEase) {
		super(pDuration, pListener, pEase);
		this.from = pFromX;
		this.to = pToX;
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
		pEntity.b(between(from, to, pProgress));
	}
}

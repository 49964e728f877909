// Stand-in for the engine's vertical move modifier (obfuscated org.andengine.c.a.m): moves the entity's y.
package org.andengine.c.a;

public class m extends DurationModifier {
	private final float from, to;

	public m(float pDuration, float pFromY, float pToY) {
		this(pDuration, pFromY, pToY, null, null);
	}

	public m(float pDuration, float pFromY, float pToY, i pListener) {
		this(pDuration, pFromY, pToY, pListener, null);
	}

	/**
	 * Lasts DEFAULT_DURATION here, but AndEngine's MoveYModifier always takes its duration as an
	 * argument.
	 */
	public m(float pFromY, float pToY, org.andengine.g.g.a.EaseFunction pEase) {
		this(DEFAULT_DURATION, pFromY, pToY, null, pEase);
	}

	public m(float pDuration, float pFromY, float pToY, i pListener, org.andengine.g.g.a.EaseFunction pEase) {
		super(pDuration, pListener, pEase);
		this.from = pFromY;
		this.to = pToY;
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
		pEntity.c(between(from, to, pProgress));
	}
}

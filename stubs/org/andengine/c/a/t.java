// Stand-in for the engine's scale modifier (obfuscated org.andengine.c.a.t): scales uniformly over a duration, or
// x and y separately over the default duration.
package org.andengine.c.a;

public class t extends DurationModifier {
	private final float fromX, toX, fromY, toY;

	public t(float pDuration, float pFrom, float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public t(float pDuration, float pFrom, float pTo, i pListener) {
		this(pDuration, pFrom, pTo, pFrom, pTo, pListener);
	}

	public t(float pFromX, float pToX, float pFromY, float pToY) {
		this(DEFAULT_DURATION, pFromX, pToX, pFromY, pToY, null);
	}

	private t(float pDuration, float pFromX, float pToX, float pFromY, float pToY, i pListener) {
		super(pDuration, pListener, null);
		this.fromX = pFromX;
		this.toX = pToX;
		this.fromY = pFromY;
		this.toY = pToY;
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
		pEntity.e(between(fromX, toX, pProgress));
		pEntity.f(between(fromY, toY, pProgress));
	}
}

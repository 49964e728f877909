// Stand-in for the engine's scale modifier (obfuscated org.andengine.c.a.t): scales uniformly over a duration, or
// x and y separately over the default duration.
package org.andengine.c.a;

public class t extends DurationModifier {
	private final float fromX, toX, fromY, toY;

	public t(float pDuration, float pFrom, float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public t(float pDuration, float pFrom, float pTo, i pListener) {
		super(pDuration, pListener, null);
		this.fromX = pFrom;
		this.toX = pTo;
		this.fromY = pFrom;
		this.toY = pTo;
	}

	public t(float pFromX, float pToX, float pFromY, float pToY) {
		super(DEFAULT_DURATION, null, null);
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

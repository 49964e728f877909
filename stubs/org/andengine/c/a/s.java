// Stand-in for the engine's rotate-by modifier (obfuscated org.andengine.c.a.s): turns the entity by an angle (degrees)
// over a duration; wrapped in a loop it keeps spinning.
package org.andengine.c.a;

public class s extends DurationModifier {
	private final float angle;
	private float applied;

	public s(float pDuration, float pAngle) {
		super(pDuration, null, null);
		this.angle = pAngle;
	}

	void onStart(org.andengine.c.a_2 pEntity) {
		applied = 0;
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
		float target = angle * pProgress;
		pEntity.d(pEntity.Q() + target - applied);
		applied = target;
	}
}

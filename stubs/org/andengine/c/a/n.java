// Stand-in for the engine's path modifier (obfuscated org.andengine.c.a.n): moves the entity along a path at an even
// speed over PATH_DURATION seconds.
package org.andengine.c.a;

public class n extends DurationModifier {
	static final float PATH_DURATION = 2f;
	private final r path;
	private final float[] lengths;
	private final float total;

	/**
	 * Lasts PATH_DURATION here, but AndEngine's PathModifier takes a duration and throws on fewer
	 * than two waypoints, which this accepts.
	 */
	public n(r pPath, i pListener) {
		super(PATH_DURATION, pListener, null);
		this.path = pPath;
		int count = pPath.c();
		this.lengths = new float[Math.max(count, 1)];
		float sum = 0;
		for (int k = 1; k < count; k++) {
			sum += (float) Math.hypot(pPath.a()[k] - pPath.a()[k - 1], pPath.b()[k] - pPath.b()[k - 1]);
			lengths[k] = sum;
		}
		this.total = sum;
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
		int count = path.c();
		if (count == 0) {
			return;
		}
		float along = total * pProgress;
		int k = 1;
		while (k < count - 1 && lengths[k] < along) {
			k++;
		}
		if (count == 1) {
			pEntity.c(path.a()[0], path.b()[0]);
			return;
		}
		float segment = lengths[k] - lengths[k - 1];
		float f = segment <= 0 ? 1 : Math.min(1, (along - lengths[k - 1]) / segment);
		pEntity.c(between(path.a()[k - 1], path.a()[k], f), between(path.b()[k - 1], path.b()[k], f));
	}
}

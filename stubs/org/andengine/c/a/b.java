// Stand-in for the engine's colour modifier (obfuscated org.andengine.c.a.b): tints from one colour to another over
// the default duration.
package org.andengine.c.a;

public class b extends DurationModifier {
	private final org.andengine.g.a.c.a_2 from, to;

	public b(org.andengine.g.a.c.a_2 pFrom, org.andengine.g.a.c.a_2 pTo) {
		super(DEFAULT_DURATION, null, null);
		this.from = pFrom;
		this.to = pTo;
	}

	void apply(org.andengine.c.a_2 pEntity, float pProgress) {
		pEntity.a(between(from.engineRed(), to.engineRed(), pProgress), between(from.engineGreen(), to.engineGreen(), pProgress),
				between(from.engineBlue(), to.engineBlue(), pProgress));
	}
}

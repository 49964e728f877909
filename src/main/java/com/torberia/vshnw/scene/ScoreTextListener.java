/*
 * Listener for the score label's modifier: on the two-argument callback it attaches a new 0.3F,
 * 1.0F, 0.0F modifier to that label.
 */
package com.torberia.vshnw.scene;

import org.andengine.c.f.b_2;

final class ScoreTextListener implements org.andengine.c.a.i {
	final LandingScorer owner;
	private final b_2 label;

	ScoreTextListener(LandingScorer owner, b_2 label) {
		this.owner = owner;
		this.label = label;
	}

	public final void a(Object pTag) {
	}

	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		label.a(new org.andengine.c.a.a_2(0.3F, 1.0F, 0.0F));
	}
}

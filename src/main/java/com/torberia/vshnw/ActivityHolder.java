package com.torberia.vshnw;

import ads.AdBinding;

/**
 * Binds SuperActivity to AdBinding by holding a reference to it.
 */
final class ActivityHolder implements AdBinding {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	ActivityHolder(final SuperActivity activity) {
		this.activity = activity;
	}
}

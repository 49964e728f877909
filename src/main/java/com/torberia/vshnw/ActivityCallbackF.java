package com.torberia.vshnw;

import ads.AdCallback;

/**
 * Binds SuperActivity to AdCallback by holding a reference to it.
 */
final class ActivityCallbackF implements AdCallback {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	ActivityCallbackF(final SuperActivity activity) {
		this.activity = activity;
	}
}

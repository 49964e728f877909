package com.torberia.vshnw;

import ads.AdEventListener;

/**
 * Binds SuperActivity to AdEventListener by holding a reference to it.
 */
final class ActivityCallbackE implements AdEventListener {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	ActivityCallbackE(final SuperActivity activity) {
		this.activity = activity;
	}
}

/*
 * Implements the ads AdCallback interface. It keeps only the SuperActivity given to its
 * constructor, in a final field the package can read.
 */
package com.torberia.vshnw;

import ads.AdCallback;

/**
 * Binds SuperActivity to AdCallback by holding a reference to it.
 */
final class ActivityAdCallback implements AdCallback {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	ActivityAdCallback(final SuperActivity activity) {
		this.activity = activity;
	}
}

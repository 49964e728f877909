/*
 * Implements the ads AdEventListener interface. It keeps only the SuperActivity given to its
 * constructor, in a final field the package can read.
 */
package com.torberia.vshnw;

import ads.AdEventListener;

/**
 * Binds SuperActivity to AdEventListener by holding a reference to it.
 */
final class ActivityAdEventListener implements AdEventListener {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	ActivityAdEventListener(final SuperActivity activity) {
		this.activity = activity;
	}
}

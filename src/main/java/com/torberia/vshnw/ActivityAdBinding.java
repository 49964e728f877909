/*
 * Implements the ads AdBinding interface. It keeps only the SuperActivity given to its
 * constructor, in a final field the package can read.
 */
package com.torberia.vshnw;

import ads.AdBinding;

/**
 * Binds SuperActivity to AdBinding by holding a reference to it.
 */
final class ActivityAdBinding implements AdBinding {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	ActivityAdBinding(final SuperActivity activity) {
		this.activity = activity;
	}
}

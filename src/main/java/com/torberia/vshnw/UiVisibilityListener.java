/*
 * Listener that SuperActivity installs on its decor view on KITKAT and later. On each visibility
 * change it ignores the new value and sets the decor view back to the constant that onResume and
 * onWindowFocusChanged also apply.
 */
package com.torberia.vshnw;

import android.view.View;

final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	UiVisibilityListener(final SuperActivity activity) {
		this.activity = activity;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final void onSystemUiVisibilityChange(
		final int visibility) {
		this.activity.getWindow().getDecorView().setSystemUiVisibility(5894);
	}
}

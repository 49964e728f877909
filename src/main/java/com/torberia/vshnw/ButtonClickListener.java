/*
 * Click handler that SuperActivity attaches to its menu button. It keeps a reference to that
 * activity, but onClick has an empty body, so a press changes nothing.
 */
package com.torberia.vshnw;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	ButtonClickListener(final SuperActivity activity) {
		this.activity = activity;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final void onClick(
		final View v) {
		// The button has no action.
	}
}

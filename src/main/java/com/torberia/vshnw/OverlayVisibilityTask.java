/*
 * Runnable that SuperActivity.setOverlayVisible posts to the UI thread, so the overlay layout is
 * only changed there. Showing takes effect only while isNetworkAvailable reports a connection.
 * Hiding applies whenever the overlay is not already GONE.
 */
package com.torberia.vshnw;

import android.widget.FrameLayout;

final class OverlayVisibilityTask implements Runnable {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	private final boolean visible;

	OverlayVisibilityTask(final SuperActivity activity, final boolean visible) {
		this.activity = activity;
		this.visible = visible;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final void run() {
		if (visible) {
			if (activity.isNetworkAvailable()) {
				activity.overlayLayout
						.setVisibility(FrameLayout.VISIBLE);
			}

		} else {
			if (activity.overlayLayout.getVisibility() != FrameLayout.GONE) {
				activity.overlayLayout.setVisibility(FrameLayout.GONE);
			}
		}

	}
}

/*
 * Runnable that shows message as a long Toast on the store's activity. It is posted through
 * runOnUiThread because Android shows Toasts only from the UI thread.
 */
package com.torberia.vshnw.scene;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
	
	final StoreScene store;
	private final String message;
	
	ToastRunnable(StoreScene store, String message) {
		this.store = store;
		this.message = message;
	}

	public void run() {
		Toast.makeText(store.resources.activity, message, Toast.LENGTH_LONG).show();
	}
};

/*
 * When invoked, clears the store's canTouch, so a buy release arriving after that point no longer
 * completes a purchase.
 */
package com.torberia.vshnw.scene;

final class PressFlagResetListener implements org.andengine.b.b.b.a_2 {
	
	final StoreItemButton button;
	
	PressFlagResetListener (StoreItemButton button) {
		this.button = button;
	}

	@Override
	public void a(org.andengine.b.b.b.b pModifier) {
		button.store.canTouch = false;
	}
}

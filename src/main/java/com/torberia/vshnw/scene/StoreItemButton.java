/*
 * Buy button for one store slot. An f() touch arms pressed, sets the store's canTouch and
 * schedules a 0.3f modifier whose listener clears canTouch again. A g() touch buys only if both
 * are still set. Slots with a product id set SuperActivity.unlockStage and, for some ids, call
 * com.b.a.b.a(). Coin slots deduct the cost, save and show the new total, and store their unlock
 * flag.
 */
package com.torberia.vshnw.scene;

import android.content.SharedPreferences;
import android.util.Log;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.SuperActivity;

final class StoreItemButton extends org.andengine.c.e.d {
	
	final StoreScene store;
	private final int itemIndex;
	private final SharedPreferences prefs;
	boolean pressed = false;
	
	StoreItemButton(StoreScene store, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e bufferManager, int itemIndex, SharedPreferences prefs){
		super(pX, pY, pTextureRegion, bufferManager);
		this.store = store;
		this.itemIndex = itemIndex;
		this.prefs = prefs;
	}
	
	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// canTouch is shared by every button of the store, so pressing another button re-arms it
		// for all of them.
		if (pSceneTouchEvent.f()) {
			pressed = true;
			store.canTouch = true;
			a(new org.andengine.b.b.b.b(0.3f, new PressFlagResetListener(this)));
		} else if (pSceneTouchEvent.g() && pressed && store.canTouch) {
			if (store.resources.clickSound != null)
				store.resources.clickSound.e();
			// A non-null product id takes the product branch. Null ids are the coin-priced slots.
			if (store.productIds[itemIndex] != null) {
				// Ids not matched below leave unlockStage unchanged, and WATCH_VIDEO_REWARDED only
				// logs.
				if (store.productIds[itemIndex].equals("INVITE_FRIENDS")) {
		    		SuperActivity.unlockStage = "1";
		    		com.b.a.b.a("coins_500");
				} else if (store.productIds[itemIndex]
						.equals("WATCH_VIDEO_REWARDED")) {
					Log.e("Store", "Watch video");
				} else {
					String productId = store.productIds[itemIndex];
					System.out.println(productId);
					if (productId.equals("mushroom"))
						SuperActivity.unlockStage = "1";
		    		if (productId.equals("flower"))
			    		SuperActivity.unlockStage = "1";
		    		if (productId.equals("remove_ads"))
			    		SuperActivity.unlockStage = "1";
			    	if (productId.equals("unlock_world_2")) {
			    		SuperActivity.unlockStage = "2";
			    		com.b.a.b.a("unlock_world_2");
			    	}
			    	if (productId.equals("unlock_world_3")) {
			    		SuperActivity.unlockStage = "3";
			    		com.b.a.b.a("unlock_world_3");
			    	}
			    	if (productId.equals("unlock_world_4")) {
			    		SuperActivity.unlockStage = "4";
			    		com.b.a.b.a("unlock_world_4");
			    	}
				}
			} else {
				// Example: cost 200 with 250 coins leaves 50. With 150 coins nothing is deducted,
				// and unlockStage becomes "1".
				if (store.coins >= store.coinCosts[itemIndex]) {
					store.coins -= store.coinCosts[itemIndex];
					// Coins go to the store's play_games prefs. The unlock flag below goes to the
					// prefs passed to this button, which StoreScene opens from
					// in_app_billing_prefs.
					store.prefs.edit()
							.putInt("coinsCollectedGP", store.coins)
							.commit();
					store.scoreText.a(
							store.resources.activity.getString(
									R.string.score)
									+ " " + String.valueOf(store.coins));
					prefs.edit().putBoolean(
							store.unlockKeys[itemIndex], true).commit();

					// The Toast is posted with runOnUiThread because Android only shows Toasts
					// from the UI thread.
					store.resources.activity.runOnUiThread(new ToastRunnable(store, store.resources.activity.getString(
							R.string.store_purchase_successfull)));
				} else {
			    	SuperActivity.unlockStage = "1";
				}
			}
		} else if (pSceneTouchEvent.j()) {
			pressed = false;
		} else if (pSceneTouchEvent.i()) {
			pressed = false;
		}

		// Unlike the other buttons, this returns the superclass result. The superclass sees the
		// event only after the purchase logic has run.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}

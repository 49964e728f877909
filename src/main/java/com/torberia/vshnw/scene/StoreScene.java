/*
 * Scrollable store scene laid over a previous scene. The constructor loads the coin total from
 * play_games prefs and adds a backdrop, a scroller entity and a score text. It then builds one
 * panel per slot from parallel arrays that share the same slot index. Each panel holds an icon, a
 * name, a price and a StoreItemButton, and a CloseButton is added last. Horizontal drags move the
 * scroller between minScroll and maxScroll, and refreshCoins re-reads the stored total.
 */
package com.torberia.vshnw.scene;

import android.app.Activity;
import android.content.SharedPreferences;

import org.andengine.c.f.b_2;
import com.vxrgt.hftzz.R;
import com.torberia.vshnw.texture.ResourceManager;

public final class StoreScene extends org.andengine.c.c.e {

	/**
	 * Must match the length of every parallel array below, since the loop indexes all of them from
	 * 0 to itemCount-1.
	 */
	private int itemCount = 11;
	/**
	 * Read during field initialisation, before the constructor body runs. ResourceManager's
	 * activity must therefore be set before a StoreScene is created, and the string arrays below
	 * rely on it.
	 */
	Activity activity = ResourceManager.getInstance().activity;
	org.andengine.b.a.a_2 camera;
	ResourceManager resources;
	private org.andengine.c.a_2 scroller;
	private org.andengine.opengl.d.e bufferManager;
	org.andengine.c.c.e previousScene;
	private org.andengine.b.a_2 engine;
	private int levelIndex;
	org.andengine.a.a.a_2 music;
	/**
	 * maxScroll is the scroller's K() at construction. minScroll is derived from the last panel
	 * placed.
	 */
	private float minScroll, maxScroll;
	private float touchStartX, scrollTarget, scrollStart;
	boolean launchedFromGame;

	private String[] itemNames = new String[] {
			activity.getString(R.string.store_remove_ads),
			activity.getString(R.string.store_20_coins),
			"  ",
			activity.getString(R.string.store_strawberry),
			activity.getString(R.string.store_lollipop),
			activity.getString(R.string.store_shield),
			activity.getString(R.string.store_show_hidden),
			activity.getString(R.string.store_100_coins),
			activity.getString(R.string.store_unlock_world2),
			activity.getString(R.string.store_unlock_world3),
			activity.getString(R.string.store_unlock_world4)
			};

	private String[] itemPrices = new String[] {
			"1$",
			"  ",
			"  ",
			activity.getString(R.string.store_200_coins),
			activity.getString(R.string.store_300_coins),
			activity.getString(R.string.store_250_coins),
			activity.getString(R.string.store_300_coins),
			activity.getString(R.string.store_free_invite),
			"0.99$",
			"0.99$",
			"0.99$"
	};

	/**
	 * Each value is passed to the slot icon's e().
	 */
	private int[] itemIconIds = new int[] {
			0,
			8,
			8,
			1,
			2,
			3,
			4,
			8,
			5,
			6,
			7 };

	/**
	 * A null id marks a coin-priced slot for StoreItemButton. The loop filter also tests these
	 * ids.
	 */
	String[] productIds = new String[] {
			"remove_ads",
			"WATCH_VIDEO_REWARDED",
			"TAPJOY_OFFERWALL",
			null,
			null,
			null,
			null,
			"INVITE_FRIENDS",
			"unlock_world_2",
			"unlock_world_3",
			"unlock_world_4"
			};

	/**
	 * Read only for slots whose product id is null.
	 */
	int[] coinCosts = new int[] {
			0,
			0,
			0,
			200,
			300,
			250,
			300,
			0,
			0,
			0,
			0
	};

	/**
	 * Preference key set to true when a coin slot is bought. It is non-null exactly where
	 * productIds is null (slots 3 to 6).
	 */
	String[] unlockKeys = new String[] {
			null,
			null,
			null,
			"mushroom",
			"flower",
			"star",
			"hidden_block",
			null,
			null,
			null,
			null
	};

	int coins;
	SharedPreferences prefs;
	private boolean purchasePending;
	b_2 scoreText;
	/**
	 * Set by a StoreItemButton press and cleared by PressFlagResetListener. A purchase needs it
	 * still set on release.
	 */
	boolean canTouch = true;

	public StoreScene(org.andengine.b.a.a_2 camera, ResourceManager resources,
			org.andengine.opengl.d.e bufferManager, org.andengine.c.c.e previousScene,
			org.andengine.b.a_2 engine,boolean launchedFromGame,
			int levelIndex, org.andengine.a.a.a_2 music) {
		this.launchedFromGame = launchedFromGame;
		this.camera = camera;
		this.resources = resources;
		this.bufferManager = bufferManager;
		this.previousScene = previousScene;
		this.engine = engine;
		this.levelIndex = levelIndex;
		this.music = music;
		// Cleared again by CloseButton.
		resources.storeOpen = true;

		this.prefs = ResourceManager.getInstance().activity.getSharedPreferences(
				"play_games", 0);
		coins = prefs.getInt(
				"coinsCollectedGP", 0);

		// Always false here, so the first half of the loop filter accepts every slot.
		purchasePending = false;

		// This local shadows the prefs field. It is the file handed to each StoreItemButton for
		// unlock flags, while the field keeps play_games for coins.
		SharedPreferences prefs = resources.activity.getSharedPreferences(
				"in_app_billing_prefs", 0);

		scroller = new org.andengine.c.a_2(K(), L());
		maxScroll = scroller.K();
		c(this.camera.m() - 600.0f, this.camera.n() - 352.0f);
		o();

		int pixelOffset = 150;

		org.andengine.c.e.h backdrop = new StoreBackdrop(this,
				resources.loadingBackgroundTexture, bufferManager);
		c(backdrop);
		c(scroller);

		scoreText = new b_2(
				600,
				650,
				resources.smallFont,
				resources.activity.getString(
						R.string.score)
						+ " XXXXXXXXXXXXXXXXX"
						+ String.valueOf(coins),
				resources.vertexBufferObjectManager);
		// The initial text is replaced right away with the coins label. Purchases and refreshCoins
		// later write the score label instead.
		scoreText.a(resources.activity.getString(
				R.string.coins)
				+ " "
				+ String.valueOf(coins));
		c(scoreText);

		// The index picks the backdrop offset in steps of 1250: 0 gives 2475, 1 gives 1225, 2
		// gives -25, and anything else gives -1275.
		if (levelIndex == 0) {
			backdrop.b(2475F);
		} else if (levelIndex == 1) {
			backdrop.b(1225F);
		} else if (levelIndex == 2) {
			backdrop.b(-25F);
		} else {
			backdrop.b(-1275F);
		}

		// slot rises by one for each placed panel. The first panel's x is 150 + (-3)*260 = -630,
		// and each following panel sits 260 further along (220 plus a 40 gap).
		int slot = -3;
		org.andengine.c.e.i icon;
		org.andengine.c.b.b itemPanel;

		int startXOffset = 150;
		// When finished, every panel shifts by 60, so the first x becomes -570.
		if (resources.finished)
			startXOffset += 60;

		for (int i = 0; i < itemCount; i++) {
			// With finished false, every slot is shown. With finished true, only the null-product
			// slots 3 to 6 are shown.
			if ((!purchasePending
					|| (purchasePending
							&& productIds[i] != null
							&& (productIds[i].equals("INVITE_FRIENDS")
							|| productIds[i].equals("TAPJOY_OFFERWALL")
							|| productIds[i].equals("WATCH_VIDEO_REWARDED")
							|| productIds[i].equals("mushroom") || productIds[i]
									.equals("flower") || productIds[i]
									.equals("star"))))
							&& ((resources.finished && productIds[i] == null)
							|| (!resources.finished))) {

				itemPanel = new org.andengine.c.b.b(0 + startXOffset + slot++ * (220 + 40), 400, 220, 400, bufferManager);
				itemPanel.a(org.andengine.g.a.c.a_2.F);
				itemPanel.h(0.5f);
				scroller.c(itemPanel);
				icon = new org.andengine.c.e.i(
						itemPanel.M() / 2, 4 * (itemPanel.O() / 6), resources.storeIconsTexture, bufferManager);
				icon.e(itemIconIds[i]);
				icon.g(1.4f);
				itemPanel.c(icon);

				b_2 nameText = new b_2(itemPanel.M() / 2, 7 * (itemPanel.O() / 8),
						resources.smallFont, itemNames[i],
						new org.andengine.c.f.c(
						org.andengine.g.a.a.a_2.CENTER),
						bufferManager);
				nameText.g(0.7f);
				itemPanel.c(nameText);

				b_2 priceText = new b_2(itemPanel.M() / 2, 3 * (itemPanel.O() / 8),
						resources.smallFont, itemPrices[i],
						new org.andengine.c.f.c(
						org.andengine.g.a.a.a_2.CENTER),
						bufferManager);
				priceText.g(0.7f);
				itemPanel.c(priceText);

				StoreItemButton buyButton = new StoreItemButton(
						this, itemPanel.M() / 2, itemPanel.O() / 8 * 1,
						resources.buyButtonTexture, bufferManager, i, prefs);
				a((org.andengine.c.c.d) buyButton);
				itemPanel.c(buyButton);	

				// Overwritten for each placed panel, so the last one decides. Example: a K() of
				// 1970 gives -(150 + 770) = -920.
				minScroll = - ((pixelOffset) + (itemPanel.K() - 1200));
			}
		}

		final org.andengine.c.e.d finishButton = new CloseButton(this,
				resources.cancelButtonTexture, bufferManager);

		finishButton.g(0.7f);
		a((org.andengine.c.c.d) finishButton);
		c(finishButton);

		// CloseButton sets this back to null.
		resources.currentStoreScene = this;
		p();
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 touchEvent) {
		// A drag is tracked only while touchStartX is positive. f() records the start x and the
		// scroller position, and g() zeroes it. A touch starting at x 0 or less therefore never
		// scrolls.
		if (touchEvent.f()) {
			touchStartX = touchEvent.b();
			scrollStart = scroller.K();
		} else if (touchEvent.g()) {
			touchStartX = 0;
		} else if (touchEvent.h() && touchStartX > 0) {	
			// Example: start x 500, scrollStart 0 and current x 400 give a target of -100.
			scrollTarget = scrollStart - (touchStartX - touchEvent.b());

			// Targets at or past the start are capped at maxScroll, and targets below it are
			// floored at minScroll. Each bound is checked only in its own direction.
			if (scrollTarget >= scrollStart) {
				if (scrollTarget <= maxScroll) {
					scroller.b(scrollTarget);					
				} else {
					scroller.b(maxScroll);
				}
			} else {
				if (scrollTarget >= minScroll) {
					scroller.b(scrollTarget);
				} else {
					scroller.b(minScroll);	
				}
			}
		}

		return super.a(touchEvent);
	}

	/**
	 * Update coins count
	 */
	public final void refreshCoins(){
		// Re-reads coinsCollectedGP, defaulting to 0, and rewrites the score label with it.
		coins = prefs.getInt("coinsCollectedGP", 0);
		scoreText.a(resources.activity.getString(
				R.string.score)
				+ " " + String.valueOf(coins));
	}
}

package com.torberia.vshnw.scene;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Random;

import org.andengine.c.f.b_2;
import com.vxrgt.hftzz.R;
import com.torberia.vshnw.texture.ResourceManager;

public final class StoreScene extends org.andengine.c.c.e {

	private int itemCount = 11;
	Activity activity = ResourceManager.getInstance().activity;
	org.andengine.b.a.a_2 camera;
	ResourceManager gameActivity;
	private org.andengine.c.a_2 scroller;
	private org.andengine.opengl.d.e bufferManager;
	org.andengine.c.c.e previousScene;
	private org.andengine.b.a_2 engine;
	private int levelIndex;
	org.andengine.a.a.a_2 gameCallback;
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
	boolean canTouch = true;

	public StoreScene(org.andengine.b.a.a_2 camera, ResourceManager gameActivity2,
			org.andengine.opengl.d.e bufferManager2, org.andengine.c.c.e previousScene,
			org.andengine.b.a_2 vertexBufferObjectManager,boolean launchedFromGame,
			int levelIndex, org.andengine.a.a.a_2 gameCallback) {
		this.launchedFromGame = launchedFromGame;
		this.camera = camera;
		this.gameActivity = gameActivity2;
		this.bufferManager = bufferManager2;
		this.previousScene = previousScene;
		this.engine = vertexBufferObjectManager;
		this.levelIndex = levelIndex;
		this.gameCallback = gameCallback;
		gameActivity2.storeOpen = true;

		this.prefs = ResourceManager.getInstance().activity.getSharedPreferences(
				"play_games", 0);
		coins = prefs.getInt(
				"coinsCollectedGP", 0);

		purchasePending = false;

		SharedPreferences prefs = gameActivity2.activity.getSharedPreferences(
				"in_app_billing_prefs", 0);

		scroller = new org.andengine.c.a_2(K(), L());
		maxScroll = scroller.K();
		c(this.camera.m() - 600.0f, this.camera.n() - 352.0f);
		o();

		int pixelOffset = 150;

		org.andengine.c.e.h scrollRegion = new StoreScrollArea(this,
				gameActivity2.loadingBackgroundTexture, bufferManager2);
		c(scrollRegion);
		c(scroller);

		scoreText = new b_2(
				600,
				650,
				gameActivity2.smallFont,
				gameActivity2.activity.getString(
						R.string.score)
						+ " XXXXXXXXXXXXXXXXX"
						+ String.valueOf(coins),
				gameActivity2.vertexBufferObjectManager);
		scoreText.a(gameActivity2.activity.getString(
				R.string.coins)
				+ " "
				+ String.valueOf(coins));
		c(scoreText);

		if (levelIndex == 0) {
			scrollRegion.b(2475F);
		} else if (levelIndex == 1) {
			scrollRegion.b(1225F);
		} else if (levelIndex == 2) {
			scrollRegion.b(-25F);
		} else {
			scrollRegion.b(-1275F);
		}

		int seaSlot = -3;
		org.andengine.c.e.i icon;
		org.andengine.c.b.b waveFront;

		int startXOffset = 150;
		if (gameActivity2.finished)
			startXOffset += 60;

		for (int i = 0; i < itemCount; i++) {
			if ((!purchasePending
					|| (purchasePending
							&& productIds[i] != null
							&& (productIds[i].equals("INVITE_FRIENDS")
							|| productIds[i].equals("TAPJOY_OFFERWALL")
							|| productIds[i].equals("WATCH_VIDEO_REWARDED")
							|| productIds[i].equals("mushroom") || productIds[i]
									.equals("flower") || productIds[i]
									.equals("star"))))
							&& ((gameActivity2.finished && productIds[i] == null)
							|| (!gameActivity2.finished))) {

				waveFront = new org.andengine.c.b.b(0 + startXOffset + seaSlot++ * (220 + 40), 400, 220, 400, bufferManager2);
				waveFront.a(org.andengine.g.a.c.a_2.F);
				waveFront.h(0.5f);
				scroller.c(waveFront);
				icon = new org.andengine.c.e.i(
						waveFront.M() / 2, 4 * (waveFront.O() / 6), gameActivity2.storeIconsTexture, bufferManager2);
				icon.e(itemIconIds[i]);
				icon.g(1.4f);
				waveFront.c(icon);

				b_2 nameText = new b_2(waveFront.M() / 2, 7 * (waveFront.O() / 8),
						gameActivity2.smallFont, itemNames[i],
						new org.andengine.c.f.c(
						org.andengine.g.a.a.a_2.CENTER),
						bufferManager2);
				nameText.g(0.7f);
				waveFront.c(nameText);

				b_2 priceText = new b_2(waveFront.M() / 2, 3 * (waveFront.O() / 8),
						gameActivity2.smallFont, itemPrices[i],
						new org.andengine.c.f.c(
						org.andengine.g.a.a.a_2.CENTER),
						bufferManager2);
				priceText.g(0.7f);
				waveFront.c(priceText);

				StoreItemButton cannon1ButtonUp = new StoreItemButton(
						this, waveFront.M() / 2, waveFront.O() / 8 * 1,
						gameActivity2.buyButtonTexture, bufferManager2, i, prefs);
				Random rnd = new Random();
				a((org.andengine.c.c.d) cannon1ButtonUp);
				waveFront.c(cannon1ButtonUp);	

				minScroll = - ((pixelOffset) + (waveFront.K() - 1200));
			}
		}

		final org.andengine.c.e.d finishButton = new CloseButton(this,
				gameActivity2.cancelButtonTexture, bufferManager2);

		float scale = 0.7f;
		finishButton.g(scale);
		a((org.andengine.c.c.d) finishButton);
		c(finishButton);

		gameActivity2.currentStoreScene = this;
		p();
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 touchEvent) {
		if (touchEvent.f()) {
			touchStartX = touchEvent.b();
			scrollStart = scroller.K();
		} else if (touchEvent.g()) {
			touchStartX = 0;
		} else if (touchEvent.h() && touchStartX > 0) {	
			scrollTarget = scrollStart - (touchStartX - touchEvent.b());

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
		coins = prefs.getInt("coinsCollectedGP", 0);
		scoreText.a(gameActivity.activity.getString(
				R.string.score)
				+ " " + String.valueOf(coins));
	}
}

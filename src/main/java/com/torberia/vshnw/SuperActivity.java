/*
 * Main game activity. It sets up rendering options, places a hidden overlay over the render view,
 * saves and restores sound volumes across pause and resume, and writes rewards into shared
 * preferences. The a, g and h overrides build the options, call ResourceManager.init, start the
 * SceneManager splash, and register a timer whose SceneLoadCallback later loads the resources.
 * onCreate fills the preference fields that onReward reads, so it must run before any reward is
 * granted. Assets are stored encrypted and are read through openAsset, which LoadingActivity also
 * uses.
 */
package com.torberia.vshnw;

import ads.AdBinding;
import ads.AdCallback;
import ads.AdEventListener;
import ads.AdHandler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.core.adstop.AdControl;
import com.game.services.GameServices;
import com.game.services.GameServicesListener;
import com.launch.control.LaunchControl;
import com.launch.control.LaunchListener;
import com.vxrgt.hftzz.R;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import org.andengine.b.c.i;
import org.andengine.b.e;
import org.andengine.f.a.b;

public class SuperActivity extends b implements
		GameServicesListener, LaunchListener {
	// ===========================================================
	// Fields
	// ===========================================================
	private boolean soundEnabled = true;
	ImageButton menuButton;
	LinearLayout.LayoutParams buttonParams;

	public boolean debugFlag = false;

	private SharedPreferences gamePrefs;
	private SharedPreferences billingPrefs;

	private boolean adShown = false;

	private boolean wasStopped = false;

	public AdHandler adHandler;
	private org.andengine.b.a.a_2 camera;

	AdBinding activityBinding;
	public AdEventListener activityListener;
	public AdCallback callbackHolder;

	/**
	 * Created and set to GONE in h; OverlayVisibilityTask switches its visibility on the UI
	 * thread.
	 */
	FrameLayout overlayLayout;

	/**
	 * Static, so every instance shares one value. The constructor resets it to "00", which matches
	 * none of onReward's cases, so nothing is granted until it is set to "1" to "4".
	 */
	public static String unlockStage;

	/** Grants the item identified by {@link #unlockStage}. */
	@Override
	public final void onReward() {
		// Each branch commits its write at once and then refreshes the matching scene if one is
		// open. For example, with "1" and 200 stored coins, 700 is written to coinsCollectedGP.
		if(unlockStage.equals("1")) {
			this.gamePrefs.edit().putInt("coinsCollectedGP", this.gamePrefs.getInt("coinsCollectedGP", 0)+ 500).commit();
			if (ResourceManager.getInstance().currentStoreScene != null) {
				ResourceManager.getInstance().currentStoreScene.refreshCoins();
			}
		}
		
		if(unlockStage.equals("2")) {
			this.billingPrefs.edit().putBoolean("world_unlocked1",
					true).commit();
			if (ResourceManager.getInstance().currentLevelSelectScene != null) {
				ResourceManager.getInstance().currentLevelSelectScene.unlockWorlds();
			}
		}
		
		if(unlockStage.equals("3")) {
			this.billingPrefs.edit().putBoolean("world_unlocked2",
					true).commit();
			if (ResourceManager.getInstance().currentLevelSelectScene != null) {
				ResourceManager.getInstance().currentLevelSelectScene.unlockWorlds();
			}
		}
		
		if(unlockStage.equals("4")) {
			this.billingPrefs.edit().putBoolean("world_unlocked3",
					true).commit();
			if (ResourceManager.getInstance().currentLevelSelectScene != null) {
				ResourceManager.getInstance().currentLevelSelectScene.unlockWorlds();
			}
		}
		
	}
	
	/** Opens an encrypted asset and returns its decrypted contents, or null on failure. */
	public static InputStream openAsset(final AssetManager am,
			String assetName) {
		// Any exception leaves retval null. That includes a null array from decryptAssetBytes,
		// which makes the ByteArrayInputStream constructor throw.
		InputStream retval = null;

		try {
			retval = new ByteArrayInputStream(
					decryptAssetBytes(am, assetName));
		} catch (final Exception e) {
		}

		return retval;
	}

	public SuperActivity() {
		super();
		// Each ad helper is built around this activity.
		activityBinding = new ActivityAdBinding(this);
		activityListener = new ActivityAdEventListener(this);
		callbackHolder = new ActivityAdCallback(this);
		this.unlockStage = "00";
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final org.andengine.b.a_2
		a(
			final org.andengine.b.c.c pEngineOptions) {
		return new e(pEngineOptions);
	}

	@Override
	public final void a(
		final org.andengine.f.b pOnCreateResourcesCallback) {

		// Uses the camera that g stores; camera is null if g has not run. The callback is
		// signalled only after init returns.
		ResourceManager.init(this.i_2, this,
				this.camera, this.n());

		pOnCreateResourcesCallback.a();
	}

	@Override
	public final void a(
		final org.andengine.f.c pOnCreateScenesCallback) {

		// Scene creation is left to SceneManager.showSplash, which receives the callback to
		// signal.
		SceneManager.getInstance().showSplash(
				pOnCreateScenesCallback);

	}

	@Override
	public final void a(
		final org.andengine.f.d pOnPopulateSceneCallback) {

		this.i_2
				.a(new org.andengine.c.g.c());

		// The timer's SceneLoadCallback loads the resources later. The callback below is signalled
		// right away, without waiting for that timer.
		this.i_2.a(new org.andengine.b.b.b.b(
				2.0F, false,
				new SceneLoadCallback(this)));

		pOnPopulateSceneCallback.a();
	}


	/**
	 * Safe to call from any thread, because the view change is posted to the UI thread.
	 */
	public final void setOverlayVisible(final boolean visible) {
		runOnUiThread(new OverlayVisibilityTask(this, visible));
	}

	/**
	 * Empty body: LaunchControl completion needs no action in this activity.
	 */
	@Override
	public final void onComplete() {
	}

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public final org.andengine.b.c.c g() {
		// Logs a Base64 SHA digest of each signing certificate at error level. Any failure is
		// ignored, so option setup still runs.
		try {
			PackageInfo info = this.getPackageManager().getPackageInfo(
					this.getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.e("KeyHash:",
						android.util.Base64
								.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (Exception e) {
		}

		// Kept in a field because the resource step passes it to ResourceManager.init.
		this.camera = new org.andengine.b.a.a_2();
		this.camera.a(false);

		final org.andengine.b.c.c engineOptions = new org.andengine.b.c.c(org.andengine.b.c.f.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.b(), this.camera);

		engineOptions.d().c();
		engineOptions.d().a();

		engineOptions.a(i.SCREEN_ON);

		engineOptions.c().a();
		engineOptions.e().a();

		return engineOptions;
	}

	@Override
	protected final void h() {
		// Creates render view j and wires it to i_2 and this activity; it becomes the bottom layer
		// of base.
		this.j = new org.andengine.opengl.e.i(this);
		this.j
				.a(this.i_2, this);

		FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) b.j());

		final FrameLayout base = new FrameLayout(this);
		FrameLayout.LayoutParams baseLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		final DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		this.overlayLayout = new FrameLayout(this);

		FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		buttonLayoutParams.gravity = Gravity.LEFT;
		// Margins scale with screen density; with density 2.0, the values 15 and 7 become 30 and
		// 14 pixels.
		buttonLayoutParams.leftMargin = (int) (15 * dm.density);
		buttonLayoutParams.topMargin = (int) (7 * dm.density);

		final LinearLayout buttonLayout = new LinearLayout(this);
		buttonLayout.setOrientation(LinearLayout.VERTICAL);
		buttonLayout.setGravity(Gravity.LEFT);
		LinearLayout.LayoutParams buttonLayoutLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		buttonLayoutLayoutParams.gravity = Gravity.LEFT;
		buttonLayoutLayoutParams.leftMargin = 0;
		buttonLayoutLayoutParams.topMargin = (int) (8 * dm.density);

		this.overlayLayout
				.addView(buttonLayout);

		this.menuButton = new ImageButton(this);
		this.buttonParams = new LinearLayout.LayoutParams(0, 0);
		buttonParams.topMargin = (int) (8 * dm.density);

		menuButton.setImageResource(R.drawable.icon);
		menuButton.setBackgroundColor(Color.TRANSPARENT);
		menuButton.setScaleType(ScaleType.FIT_START);
		menuButton.setPadding(0, 0, (int) (4 * dm.density),
				(int) (4 * dm.density));

		menuButton.setOnClickListener(new ButtonClickListener(this));

		// The render view is added first, so the overlay added after it draws on top.
		base.addView(this.j, bottomLayoutParams);
		base.addView(this.overlayLayout, buttonLayoutParams);

		// The overlay starts hidden; setOverlayVisible changes it later.
		overlayLayout.setVisibility(FrameLayout.GONE);
		this.setContentView(base, baseLayoutParams);
	}

	/**
	 * True only when an active network exists and reports itself connected.
	 */
	public final boolean isNetworkAvailable() {
		final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// GameServices sees the result first; only results it does not handle reach the
		// superclass.
		if (!GameServices.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Points LaunchControl at this activity with its own code, so completion reaches this
		// class's empty onComplete.
		LaunchControl.setActivity(SuperActivity.this);
		LaunchControl.setCode("SUADRU");
		LaunchControl.setListener(SuperActivity.this);
		GameServices.init(SuperActivity.this);
		GameServices.setListener(this);

		GameServices.mode = 1;

		Hashtable<String, String> tjcOptions = new Hashtable<String, String>();

		tjcOptions.put("TJC_OPTION_ENABLE_LOGGING", "true");

		// play_games holds the coin count and in_app_billing_prefs holds the world unlock flags,
		// both written by onReward.
		this.gamePrefs = getSharedPreferences("play_games", Context.MODE_PRIVATE);
		this.billingPrefs = getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);

		// On KITKAT and later, every system UI visibility change is answered by
		// UiVisibilityListener.
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			final View decorView = getWindow().getDecorView();
			decorView
					.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(
							SuperActivity.this));
		}

	}

	@Override
	protected void onDestroy() {
		// Ads and game services are released first, because System.exit ends the process.
		AdControl.DestroyAd();
		GameServices.release();

		if (this.adHandler != null) {
			this.adHandler.destroy();
			this.adHandler = null;
		}

		System.exit(0);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Both branches forward the event to the current scene. Any exception is swallowed, and
		// false is always returned, so the event is never reported as consumed.
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				SceneManager.getInstance().getCurrentScene()
						.onKeyDown(keyCode, event);
			} else {
				SceneManager.getInstance().getCurrentScene()
						.onKeyDown(keyCode, event);
			}

		} catch (final Exception e) {
		}

		return false;
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		// A release reaches the scene the same way: GameScene stops the run when A or D is let go.
		return onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Music and effects volumes go to zero here; onResume restores them from the sound
		// preferences.
		this.i_2.i().a(0);
		this.i_2.h().a(0);
		if (ResourceManager.getInstance().gameScene != null) {
			// Avoids pausing a finished or not-running game, or one with the store open.
			if ( (!ResourceManager.getInstance().gameScene.gameOver) && (ResourceManager.getInstance().gameScene.running) && (!ResourceManager.getInstance().storeOpen)) {
				ResourceManager.getInstance().gameScene.showPauseScene();
			}
		}

	}

	@Override
	protected void onResume() {
		// Synchronized on this, as onWindowFocusChanged is, so their window updates do not
		// interleave.
		synchronized (this) {
			super.onResume();

			if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				// The same flag value that onWindowFocusChanged and UiVisibilityListener set,
				// applied again on every resume.
				getWindow().getDecorView().setSystemUiVisibility(5894);
			}

			ResourceManager.getInstance();
			final SharedPreferences preferences = getSharedPreferences(
					"sound", MODE_PRIVATE);

			try {
				
				// When nothing is stored, the defaults are 0.25 for music and 1 for effects. On an
				// exception, the volumes stay as onPause left them.
				this.i_2.i().a(
						preferences.getFloat(
								"sound_music", 0.25f));
				this.i_2.h().a(
						preferences.getFloat(
								"sound_effects", 1f));
			} catch (Exception e) {

			}
			
			if (ResourceManager.getInstance().gameScene != null) {
				if (!ResourceManager.getInstance().outOfPlay) {
					ResourceManager.getInstance().gameScene
							.ignoreOtherEvent();
				}
			}

			// Unlock flags written while the activity was in the background show once it returns.
			if (ResourceManager.getInstance().currentLevelSelectScene != null) {
				ResourceManager.getInstance().currentLevelSelectScene
						.unlockWorlds();
			}

		}
		;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		synchronized (this) {
			super.onWindowFocusChanged(hasFocus);
			// Applied only when focus is gained, and only on KITKAT and later.
			if (hasFocus && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				getWindow().getDecorView().setSystemUiVisibility(5894);
			}
		}
	}

	private static byte[]
			decryptAssetBytes(final AssetManager am, final String assetName) {
		// Decrypts the whole asset with DES in ECB mode with PKCS5 padding, reading 1024 bytes at
		// a time. The key is built from a fixed string's default-charset bytes. Any failure, such
		// as a missing asset or bad padding, returns null.
		byte[] retval = null;

		try {
			// Opens the input stream, in this case, from assets
			final InputStream is = am.open(assetName);
			final int BUFSIZE = 1024;

			String secretKeyString = "superadv";

			final SecretKeySpec key = new SecretKeySpec(
					secretKeyString.getBytes(), "DES");

			final ByteArrayOutputStream os = new ByteArrayOutputStream();
			final Cipher ecipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			ecipher.init(Cipher.DECRYPT_MODE, key);

			final CipherInputStream cis = new CipherInputStream(is, ecipher);
			int readByte;
			final byte[] bufferBytes = new byte[BUFSIZE];
			while ((readByte = cis.read(bufferBytes)) != -1) {
				os.write(bufferBytes, 0, readByte);
			}
			// Closing cis also closes the asset stream. os is read only after the loop has drained
			// the cipher, which is when the final padded block comes out.
			cis.close();
			os.flush();
			os.close();

			retval = os.toByteArray();
		} catch (final Exception e) {
		}

		return retval;
	}

	/**
	 * Four empty static methods; calling any of them has no effect.
	 */
	public static void doNothingC() {
	}

	public static void doNothingD() {
	}

	public static void doNothingE() {
	}

	public static void doNothingF() {
	}
}

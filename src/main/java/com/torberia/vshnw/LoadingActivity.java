/*
 * Shows a full-screen loading background, decrypted from an asset, and then hands control to
 * LaunchControl. onCreate gives LaunchControl this activity, a code string and this object as
 * listener, and only then calls start, so LaunchControl can later call onComplete. onComplete
 * closes this screen and opens SuperActivity. The back key is ignored while this screen is up.
 */
package com.torberia.vshnw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.launch.control.LaunchControl;
import com.launch.control.LaunchListener;

public class LoadingActivity extends Activity implements LaunchListener {

	/**
	 * Adds the img/ folder to the name and decrypts the file through SuperActivity.openAsset; that
	 * stream is null if decryption fails.
	 */
	private static Drawable loadBackground(final Context context, final String pathToAssetFile) {
		final AssetManager assetManager = context.getResources().getAssets();
		return Drawable.createFromStream(SuperActivity.openAsset(assetManager, "img/" + pathToAssetFile),
				null);
	}

	/**
	 * Empty body, so the back key cannot leave the loading screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		com.savegame.SavesRestoring.DoSmth(this);

		super.onCreate(savedInstanceState);

		this.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		final WindowManager wm = ((WindowManager) this
				.getSystemService(WINDOW_SERVICE));

		final int heightCheck = wm.getDefaultDisplay().getHeight();

		if (wm.getDefaultDisplay().getHeight() > wm.getDefaultDisplay().getWidth()) {
			wm.getDefaultDisplay().getWidth();
		}

		final LinearLayout topLayer = new LinearLayout(this);
		topLayer.setOrientation(LinearLayout.VERTICAL);
		// The background comes from the encrypted asset bgload.png, loaded through loadBackground.
		topLayer.setBackgroundDrawable(loadBackground(this, "bgload.png"));

		LinearLayout.LayoutParams topLayerParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		topLayerParams.gravity = Gravity.CENTER;
		topLayerParams.weight = 1f;

		this.setContentView(topLayer, topLayerParams);

		LaunchControl.setActivity(LoadingActivity.this);

		LaunchControl.setCode("NINFIS");

		// The listener and activity must both be set before start so that the completion reaches
		// onComplete.
		LaunchControl.setListener(LoadingActivity.this);

		LaunchControl.start();
	}

	@Override
	public final void onComplete() {
		// Flags CLEAR_TOP and SINGLE_TOP reuse an existing SuperActivity in the task instead of
		// stacking a second copy on top of it.
		this.finish();

		final Intent intent = new Intent(this, SuperActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		this.startActivity(intent);
	}
}

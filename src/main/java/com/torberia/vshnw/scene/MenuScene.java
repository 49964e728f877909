/*
 * Main menu scene. init builds the background, a menu with play, options and exit items, and
 * eleven effect sprites with random timing, then sets sound preference defaults, starts menu music
 * and bumps launch counters. The scene registers itself as the menu's listener, and a(...) maps
 * item ids to actions: level select, a SoundSettingsScene child, or store intents. Rate, share and
 * more-apps items are also created, but only play, options and exit are added to the menu.
 */
package com.torberia.vshnw.scene;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.level.SoundSettingsScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;
import com.torberia.vshnw.texture.SceneType;

import java.util.Random;

import org.andengine.c.c.b.b_2;
import org.andengine.c.c_2;

public final class MenuScene extends BaseScene implements b_2
{
	/**
	 * Ids given to each item constructor and matched in a(...); they must stay distinct
	 * compile-time constants to be usable as case labels.
	 */
	private final int menuItemPlay 		= 0;
	private final int menuItemBlank 	= 1;
	private final int menuItemExit = 2;
	private final int menuItemOptions 	= 3;
	private final int menuItemRate 		= 4;
	private final int menuItemShare 	= 5;
	private final int menuItemMoreApps	= 6;
	/**
	 * Built in init and also handed to SoundSettingsScene when options is chosen.
	 */
	private org.andengine.c.c.b.a_2 menu;
	private boolean firstLaunch = true;
	private SharedPreferences soundPrefs;
	private org.andengine.a.a.a_2 menuMusic;
	private SharedPreferences facebookPrefs;
	org.andengine.c.a.u pendingModifier = null;
	@Override
	public void loadResources(){
		SuperActivity.doNothingF();
		com.c.a.b.f();
	}

	@Override
	public void init()
	{
		SuperActivity.doNothingD();

		p();
		final org.andengine.c.e.h menuBackground = new MenuBackgroundSprite(this, resources.backgroundTexture,
				vertexBufferObjectManager);
		c(menuBackground);

		menu = new org.andengine.c.c.b.a_2(camera);

		//Playbutton
		org.andengine.c.c.b.b.b mPlaybutton = new org.andengine.c.c.b.b.b(this.menuItemPlay, resources.playButtonTexture, vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 mPlay = new org.andengine.c.c.b.b.a.b(mPlaybutton);

		//Options button
		org.andengine.c.c.b.b.b mOptionsButton = new org.andengine.c.c.b.b.b(this.menuItemOptions, resources.menuSoundTexture, vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 mOptions = new org.andengine.c.c.b.b.a.b(mOptionsButton);

		//Rate this app button
		org.andengine.c.c.b.b.b mRateButton = new org.andengine.c.c.b.b.b(this.menuItemRate, resources.rateMenuTexture, vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 mRate = new org.andengine.c.c.b.b.a.b(mRateButton);

		org.andengine.c.c.b.b.b mShareButton = new org.andengine.c.c.b.b.b(menuItemShare, resources.menuShareTexture, vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 mShare = new org.andengine.c.c.b.b.a.b(mShareButton);

		org.andengine.c.c.b.b.b mMoreAppsButton = new org.andengine.c.c.b.b.b(menuItemMoreApps, resources.menuReturnTexture, vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 mMoreApps = new org.andengine.c.c.b.b.a.b(mMoreAppsButton);

		//Exit button
		org.andengine.c.c.b.b.b mExitButton = new org.andengine.c.c.b.b.b(menuItemExit, resources.menuExitTexture, vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 mExit = new org.andengine.c.c.b.b.a.b(mExitButton);

		// Only these three items are added; the rate, share and more-apps items built above are
		// never attached.
		menu.a(mPlay);
		menu.a(mOptions);
		menu.a(mExit);
		
		menu.d();
		menu.o();
		
		
		// Play sits at x 600 between exit at 320 and options at 880, all at y 130.
		mPlay.c(600, 130);
		mOptions.c(880, 130);
		mExit.c(320, 130);
		
		
		
		// Makes this scene the menu's listener, which is how item clicks reach a(...) below.
		menu.a((b_2) this);
		
		// Eleven fixed positions; both arrays must hold at least 11 entries to match the loop
		// bound.
		float[] effectsX = {261, 535, 626, 698, 780, 950, 920, 357, 397, 757, 480};
		float[] effectsY = {368, 464, 356, 522, 341, 471, 354, 495, 357, 430, 386};
		
		for (int index = 0; index < 11; index++){
			final org.andengine.c.e.a_2 menuEffect = new org.andengine.c.e.a_2(
				effectsX[index], effectsY[index], resources.menuEffectsTexture, vertexBufferObjectManager);
			menuEffect.g(0);
			c(menuEffect);

		    final Random random = new Random();

		    // angle is 1 or 2 and speed is in [1, 2), so pauseSeconds falls in [1, 4). For example, 2 ×
		    // 1.5 gives 3.0.
		    final float angle = random.nextInt(2) + 1;
		    final float speed = (random.nextFloat() + 1);
		    final float pauseSeconds = angle * speed;

		    // zoomOut goes from 0 to 0.35 and zoomIn from 0.35 back to 0, each with 0.6, so every
		    // pass of the sequence ends where the next one starts.
		    final org.andengine.c.a.c pause = new org.andengine.c.a.c(pauseSeconds);
		    final org.andengine.c.a.t zoomOut = new org.andengine.c.a.t(0.6f, 0, 0.35f);
		    // Only zoomIn gets a listener, and its callbacks are empty.
		    final org.andengine.c.a.t zoomIn = new org.andengine.c.a.t(0.6f, 0.35f, 0, new NoOpModifierListener(this));

		    final org.andengine.c.a.u sequence = new org.andengine.c.a.u(new org.andengine.c.a.h[] { pause, zoomOut, zoomIn });
		    final org.andengine.c.a.j repeated = new org.andengine.c.a.j(sequence);

		    // velocity is 1 or 2, plus a fraction in [0, 1), so spinAngle lies in [1, 3).
		    final float velocity = (random.nextInt(2) + 1);
		    final float spinAngle = velocity + random.nextFloat();
		    final org.andengine.c.a.s spin = new org.andengine.c.a.s(0.06f, spinAngle);
		    
		    // Spin and the pause sequence are each wrapped in their own j and registered
		    // separately on the same sprite.
		    menuEffect.a(new org.andengine.c.a.j(spin));

		    menuEffect.a(repeated);
			
		}
		

		
		this.a((org.andengine.c.c.e) menu);
		
		camera.a((c_2) null);
				
		soundPrefs = ResourceManager.getInstance().activity.getSharedPreferences(ResourceManager.getInstance().SOUND_PREFERENCES, Activity.MODE_PRIVATE);
		
		// firstStart counts menu inits: read with default 0, incremented and committed
		// synchronously, so the first init stores 1.
		soundPrefs.edit().putInt("firstStart", soundPrefs.getInt("firstStart", 0) + 1).commit();
		
			// The -100 default marks a missing key; any stored negative value is treated the same
			// way, so music gets 0.2 and effects 1.0.
			if(soundPrefs.getFloat("sound_music", -100) < 0){
				soundPrefs.edit().putFloat("sound_music", 0.2f).commit();
			}
			if(soundPrefs.getFloat("sound_effects", -100) < 0){
				soundPrefs.edit().putFloat("sound_effects", 1.0f).commit();
			}
			
			// The 1.0 defaults are only fallbacks; once the block above has committed, both keys
			// exist and their stored values are passed to engine.i() and engine.h().
			ResourceManager.getInstance().engine.i().a(soundPrefs.getFloat("sound_music", 1.0f));
			ResourceManager.getInstance().engine.h().a(soundPrefs.getFloat("sound_effects", 1.0f));

		// AlertDialog must be built on the Android UI thread, hence runOnUiThread; gameOver is not
		// cleared here, so each init with it set shows the dialog again.
		if (resources.gameOver)
		resources.activity.runOnUiThread(new UnlockDialogRunnable(this));
		
		// The menu music may be null when none was set up; the nested check then skips it
		// entirely.
		menuMusic = ResourceManager.getInstance().menuMusic;
		if(menuMusic != null)
		if(!menuMusic.l()){
			menuMusic.e();
		}
		
			ResourceManager.getInstance();
			// Mode 0 is the value of Activity.MODE_PRIVATE.
			facebookPrefs = activity.getSharedPreferences("facebook", 0);
		
		// A new CountdownScene is made on every menu init and stored on the ResourceManager
		// singleton, replacing any earlier one.
		ResourceManager.getInstance().countdownScene = new CountdownScene(resources, vertexBufferObjectManager);
		
		SharedPreferences playGamesPrefs = ResourceManager.getInstance().activity.getSharedPreferences("play_games", Activity.MODE_PRIVATE);

		// timesPlayedGP counts menu inits the same way firstStart does, but in the separate
		// play_games preferences.
		playGamesPrefs.edit().putInt("timesPlayedGP", playGamesPrefs.getInt("timesPlayedGP", 0) + 1).commit();
	}

	@Override
	public final SceneType createScene(){
		return SceneType.SCENE_MENU;
	}

	@Override
	public final boolean a(final org.andengine.c.c.b.b.a_2 pMenuItem){
		if(resources.clickSound != null)resources.clickSound.e();
		
		switch (pMenuItem.b())
		{
			case menuItemPlay:
				// Menu textures are unloaded before SceneManager is asked for level select.
				ResourceManager.getInstance().unloadMainMenuTextures();
				SceneManager.getInstance().showLevelSelect(engine);
				
				return true;
			case menuItemBlank:
				return true;

			case menuItemExit:
				// RightOptionButton makes this same call on the pause screen.
				com.c.a.b.c();
				
				return true;

			case menuItemOptions:
				// The settings scene receives this scene and the menu, and is passed to this
				// scene's a(...).
				a(new SoundSettingsScene(vertexBufferObjectManager, this, this.menu));
				return true;
				
			case menuItemRate:
				// Opens the store page for this app's own package; with no app to handle market:
				// URIs, startActivity throws ActivityNotFoundException, which this method does not
				// catch.
				activity.startActivity(new Intent("android.intent.action.VIEW",
	                    Uri.parse("market://details?id=" + this.activity.getPackageName())));
				return true;

			case menuItemMoreApps:
				// This case exists, but its item is never added to the menu.
				activity.startActivity(new Intent("android.intent.action.VIEW",
	                    Uri.parse("market://search?q=pub:Example+Games")));
				return true;

	}
		return false;
}

	@Override
	public final boolean onKeyDown(final int key, final KeyEvent event){
		// Every key is reported as not handled here.
		return false;
	}

	@Override
	public void unloadScene(){
	}


}

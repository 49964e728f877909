/*
 * Splash scene that loads nothing, registers one 0.1 second timer handled by SplashTimerListener
 * in init, and reports keys as unhandled.
 */
package com.torberia.vshnw.scene;

import android.view.KeyEvent;

import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.texture.SceneType;

public final class SplashScene extends BaseScene
{
	@Override
	public void loadResources()
	{

	}
	
	@Override
	public void init()
	{
	    a(new org.andengine.b.b.b.b(0.1f, new SplashTimerListener(this)));
	}

	@Override
	public SceneType createScene()
	{
		return SceneType.SCENE_SPLASH;
	}
	
	
	@Override
	public void unloadScene()
	{
		// Unloading only calls the inherited U() and then ac(), because the scene loaded nothing
		// itself.
		U();
		ac();
	}
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent)
	{
		return false;
	}
}

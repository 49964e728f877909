/*
 * Callback passed with 2.0F and false into the b object that SuperActivity registers on i_2 while
 * populating the scene. When a is called, it hands its handler to i_2.b and then has SceneManager
 * load the resources.
 */
package com.torberia.vshnw;

import com.torberia.vshnw.texture.SceneManager;

import org.andengine.b.b.b.b;

final class SceneLoadCallback implements org.andengine.b.b.b.a_2 {
	// ===========================================================
	// Fields
	// ===========================================================
	final SuperActivity activity;

	SceneLoadCallback(final SuperActivity activity) {
		this.activity = activity;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final void
		a(
			final b pTimerHandler) {

		this.activity.i_2.b(pTimerHandler);

		SceneManager.getInstance().loadResources();
	}
}

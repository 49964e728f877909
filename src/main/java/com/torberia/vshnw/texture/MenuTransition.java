/*
 * Callback of the 0.1f timer that SceneManager.showMainScene registers: hands the fired handler to
 * engine.b, reloads the main menu textures, turns the activity overlay on and switches back to the
 * stored mainScene.
 */
package com.torberia.vshnw.texture;

final class MenuTransition implements org.andengine.b.b.b.a_2 {

	final SceneManager manager;

	private final org.andengine.b.a_2 engine;

	MenuTransition(final SceneManager pManager, final org.andengine.b.a_2 pEngine) {
		manager = pManager;
		engine = pEngine;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b pTimerHandler) {
		engine.b(pTimerHandler);
		ResourceManager.getInstance().reloadMainMenuTextures();
		ResourceManager.getInstance().activity.setOverlayVisible(true);
		manager.setScene(manager.mainScene);
	}

}

/*
 * Modifier listener given to each menu effect's zoomIn step; both callbacks are empty, so it
 * changes nothing.
 */
package com.torberia.vshnw.scene;

final class NoOpModifierListener implements org.andengine.c.a.i {
    final MenuScene menuScene;

    NoOpModifierListener(MenuScene menuScene) {
        this.menuScene = menuScene;
    }

    @Override
	public final void a(org.andengine.g.g.g modifier, Object item) {
    }

    @Override
	public final void a(Object item) {
    }
}

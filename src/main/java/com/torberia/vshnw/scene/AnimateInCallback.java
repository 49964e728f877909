/*
 * Timer callback for the countdown scene: when it fires, it gives the top and bottom panels
 * opposite one-second modifiers and sets SuperActivity.unlockStage.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.SuperActivity;

final class AnimateInCallback implements org.andengine.b.b.b.a_2 {
	final CountdownScene countdownScene;

	AnimateInCallback(final CountdownScene countdownScene) {
		this.countdownScene = countdownScene;
	}

	@Override
	public final void a(org.andengine.b.b.b.b time) {
		countdownScene.topPanel.a(new org.andengine.c.a.m(1.0f, countdownScene.topPanel.L(), countdownScene.topPanel.L() + countdownScene.topPanel.O()));
		// The bottom modifier alone carries CountdownEndListener, so the end is reported once, not
		// per panel.
		countdownScene.bottomPanel.a(new org.andengine.c.a.m(1.0f, countdownScene.bottomPanel.L(), countdownScene.bottomPanel.L() - countdownScene.bottomPanel.O(), new CountdownEndListener(this)));
		SuperActivity.unlockStage = "00";
	}
}

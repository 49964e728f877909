/*
 * Timer callback that brings the player back from a bonus area. It calls c(false) on the fade
 * overlay and moves the body to targetX at a fixed height. It stops auto-run and zeroes the
 * velocity, then swaps the bonus track for the saved resumeMusic. It sets camera bounds starting
 * 600 left of targetX and calls syncLine(). Then it clears leaving and sets one ground contact.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

final class CloudsExitCallback implements org.andengine.b.b.b.a_2 {
	final PlayerSprite player;
	private final float targetX;
	private final float targetY;
	private final float cameraMaxX;
	
	CloudsExitCallback(PlayerSprite player, final float newX, final float cameraMaxX) {
		this.player = player;
		this.targetX = newX;
		// The body is always placed at y 800 pixels (25 physics units). cameraMaxX only sets the camera's
		// right bound.
		this.targetY = 800.0f;
		this.cameraMaxX = cameraMaxX;
	}

	@Override
	public final void a(
			b pTimerHandler) {
		ResourceManager.getInstance().gameScene.fadeOverlay.c(false);
		player.body.setTransform(this.targetX/32,this.targetY/32,0);
		player.stopAutoRun();
		player.body.setLinearVelocity(0,0);
		if (ResourceManager.getInstance().gameScene.music!=null)
			ResourceManager.getInstance().gameScene.music.f();
		ResourceManager.getInstance().gameScene.music = player.resumeMusic;
		if (ResourceManager.getInstance().gameScene.music!=null)
			ResourceManager.getInstance().gameScene.music.k();
		// Music is swapped to resumeMusic in every case but is only started when the player is not
		// dead.
		if (!player.dead && ResourceManager.getInstance().gameScene.music!=null) {
			ResourceManager.getInstance().gameScene.music.e();
		}
		// With targetX 3200, the left bound becomes 3200 - 600 = 2600. cameraMaxX is passed as
		// given, and the third argument is read back from the camera.
		player.camera.a(this.targetX - 600.0f, this.cameraMaxX, player.camera.d());
		player.syncLine();
		// Clearing leaving re-enables level transitions and the out-of-bounds check. Setting one
		// ground contact lets launch jump at once.
		player.leaving = false;
		player.groundContacts = 1;
	};
}

package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

final class RespawnCallback implements org.andengine.b.b.b.a_2 {
	final PlayerSprite player;
	private final float targetX;
	private final float targetY;
	private final float cameraY;
	
	RespawnCallback(PlayerSprite player, final float newX, final float newY) {
		this.player = player;
		this.targetX = newX;
		// The body always respawns at y 800 pixels (25 physics units). newY only sets the camera's
		// y.
		this.targetY = 800.0f;
		this.cameraY = newY;
	}

	@Override
	public final void a(
			b pTimerHandler) {
		ResourceManager.getInstance().gameScene.deathOverlay.c(false);
		((PlayerSprite) player).body.setTransform(this.targetX/32,this.targetY/32,0);
		player.stopAutoRun();
		((PlayerSprite) player).body.setLinearVelocity(0,0);
		if (ResourceManager.getInstance().gameScene.music!=null)
			ResourceManager.getInstance().gameScene.music.f();
		ResourceManager.getInstance().gameScene.music = player.resumeScene;
		if (ResourceManager.getInstance().gameScene.music!=null)
			ResourceManager.getInstance().gameScene.music.k();
		// Music is swapped to resumeScene in every case but is only started when the player is not
		// dead.
		if (!player.dead && ResourceManager.getInstance().gameScene.music!=null) {
			ResourceManager.getInstance().gameScene.music.e();
		}
		player.camera.a(this.targetX - 600.0f, this.cameraY, player.camera.d());
		player.syncLine();
		// Clearing leaving re-enables level transitions and the out-of-bounds check. Setting one
		// ground contact lets launch jump at once.
		player.leaving = false;
		player.groundContacts = 1;
	};
}

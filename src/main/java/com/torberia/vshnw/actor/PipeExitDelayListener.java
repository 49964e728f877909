/*
 * Middle link of the pipe exit chain, which runs PipeExitListener, then this class, then
 * PipeRiseListener. After PipeExitListener's 0.3 delay, it places the body at the stored posX and
 * posY and moves the camera to match. It then starts the step that PipeRiseListener finishes,
 * reaching the PlayerSprite through owner.owner.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;

import org.andengine.b.b.b.b;

/**
 * Moves the player's body and the camera back, then starts the vertical tween that ends in PipeRiseListener.
 */
final class PipeExitDelayListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final PipeExitListener owner;
	private final float posX;
	private final float posY;
	private final float cameraMaxX;
	private final GameScene level;
	
	//Constructor
	
	PipeExitDelayListener(PipeExitListener owner, float posX, float posY, float cameraMaxX, GameScene level) {
		this.owner = owner;
	    this.posX = posX;
	    this.posY = posY;
	    this.cameraMaxX = cameraMaxX;
	    this.level = level;
	 }
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		// The body goes to the stored position, not to wherever the sprite is now, so the exit
		// point does not depend on where the previous step left the sprite.
		owner.owner.body.setTransform(posX / 32F, posY / 32F, 0);
		// The camera's left bound sits 600 left of posX.
		owner.owner.camera.a(posX - 600, cameraMaxX, owner.owner.camera.d());
		owner.owner.syncLine();
		// The tween runs 1.5 from 572 - posY to 764 - posY, always 192 apart; for posY 100 that is
		// 472 to 664.
		owner.owner.a(new org.andengine.c.a.m(1.5F, 32 + 540 - posY, 60 + (704 - posY), new PipeRiseListener(this, posX, level)));
	}
}

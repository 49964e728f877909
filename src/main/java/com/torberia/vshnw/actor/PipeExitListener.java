/*
 * Handles the end of the player step this listener is attached to. It swaps the scene's current
 * track back to the player's resumeMusic, places the body at the sprite, draws the player behind
 * the map, and schedules PipeExitDelayListener after 0.3. posX, posY, cameraMaxX and level pass
 * through unchanged, and that listener uses them to place the body and the camera.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * Restores the saved music, syncs the player's body to its sprite and schedules PipeExitDelayListener.
 */
final class PipeExitListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PlayerSprite owner;
	/**
	 * posX and posY are in sprite units; PipeExitDelayListener divides them by 32 before setting
	 * the body's position.
	 */
	private final float posX;
	private final float posY;
	private final float cameraMaxX;
	private final GameScene level;
	
	//Constructor
	
	PipeExitListener(PlayerSprite owner, float posX, float posY, float cameraMaxX, GameScene level) {
		this.owner = owner;
	    this.posX = posX;
	    this.posY = posY;
	    this.cameraMaxX = cameraMaxX;
	    this.level = level;
	 }
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		owner.playFootAnimation();
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// f() runs on the outgoing track before resumeMusic replaces the reference.
		if (ResourceManager.getInstance().gameScene.music != null) {
    		ResourceManager.getInstance().gameScene.music.f();
		}
    	
		// resumeMusic may be null, which leaves no current track; the null checks below then skip
		// k() and e().
		ResourceManager.getInstance().gameScene.music = owner.resumeMusic;
    	
    	if (ResourceManager.getInstance().gameScene.music != null) {
    		ResourceManager.getInstance().gameScene.music.k();
    	}
    	
    	// A dead player gets the track restored but not started.
    	if (owner.dead == false && ResourceManager.getInstance().gameScene.music != null) {
    		ResourceManager.getInstance().gameScene.music.e();
    	}
    	
		// Body coordinates are sprite coordinates divided by 32, so the body matches the sprite.
		owner.body.setTransform(owner.K() / 32F, owner.L() / 32F, 0);
		// The player is drawn behind the map during the 0.3 wait that follows.
		ResourceManager.getInstance().gameScene.drawPlayerBehindMap();
		// this is passed as the owner, so the delay listener reaches the player through
		// owner.owner.
		owner.a(new b(0.3F, new PipeExitDelayListener(this, posX, posY, cameraMaxX, level)));
	}
}

/*
 * Reacts to the start and end of the player step this listener is attached to. Only the end
 * callback moves anything: it places the body at the sprite, draws the player behind the map, and
 * then hands control to PipeEnterDelayListener through a b built with 0.3. The start callback only
 * plays the foot animation.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * Syncs the player's body to its sprite when the modifier finishes and schedules PipeEnterDelayListener.
 */
final class PipeEnterListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PlayerSprite owner;
	/**
	 * level, startX, cameraMaxX and spawnX are never read in this class; they are kept only so
	 * they can be handed to PipeEnterDelayListener.
	 */
	private final GameScene level;
    private final float startX;
    private final float cameraMaxX;
    private final float spawnX;
    
    //Constructor
    
    PipeEnterListener(PlayerSprite owner, GameScene level, float startX, float cameraMaxX, float spawnX) {
    	this.owner = owner;
		this.level = level;
		this.startX = startX;
        this.cameraMaxX = cameraMaxX;
        this.spawnX = spawnX;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		owner.playFootAnimation();
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// Body coordinates are sprite coordinates divided by 32, so the body snaps to where the
		// modifier left the sprite.
		owner.body.setTransform(owner.K() / 32F, owner.L() / 32F, 0);
		// Draw order is switched before the delay is scheduled, so the player stays behind the map
		// for the whole 0.3 wait.
		ResourceManager.getInstance().gameScene.drawPlayerBehindMap();
		// The constructor values pass unchanged into the 0.3 delay step.
		owner.a(new b(0.3F, new PipeEnterDelayListener(this, level, startX, cameraMaxX, spawnX)));
    }
}

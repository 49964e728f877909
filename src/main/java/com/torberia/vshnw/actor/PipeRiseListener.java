/*
 * Last link of the pipe exit chain, run when the step started by PipeExitDelayListener ends. It
 * calls fadeOverlay.c(false), places the body at posX as a DynamicBody and draws the player in
 * front. It then clears invulnerability, auto-run and leaving, and sets ready. The PlayerSprite is
 * reached as owner.owner.owner.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Restores the player's physics and ends invulnerability when the return tween finishes.
 */
final class PipeRiseListener implements org.andengine.c.a.i {
	
	//Fields
	
	final PipeExitDelayListener owner;
	private final float posX;
	private final GameScene level;
	
	//Constructor
	
	PipeRiseListener(PipeExitDelayListener owner, float posX, GameScene level) {
		this.owner = owner;
		this.posX = posX;
		this.level = level;
	}
	
	//Implemented method(s)

	@Override
	public final void a(Object pItem) {
		owner.owner.owner.playIdleAnimation();
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		ResourceManager.getInstance().gameScene.fadeOverlay.c(false);
		// x comes from the saved posX, while y follows the sprite's current L() divided by 32.
		owner.owner.owner.body.setTransform(posX / 32F, owner.owner.owner.L() / 32F, 0);
		// A Box2D dynamic body is moved by forces and collisions, so physics acts on the player
		// again from this point on.
		owner.owner.owner.body.setType(BodyType.DynamicBody);
		level.drawPlayerInFront();
		owner.owner.owner.setInvulnerable(false);
		owner.owner.owner.stopAutoRun();
		owner.owner.owner.leaving = false;
		// groundContacts is forced to 1 so the player counts as grounded without a new contact.
		owner.owner.owner.groundContacts = 1;
		owner.owner.owner.playIdleAnimation();
		owner.owner.owner.setInvulnerable(false);
		// Readiness is set last, after the body and draw order are restored and invulnerability ends.
		ResourceManager.getInstance().gameScene.player.ready = true;
	}
}

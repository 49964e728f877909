/*
 * Base class for trampolines. launchPlayer records baseY once and starts the press and launch
 * objects. TrampolinePressListener lowers the body, and TrampolineLaunchListener launches the
 * player and schedules TrampolineResetListener, which puts the body back at baseY. Subclasses
 * implement tick(), which runs on every update.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Represents an animated trampoline that launches the player upward.
 */
public abstract class TrampolineBase extends org.andengine.c.e.a_2 {
	
	//Fields
		
	/** The body's resting y-position, restored after a launch. */
	float baseY = -99F;
	
	/** Whether the trampoline is currently pressed down. */
	public boolean busy = false;
	
	/** The trampoline's Box2D body. */
	public Body body;
	
	//Constructor
	
	public TrampolineBase(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pTextureRegion, pVbo);
		c(L() + O() / 2F);
	}

	//In-game method(s)

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// tick() runs after the superclass update, so subclasses see the state of the current
		// frame.
		tick();
	}
	
	//Clock method(s)
	
	public abstract void tick();
	
	//New method(s)
	
	/**
	 * Presses the trampoline down and launches the player when it springs back.
	 * @param player the player sprite
	 */
	public final void launchPlayer(PlayerSprite player) {
		// -99 marks baseY as unset; the first launch stores the resting y, and later launches reuse
		// it.
		if (baseY == -99F) {
		    // baseY is stored in body units, as read from getPosition(), and
		    // TrampolineResetListener writes it back unchanged.
		    baseY = body.getPosition().y;
		}
		
		// Each start lowers the body 0.125 units; five starts give 0.625, or 20 at the ×32 scale.
		a(new org.andengine.c.a.j(new org.andengine.c.a.c(0.05F, new TrampolinePressListener(this)), 5));
	    // TrampolineLaunchListener later restores y to baseY.
	    c(new long[] {0, 50, 200}, new TrampolineLaunchListener(this, player));
	}
}

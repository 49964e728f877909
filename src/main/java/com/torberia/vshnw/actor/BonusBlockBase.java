/*
 * Base for an animated block with two static "ground" bodies at the same spot. blockBody collides
 * normally. bumpBody stays inactive until bump() switches it on and lifts it. bump() also bounces
 * the sprite with a two-step tween. Its second step carries a BonusBumpListener, which lowers
 * bumpBody to baseY and turns it off again. Subclasses supply tick(), which runs after the
 * superclass update on every frame.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Represents an animated bonus block with a static ground body and a second body raised by bump().
 */
public abstract class BonusBlockBase extends PhysicsSprite {
	
	//Fields
	
	/** The initial y-position of blockBody. */
	public float baseY;
	
	/** The main static Box2D Body. */
	public Body blockBody;
	
	/** The second static Box2D Body, active only while bump() runs. */
	public Body bumpBody;
	
	//Constructor(s)
	
	public BonusBlockBase(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVbo);
		
		this.ae();
		// Six frame durations; the fifth holds 1000.
		this.a(new long[] {110, 110, 110, 110, 1000, 0});
		
		//Creates colliders.
		blockBody = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		blockBody.setUserData("ground");
		// bumpBody uses the same fixture and position as blockBody but starts inactive, so only blockBody
		// collides at first.
		bumpBody = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		bumpBody.setUserData("ground");
		bumpBody.setActive(false);
		// baseY is read from the body, so it uses the body's scale. The sprite tween in bump()
		// works in sprite coordinates from L().
		baseY = blockBody.getPosition().y;
	}

	//In-game method(s)

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		tick();
	}
	
	//Clock method(s)
	
	public abstract void tick();
	
	/**
	 * Raises the bump body and bounces the sprite, then triggers BonusBumpListener.
	 */
	public final void bump() {
		// L() is read once so both steps share the same start height.
		float l = L();
	    // bumpBody is switched on before it is moved. It stays on until BonusBumpListener ends the
	    // return step.
	    bumpBody.setActive(true);
		BonusBumpListener listener = new BonusBumpListener(this);
	    // The bump body rises 0.46875 units, 15 at the ×32 scale; BonusBumpListener later sets it
	    // back to baseY.
	    bumpBody.setTransform(bumpBody.getPosition().x, bumpBody.getPosition().y + 0.46875F, 0);
	    // The sprite rises 20 and returns, 0.1 per step; the listener is attached only to the
	    // second step.
	    a(new org.andengine.c.a.u(new org.andengine.c.a.h[] {new org.andengine.c.a.m(0.1F, l, l + 20),
	    		new org.andengine.c.a.m(0.1F, l + 20, l, listener)}));
	}

}

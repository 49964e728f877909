package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Represents an animated hazard with a static ground body and a second body raised by warn().
 */
public abstract class TrapHazard extends PhysicsSprite {
	
	//Fields
	
	/** The initial y-position of body3. */
	public float baseY;
	
	/** The main static Box2D Body. */
	public Body body3;
	
	/** The second static Box2D Body, active only while warn() runs. */
	public Body warning;
	
	//Constructor(s)
	
	public TrapHazard(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVbo);
		
		this.ae();
		// Six frame durations; the fifth holds 1000.
		this.a(new long[] {110, 110, 110, 110, 1000, 0});
		
		//Creates colliders.
		body3 = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		body3.setUserData("ground");
		// warning uses the same fixture and position as body3 but starts inactive, so only body3
		// collides at first.
		warning = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		warning.setUserData("ground");
		warning.setActive(false);
		baseY = body3.getPosition().y;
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
	 * Raises the warning body and bounces the sprite, then triggers TrapListener.
	 */
	public final void warn() {
		// L() is read once so both steps share the same start height.
		float l = L();
	    warning.setActive(true);
		TrapListener listener = new TrapListener(this);
	    // The warning body rises 0.46875 units, 15 at the ×32 scale; TrapListener later sets it
	    // back to baseY.
	    warning.setTransform(warning.getPosition().x, warning.getPosition().y + 0.46875F, 0);
	    // The sprite rises 20 and returns, 0.1 per step; the listener is attached only to the
	    // second step.
	    a(new org.andengine.c.a.u(new org.andengine.c.a.h[] {new org.andengine.c.a.m(0.1F, l, l + 20),
	    		new org.andengine.c.a.m(0.1F, l + 20, l, listener)}));
	}

}

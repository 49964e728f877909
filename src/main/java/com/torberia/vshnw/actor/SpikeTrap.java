package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Represents a hazard with a static ground body and a second body raised by emerge().
 */
public abstract class SpikeTrap extends PhysicsSprite {
	
	//Fields
	
	public int phase;
	
	/** The sprite's y-coordinate, stored on the first emerge(). */
	public float baseY = -999F;
		
	/** The main static Box2D Body. */
	public Body body4;
	
	/** The second static Box2D Body, active only while emerge() runs. */
	public Body warning;
	
	/** The initial y-position of body4. */
	public float restY;
	
	//Constructor(s)
	
	public SpikeTrap(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVbo);

		this.ae();
		
		//Creates colliders.
		body4 = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		body4.setUserData("ground");
		// Same fixture and position as body4, but inactive until emerge().
		warning = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		warning.setUserData("ground");
		warning.setActive(false);
		// restY is where both listeners put warning back.
		restY = body4.getPosition().y;
	}
	
	//Clock method(s)
	
	public abstract void tick();

	//In-game method(s)
	
	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		tick();
	}
	
	/**
	 * Raises the warning body; without noWarn the sprite bounces, otherwise it is hidden
	 * and the main body is deactivated shortly after.
	 */
	public final void emerge(boolean noWarn) {
	    // -999 marks baseY unset; the first emerge stores L(), and later bounces return to that
	    // height.
	    if (baseY == -999F) {
	        baseY = L();
	    }
	    
    	// The bounce path raises warning 0.3125 units, 10 at the ×32 scale, and moves the sprite
    	// 20 up and back over 0.2 in total.
    	if (noWarn == false) {
    	    warning.setActive(true);
    	    warning.setTransform(warning.getPosition().x, warning.getPosition().y + 0.3125F, 0);
    	    a(new org.andengine.c.a.u(new org.andengine.c.a.h[] {new org.andengine.c.a.m(0.1F, baseY, baseY + 20),
    	    		new org.andengine.c.a.m(0.1F, baseY + 20, baseY, new SpikeResetListener(this))}));
    	    
    	} else {
    	    // The hidden path raises warning 0.46875 units, 15 at the ×32 scale; after 0.1 it is
    	    // lowered, and body4 is disabled 0.2 later.
    	    c(false);
    	    warning.setActive(true);
    	    warning.setTransform(warning.getPosition().x, warning.getPosition().y + 0.46875F, 0);
    	    a(new org.andengine.c.a.c(0.1F, new SpikeEmergeListener(this)));
    	}
	}
}

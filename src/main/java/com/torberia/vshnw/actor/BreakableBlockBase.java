/*
 * Base for a block that either bounces or breaks when bumped. Like BonusBlockBase, it keeps a
 * collidable blockBody and an inactive bumpBody at the same spot. bump(false) lifts bumpBody and
 * runs a two-step sprite tween that ends in BlockBumpListener. bump(true) hides the sprite, lifts
 * bumpBody further, and after 0.1 hands over to BlockBreakListener. That listener queues
 * BlockBreakDelayListener to disable blockBody. Both paths return bumpBody to restY. Subclasses
 * supply tick(), called after the superclass update on each frame.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Represents a breakable block with a static ground body and a second body raised by bump().
 */
public abstract class BreakableBlockBase extends PhysicsSprite {
	
	//Fields
	
	public int variant;
	
	/** The sprite's y-coordinate, stored on the first bump(). */
	public float baseY = -999F;
		
	/** The main static Box2D Body. */
	public Body blockBody;
	
	/** The second static Box2D Body, active only while bump() runs. */
	public Body bumpBody;
	
	/** The initial y-position of blockBody. */
	public float restY;
	
	//Constructor(s)
	
	public BreakableBlockBase(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVbo);

		this.ae();
		
		//Creates colliders.
		blockBody = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		blockBody.setUserData("ground");
		// Same fixture and position as blockBody, but inactive until bump().
		bumpBody = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		bumpBody.setUserData("ground");
		bumpBody.setActive(false);
		// restY is where both listeners put bumpBody back.
		restY = blockBody.getPosition().y;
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
	 * Raises the bump body; without breaking the sprite bounces, otherwise it is hidden
	 * and the main body is deactivated shortly after.
	 */
	public final void bump(boolean breaking) {
	    // -999 marks baseY unset; the first bump stores L(), and later bounces return to that
	    // height.
	    if (baseY == -999F) {
	        // baseY is fixed after the first bump. A later bump that starts mid-bounce still
	        // tweens between that first height and 20 above it.
	        baseY = L();
	    }
	    
    	// The bounce path raises bumpBody 0.3125 units, 10 at the ×32 scale, and moves the sprite
    	// 20 up and back over 0.2 in total.
    	if (breaking == false) {
    	    bumpBody.setActive(true);
    	    bumpBody.setTransform(bumpBody.getPosition().x, bumpBody.getPosition().y + 0.3125F, 0);
    	    a(new org.andengine.c.a.u(new org.andengine.c.a.h[] {new org.andengine.c.a.m(0.1F, baseY, baseY + 20),
    	    		new org.andengine.c.a.m(0.1F, baseY + 20, baseY, new BlockBumpListener(this))}));
    	    
    	} else {
    	    // The breaking path raises bumpBody 0.46875 units, 15 at the ×32 scale; after 0.1 it is
    	    // lowered, and blockBody is disabled 0.2 later.
    	    c(false);
    	    bumpBody.setActive(true);
    	    bumpBody.setTransform(bumpBody.getPosition().x, bumpBody.getPosition().y + 0.46875F, 0);
    	    // bumpBody is active before the delay starts, so it collides for 0.1 before
    	    // BlockBreakListener lowers it.
    	    a(new org.andengine.c.a.c(0.1F, new BlockBreakListener(this)));
    	}
	}
}

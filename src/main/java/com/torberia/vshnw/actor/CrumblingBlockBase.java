/*
 * Base for a block on one static "ground" body that breaks after repeated hits. hit() attaches a
 * 0.3 delay carrying a CrumbleStepListener. That listener marks the block busy while it runs and
 * advances its ar() value. On the third step it hides the block, disables blockBody and drops the
 * player. Subclasses supply tick(), which runs after the superclass update on each frame.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.GameScene;

/**
 * Represents a block on a static ground body that crumbles after several hits.
 */
public abstract class CrumblingBlockBase extends PhysicsSprite {
	
	//Fields
	
	public boolean hidden = false;
	
	public boolean dead = false;
	
	public float lastY = -999F;
	
	int hitCount = 0;
	
	/** Whether a hit is currently being processed. */
	boolean busy;
	
	/** The static Box2D Body marked as ground. */
	public Body blockBody;
	
	/** The initial y-position of blockBody. */
	public float groundY;
	
	//Constructor(s)
	
	public CrumblingBlockBase(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVbo);
		
		this.ae();
		
		//Creates colliders.
		blockBody = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		// Tagged "ground" like the other block bodies; it shares the sprite's position.
		blockBody.setUserData("ground");
		// groundY is read once, right after the body is created.
		groundY = blockBody.getPosition().y;
	}
	
	//In-game method(s)

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// tick() runs after super.a on every call.
		tick();
	}
	
	//Clock method(s)
	
	public abstract void tick();
	
	//New method(s)
	
	/**
	 * Schedules a hit on the block unless one is already being processed.
	 * @param level the scene the block belongs to
	 */
	public final void hit(GameScene level) {
    	// busy is set by CrumbleStepListener when the modifier starts and cleared when it ends, so
    	// hits arriving while it is set are dropped.
    	if (busy == false && G() == true) {
    		// G() must also be true. When it is false, the hit is ignored just as when busy is
    		// set.
    		a(new org.andengine.c.a.c(0.3F, new CrumbleStepListener(this, level)));
    	}
	}
}

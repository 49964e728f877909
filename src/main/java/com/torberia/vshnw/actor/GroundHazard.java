package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.GameScene;

/**
 * Represents a hazard standing on a static ground body that breaks after several hits.
 */
public abstract class GroundHazard extends PhysicsSprite {
	
	//Fields
	
	public boolean hidden = false;
	
	public boolean dead = false;
	
	public float lastY = -999F;
	
	int hitCount = 0;
	
	/** Whether a hit is currently being processed. */
	boolean busy;
	
	/** The static Box2D Body marked as ground. */
	public Body body2;
	
	/** The initial y-position of body2. */
	public float groundY;
	
	//Constructor(s)
	
	public GroundHazard(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVbo);
		
		this.ae();
		
		//Creates colliders.
		body2 = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		// Tagged "ground" like the trap bodies; it shares the sprite's position.
		body2.setUserData("ground");
		// groundY is read once, right after the body is created.
		groundY = body2.getPosition().y;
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
	 * Schedules a hit on the hazard unless one is already being processed.
	 * @param level the scene the hazard belongs to
	 */
	public final void hit(GameScene level) {
    	// busy is set by HazardHitListener when the modifier starts and cleared when it ends, so
    	// hits arriving while it is set are dropped.
    	if (busy == false && G() == true) {
    		a(new org.andengine.c.a.c(0.3F, new HazardHitListener(this, level)));
    	}
	}
}

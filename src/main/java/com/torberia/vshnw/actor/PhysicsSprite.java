package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Represents an animated sprite that carries a Box2D body.
 */
public class PhysicsSprite extends org.andengine.c.e.a_2 {
	
	//Fields
	
	public int type;
	
	public int level;

	/** Grid cell of the block and the merged ground body of its run (GameScene). */
	public int row;
	public int col;
	public Body groundBody;
	
	/** The Box2D Body representing the sprite. */
	public Body body;

	//Constructor(s)
	
	public PhysicsSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo) {
		// The constructor leaves body null, so it must be assigned before any listener reads it.
		super(pX, pY, pTextureRegion, pVbo);
	}

}

/*
 * Builds a plank body joined by a revolute joint to a static pivot body made from a child shape,
 * so the plank tips within a limited angle. The constructor does all the setup and sets ready
 * last; each update only calls onUpdate.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import com.torberia.vshnw.texture.ResourceManager;

public abstract class Seesaw extends org.andengine.c.e.a_2{
	public Body body;
	private boolean built;
	private float startX;
	private float startY;
	private BodyType bodyType;
	private float angle;
	private PlayerSprite player;
	public boolean ready;
	public boolean enabled;
	private org.andengine.b.a.a_2 camera;
	float armLength = 200f;
	float pivotOffset = 130;
	int index = 0;
	private int mode = 2;
	public Seesaw(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerSprite player, int levelIndex) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.camera = camera;
		this.bodyType = bodyType;
		built = false;
		ready = false;
		enabled = true;
		// Default e(1.4); the levelIndex branch below replaces it when levelIndex is above 0.
		e(1.4f);
		ak();
		if(levelIndex > 0) {
			if(ResourceManager.getInstance().gameScene.alternateTiles) {
				e(3);
			} else
				if(levelIndex % 10 == 0) {
					e(4);	
				} else  {
					e((levelIndex / 20));	
				}
		}
		startX = pX;
		startY = pY;
		body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, this.body, true, true));
		
		// The pivot shape and the ring sprite are children placed at (M()/2, O()/2). The static
		// center body is built from that shape, with a(0.0f) as its fixture.
		org.andengine.c.b.b pivotCircle = new org.andengine.c.b.b(M() / 2, O() / 2, 5, 5, j_().g());
		pivotCircle.c(false);
		c(pivotCircle);
		org.andengine.c.e.h pivotSprite = new org.andengine.c.e.h(M() / 2, O() / 2, ResourceManager.getInstance().platformCircleTexture, vertexBufferObjectManager);
		c(pivotSprite);
		pivotSprite.e(0.61f);
		pivotSprite.f(0.9f);
		Body center = org.andengine.d.a.a.d.a(physicsWorld, pivotCircle, BodyType.StaticBody, org.andengine.d.a.a.d.a(0.0f));
		ae();
		body.setUserData("ground");
		
		// The plank turns around the static pivot, limited to +/-30 degrees.
		RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		// The anchor is the pivot body's world centre, so the plank's angle is measured around
		// that point.
		revoluteJointDef.initialize(center, this.body, center.getWorldCenter());
		revoluteJointDef.enableLimit = true;
		revoluteJointDef.lowerAngle = (float) Math.toRadians(-30);
		revoluteJointDef.upperAngle = (float) Math.toRadians(30);
		physicsWorld.a(revoluteJointDef);
		this.player = player;
		angle = 0;
		// With pivotOffset 130, this passes K() - 65.
		b(K() - pivotOffset / 2);
		built = true;
		body.setType(bodyType);
		// Unlike the levelIndex branch, this applies e(3) for any levelIndex when alternateTiles
		// is set.
		if(ResourceManager.getInstance().gameScene.alternateTiles) {
			e(3);
		}
		ready = true;
	}
	
	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		onUpdate();
	}
	
	public abstract void onUpdate();
}

package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class MovingHazard extends Enemy {

	short collisionMask = 459;
	short collisionCategory = 256;
	
	private float startSpeed = -3f;
	/**
	 * Reads startSpeed, so that field must stay declared above. spawn uses this -3 until takeHit
	 * or startSliding replaces it.
	 */
	private float velocityX = startSpeed;
	
	public MovingHazard(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVBO, 2, pPhysicsWorld, bodyType, fixtureDef, camera);
	
		// speed keeps the opposite sign of velocityX: 3 against -3.
		speed = -velocityX;
		hasShell = true;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		
		float halfWidth = this.M() * 0.48f;
		float halfHeight = this.O() * 0.48f;
		
		halfWidth /= 32f;
		halfHeight /= 32f;
		
		float top = halfHeight * 3f/5f;
		float bottom = -halfHeight * 3.8f/5f;
		
		float left = -halfWidth * 4.5f/5f;
		float right = halfWidth * 4f/5f;
		
		// Points run counterclockwise from bottom right over a top peak, the convex order Box2D
		// needs. With M() at 100, halfWidth is 1.5, left is -1.35 and right is 1.2.
		final Vector2[] vectors = { 
				new Vector2(right, bottom),
				new Vector2(right, top*3f/5f),
				new Vector2(0, top),
				new Vector2(left, top*3f/5f),
				new Vector2(left, bottom),
		}; 
		
		this.body = org.andengine.d.a.a.d.a(world, this, vectors, BodyType.StaticBody, fixtureDef);
		
		world.a(new org.andengine.d.a.a.b(this, this.body));
		
		CircleShape footCircle = new CircleShape();
		footCircle.setRadius(0.5f);
		footCircle.setPosition(new Vector2(0, -0.34f));
		
		// This overwrites the shape and sensor flag in the caller's fixtureDef.
		fixtureDef.shape = footCircle;
		fixtureDef.isSensor = false;
		
		this.body.createFixture(fixtureDef);
		
		// Disposed only after createFixture, which copies the shape.
		footCircle.dispose();
	}
	
	@Override
	public final void spawn() {
		
		this.body.setActive(true);
		this.body.setLinearVelocity(new Vector2(velocityX, 0));
		
		this.a(new long[]{ 200, 200, 200, 200 });
	}


	@Override
	public final void takeHit() {

		super.takeHit();
		
		if (lives > 1) this.loseLife();
		
		if (lives == 1 && hitDirection == 0) {
			
			if (this.ar() != this.as() - 1) {
			
				// pause at the end of the path and resume after a delay
				this.setBlocked(true);
				// The resumer's spawn call restarts the body at this saved horizontal speed.
				velocityX = this.body.getLinearVelocity().x;
				this.body.setLinearVelocity(0, this.body.getLinearVelocity().y);
				this.ak();
				this.e(this.as() - 1);
	
				MovingHazard.this.a(new org.andengine.b.b.b.b(4, new MovingHazardResumer(MovingHazard.this)));
			
			} else if (!this.sliding) {
			
				this.startSliding();
				
			} else {
			
				// Clearing sliding sends the next such call back through startSliding.
				velocityX = 0;
				speed = velocityX;
	
				body.setActive(false);
				this.body.setLinearVelocity(new Vector2(velocityX, 0));
				this.sliding = false;
				body.setActive(true);
			}
		
		} else if (hitDirection != 0) {
		
			this.loseLife();
			bounce(hitDirection);
		}
	
		return;
	}


	@Override
	public final void startSliding() {
		
		super.startSliding();
		
		this.X();
		this.setBlocked(false);
		
		body.setActive(true);
		velocityX = this.playerSide * this.kickSpeed;
		speed = -this.kickSpeed;
		this.body.setLinearVelocity(new Vector2(velocityX, 0));
		
		// Fixture 0's filter is written to every fixture. setFilterData is needed because editing
		// the returned Filter alone changes nothing.
		final Filter filter = this.body.getFixtureList().get(0).getFilterData();
        
		filter.maskBits = collisionMask;
		filter.categoryBits = collisionCategory;

		for (int i = 0; i < this.body.getFixtureList().size(); i++) {
			this.body.getFixtureList().get(i).setFilterData(filter);
		}
	
		this.sliding = true;
	}
}

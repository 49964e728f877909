/*
 * Builds an enemy that moves left at patrolSpeed. The constructor sets density, kinematic mode and
 * speed. createBody builds a five-point hull with the StaticBody type plus a round foot fixture.
 * spawn sets the leftward velocity and starts the frame timings. takeHit takes a life and then
 * either bounces the enemy or calls fallAndRemove.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class PatrollingHazard extends Enemy {
	/**
	 * Used twice: the constructor stores it as a positive speed, and spawn negates it to a
	 * velocity of -3.5.
	 */
	float patrolSpeed = 3.5f;

	public PatrollingHazard(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVBO, 1, pPhysicsWorld, bodyType, fixtureDef, camera);
		
		this.setDensity(0.85f);
		this.setKinematic(true);
		
		this.speed = patrolSpeed;
		
	}
	
	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		
float halfWidth = this.M() * 0.48f;
		float halfHeight = this.O() * 0.48f;
		
		// Dividing by 32 turns pixel sizes into Box2D metres, so an O() of 64 gives a halfHeight
		// of 0.96.
		halfWidth /= 32f;
		halfHeight /= 32f;
		
		float bottom = -halfHeight * 3.5f/5f;
		
		float left = -halfWidth * 3f/5f;
		float right = halfWidth * 3f/5f;
		
		// Points run counterclockwise from bottom right. The sides stop at 0 and meet a peak at halfHeight
		// * 0.6; with O() at 64, bottom is -0.672 and the peak is 0.576.
		final Vector2[] vectors = { 
				new Vector2(right, bottom),
				new Vector2(right, 0),
				new Vector2(0, halfHeight * 3f/5f),
				new Vector2(left, 0),
				new Vector2(left, bottom),
		};
		
		this.body = org.andengine.d.a.a.d.a(world, this, vectors, BodyType.StaticBody, fixtureDef);
		
		world.a(new org.andengine.d.a.a.b(this, this.body));
	
		CircleShape sensor = new CircleShape();
		sensor.setRadius(0.5f);
		sensor.setPosition(new Vector2(0, -0.26f));
	
		// The fixtureDef is reused after the hull, so isSensor is forced to false and the foot
		// circle collides solidly.
		fixtureDef.shape = sensor;
		fixtureDef.isSensor = false;
	
		this.body.createFixture(fixtureDef);
	
	// The shape can be disposed here because createFixture has already copied it into the new
	// fixture.
	sensor.dispose();
	}
	
	@Override
	public final void spawn() {
		
		this.body.setLinearVelocity(new Vector2(-patrolSpeed, 0));
		this.a(new long[]{ 60, 60, 60, 60, 60, 60, 60, 60, 0 });
	}

	@Override
	public final void takeHit() {

		super.takeHit();
	
		// Every call loses a life; hitDirection only picks bounce over fallAndRemove.
		if (hitDirection != 0) {
			
			this.loseLife();
			bounce(hitDirection);
		
		} else {
		
			this.loseLife();
			this.fallAndRemove();
		}
	}
}

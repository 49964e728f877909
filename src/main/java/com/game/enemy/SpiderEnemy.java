/*
 * Defines an enemy with a thread child attached in the constructor and a static polygon body that
 * follows K() and L() while it is not defeated. spawn loops it down and back between L() and a
 * random distance, capped so that L() + O()/2 stays within 704. A hit that leaves lives at 1
 * changes the collision filter, clears the thread and makes the body dynamic. A hit at 0 or fewer
 * lives bounces it or calls fallAndRemove.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

public abstract class SpiderEnemy extends Enemy {

	/**
	 * takeHit copies these to every fixture when lives reach 1.
	 */
	short collisionMask = 459;
	short collisionCategory = 256;

	private org.andengine.c.b.a_2 thread;

	private boolean hasLanded = false;
	 
	public SpiderEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, boolean tint) {
		super(pX, pY, pTextureRegion, pVBO, 2, pPhysicsWorld, bodyType, fixtureDef, camera);
	
		// With M() 64 and O() 100, this passes 32, 85, 32, 800 and 2.
		this.thread = new org.andengine.c.b.a_2(this.M()/2, this.O() * 0.85f, this.M()/2, this.O() + 700, 2, pVBO);
		
		if (tint) {
			// 13/17 is about 0.765 on each channel.
			thread.a(13f/17f, 13f/17f, 13f/17f);
		} else {
			thread.a(org.andengine.g.a.c.a_2.F);
		}
		
		this.c(thread);
	}
	
	@Override
	protected final void a(float pSecondsElapsed) {
	
		super.a(pSecondsElapsed);
		
		if (!this.isDefeated()) {
			// While not defeated, the static body is set to K()/32, L()/32 on each update. After
			// that, physics alone moves it.
			this.body.setTransform(this.K()/32f, this.L()/32f, 0);
		}
	}
	
	@Override
	public final void bounce(int direction) {
		super.bounce(direction);
		thread.h(0f);
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		
		float width = this.M() * 0.7f;
		float height = this.O() * 0.48f;
		
		width /= 32f;
		height /= 32f;
		
		// Example: M() 64 and O() 100 give width 1.4 and height 1.5. That makes top 1.2, bottom
		// -1.05 and the sides plus or minus 0.98, and the corners use -0.945.
		float top = height * 4f/5f;
		float bottom = -height * 3.5f/5f;
		
		float left = -width * 3.5f/5f;
		float right = width * 3.5f/5f;
		
		// Four corners run counterclockwise from bottom right. The bottom edge sits at 0.9 of bottom.
		final Vector2[] vectors = { 
				new Vector2(right, bottom * 4.5f/5f),
				new Vector2(right, top),
				new Vector2(left, top),
				new Vector2(left, bottom * 4.5f/5f),
		}; 

		this.body = org.andengine.d.a.a.d.a(world, this, vectors, BodyType.StaticBody, fixtureDef);
	    world.a(new org.andengine.d.a.a.b(this, this.body, true, true));
	}
	
	@Override
	public final void spawn() {
		
		this.a(new long[]{ 150, 150, 0 });

		// loop between the current height and a random distance below the 704 limit
		Random rand = new Random();
		// nextInt needs a positive bound, so L() must be more than 40 below 704.
		int distance = rand.nextInt((int) (704f - this.L()) - 40);
		// With L() 200 the draw comes from 0 to 463, and the floor lifts anything under 240 to
		// 240.
		if (distance < 240) {
			distance = 240;
		}
		// This cap runs after the 240 minimum and can undo it. L() 500 and O() 100 give 704 - 550
		// = 154.
		if (this.L() + this.O()/2 + distance > 704f) {
			distance = (int) (704f - this.L() - this.O()/2);
		}
		// Each leg lasts from 1.5 to just under 2.5 seconds.
		float duration = 1.5f + rand.nextFloat();
		// Both legs use the same duration and distance, so each loop ends exactly at the starting
		// L().
		org.andengine.c.a.h[] moves = { new org.andengine.c.a.m(duration, this.L(), this.L() + distance),
				new org.andengine.c.a.m(duration, distance + this.L(), this.L()) };
		this.a(new org.andengine.c.a.j(new org.andengine.c.a.u(moves)));
	}

	
	@Override
	public final void takeHit() {

		super.takeHit();
			
		this.loseLife();

		// hitDirection is cleared below, so a later call with lives at 0 or below takes fallAndRemove
		// unless hitDirection is set again.
		if (this.lives == 1) {
			
			// Only fixture 0's filter is read and edited, and the loop below copies it onto every
			// fixture.
			final Filter filter = this.body.getFixtureList().get(0).getFilterData();
			filter.maskBits = collisionMask;
			filter.categoryBits = collisionCategory;

		    for (int i = 0; i < this.body.getFixtureList().size(); i++) {
		    	this.body.getFixtureList().get(i).setFilterData(filter);
		    }
		    
		    // hide the attached line
		    thread.c(false);
			thread.a(0f, 0f, 0f, 0f);
		    thread.Y();
		    thread.X();
			
		    this.Y();
			// The transform is set before the switch to DynamicBody so the body starts from K(),
			// L().
			this.body.setTransform(this.K()/32f, this.L()/32f, 0);
			this.body.setType(BodyType.DynamicBody); 
		    this.hitDirection = 0;

		} else if (this.lives <= 0) {
				
			if (hitDirection != 0) {
				this.bounce(hitDirection);
						
			} else {
					
				this.fallAndRemove();
			}
		}
	}
	
	/**
	 * Returns the same thread instance the spider attached, not a new one.
	 */
	public final org.andengine.c.b.a_2 getThread() {
		return this.thread;
	}
}

/*
 * Defines a BirdEnemy whose spawn gives its body a random leftward velocity and hands control to a
 * BirdEnemyMover, which reverses that velocity at startX and at startX - 600. takeHit makes every
 * fixture a sensor and turns the body dynamic at its current x. It then calls bounce for a nonzero
 * hitDirection, or fallAndRemove for zero.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

public abstract class BirdEnemy extends Enemy {
		
	float startX;
	/**
	 * Only spawn sets this to true. It stays false from construction until then, and nothing in
	 * this class clears it.
	 */
	public boolean isActivated;
	
	public BirdEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		
		super(pX, pY, pTextureRegion, pVBO, 1, pPhysicsWorld, bodyType, fixtureDef, camera);
		
		isActivated = false;
		// BirdEnemyMover turns back at startX and at startX - 600.
		this.startX = pX;
	}
	
	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		
		// The radius argument is three fifths of half of M(): an M() of 80 gives 24.
		this.body = org.andengine.d.a.a.d.a(world, this.K(), this.L(), (this.M()/2)*3/5, BodyType.StaticBody, fixtureDef);
	    
		world.a(new org.andengine.d.a.a.b(this, this.body, true, true));
	}

	@Override
	public final void spawn() {
		
		isActivated = true;
	    Random rand = new Random();
	    // Speed lies in (-6, -4]; a draw of 0.5 gives -5.
	    float speedX = -(4+2*rand.nextFloat());
	    this.body.setLinearVelocity(new Vector2(speedX, 0));
	    this.a(new long[]{ 100, 100, 100, 100 });
	    
	    // patrol back and forth over 600 pixels left of the start
	    this.a(new BirdEnemyMover(this, speedX));
	}
	


	@Override
	public final void takeHit() {

		super.takeHit();
		this.loseLife();
		// All fixtures become sensors before the switch to DynamicBody, so the falling body gets
		// no collision response.
		for (int i = 0; i < this.body.getFixtureList().size(); i++) {
			this.body.getFixtureList().get(i).setSensor(true);
		}
		
		// The body keeps its own x and takes y from L().
		this.body.setTransform(this.body.getPosition().x, this.L()/32f, 0);
		this.body.setType(BodyType.DynamicBody); 
	    
		// bounce receives hitDirection unchanged, whatever its sign.
		if (hitDirection != 0) {
			this.bounce(hitDirection);
			
		} else {
	
			this.fallAndRemove();
		}
	}
		
	
}

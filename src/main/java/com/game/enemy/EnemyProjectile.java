/*
 * Defines a one-life projectile with a static body that plays no spawn sound and uses a range of
 * 1200. Each update places the body at the left edge of K() and at L(). spawn starts an s with 0.1
 * and -30 and a ScrollLeftAction handler. bounce and takeHit both run Y(), X() and loseLife, add
 * an m from L() to L() - 800 over 1.5, and end in fallAndRemove.
 */
package com.game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.texture.ResourceManager;

public abstract class EnemyProjectile extends Enemy {
	
	private org.andengine.d.a.a.e physicsWorld;
	private boolean landed;
	private org.andengine.b.a.a_2 camera;


	public EnemyProjectile(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVBO, 1, pPhysicsWorld, bodyType, fixtureDef, camera);
	
		this.landed = false;
		this.camera = camera;
		this.physicsWorld = pPhysicsWorld; 
		// range is set to 1200 here, after Enemy's constructor has run.
		this.range = 1200f;
		this.playsSpawnSound = false;
	}
	
	@Override
	protected final void a(float pSecondsElapsed) {
	
		super.a(pSecondsElapsed);
		
		// the body is anchored at the left edge of the sprite
		this.body.setTransform((this.K() - this.M()/2)/32f, this.L()/32f, 0);
		
		// This is checked every update, so Y(), X() and d(true) run again on each frame while both
		// conditions hold.
		if (this.K() < this.camera.m() && this.a(this.camera)) {
			this.Y();
			this.X();
			this.d(true);
		}
	}
	
	@Override
	public abstract void update();

	@Override
	public final void bounce(int direction) {

		// bounce plays no sound; takeHit picks bounceSound or fallSound by hitDirection before the same
		// steps.
		super.bounce(direction);
		
		this.Y();
		this.X();
		this.loseLife();

		// An m over 1.5 from L() to L() - 800, with both ends read at this call.
		this.a(new org.andengine.c.a.m(1.5f, this.L(), this.L() - 800f));
		this.fallAndRemove();
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
		
		// The radius is 4.5/5 of half of M(): an M() of 64 gives 28.8. No org.andengine.d.a.a.b is
		// registered with the world here, so a() sets the body's transform itself.
		this.body = org.andengine.d.a.a.d.a(world, this.K(), this.L(), (this.M()/2)*4.5f/5, BodyType.StaticBody, fixtureDef);
	}
	
	@Override
	public final void spawn() {
		
		this.a(new org.andengine.c.a.j(new org.andengine.c.a.s(0.1f, -30.0f)));
		
		this.a(new org.andengine.b.b.b.b(0.03f, true, new ScrollLeftAction(this)));
	}

	

	@Override
	public final void takeHit() {

		super.takeHit();

		if (this.hitDirection != 0) {	
			
			// A null sound is skipped.
			if (ResourceManager.getInstance().bounceSound != null) ResourceManager.getInstance().bounceSound.e();
		
		} else {
		
			if (ResourceManager.getInstance().fallSound != null) ResourceManager.getInstance().fallSound.e();
		}
		
		this.Y();
		this.X();
		this.loseLife();

		this.a(new org.andengine.c.a.m(1.5f, this.L(), this.L() - 800f));
		// The call ends in fallAndRemove whatever hitDirection is.
		this.fallAndRemove();
	}

}

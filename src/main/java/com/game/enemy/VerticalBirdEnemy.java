/*
 * An enemy whose static Box2D body follows its sprite while a repeating two-leg tween moves the
 * sprite up and down. spawn() marks it activated and starts the tween. Until defeat, the per-frame
 * update copies K() and L(), divided by 32, into the body. takeHit() turns the body into a dynamic
 * sensor. It then either bounces it in hitDirection or lets it fall and be removed.
 */
package com.game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class VerticalBirdEnemy extends Enemy {
			
	
	private float startX;
	public boolean isActivated;
		
		public VerticalBirdEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
			
			super(pX, pY, pTextureRegion, pVBO, 1, pPhysicsWorld, bodyType, fixtureDef, camera);
			
			this.isActivated = false;
			this.startX = pX;
		}
	
		
		@Override
		protected final void a(float pSecondsElapsed) {
		
			super.a(pSecondsElapsed);
			
			// While not defeated, the static body is set to K()/32, L()/32 on each update.
			// Afterwards physics moves it.
			if (!this.isDefeated()) {
				this.body.setTransform(this.K()/32f, this.L()/32f, 0);
			}
		}

		@Override
		public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
			
			// The fourth argument is four fifths of half of M(). For M() 50 that gives 25 * 4 / 5
			// = 20.
			this.body = org.andengine.d.a.a.d.a(world, this.K(), this.L(), (this.M()/2)*4/5, BodyType.StaticBody, fixtureDef);
		    
			// Registers this sprite and its body as a pair with the physics world, passing true
			// for both flags.
			world.a(new org.andengine.d.a.a.b(this, this.body, true, true));
		}
		
		@Override
		public final void spawn() {
			
			isActivated = true;
			this.a(new long[]{ 120, 120, 120 });
			
			// Each leg takes 1.8 seconds between L() and L() + 200, e.g. 300 to 500 and back.
			org.andengine.c.a.h[] moves = { new org.andengine.c.a.m(1.8f, this.L(), this.L() + 200f),
					new org.andengine.c.a.m(1.8f, this.L() + 200f, this.L()) };
			// The two legs run one after the other inside a sequence, 3.6 seconds in all. The
			// sequence is wrapped once more before being attached, so each cycle ends back at L().
			this.a(new org.andengine.c.a.j(new org.andengine.c.a.u(moves)));
		}

		@Override
		public final void takeHit() {

			super.takeHit();
			this.Y();
			this.loseLife();
		    // Fixtures turn to sensors before the switch to DynamicBody, so the body falls with no
		    // collision response.
		    for (int i = 0; i < this.body.getFixtureList().size(); i++) {
		    	this.body.getFixtureList().get(i).setSensor(true);
		    }
			
			// x stays at the body's own position; y comes from L().
			this.body.setTransform(this.body.getPosition().x, this.L()/32f, 0);
			this.body.setType(BodyType.DynamicBody); 
		    
			// A non-zero hitDirection is passed on to bounce(). Only zero sends the enemy straight
			// to fallAndRemove().
			if (hitDirection != 0) {
				this.bounce(hitDirection);
				
			} else {
		
				this.fallAndRemove();
			}
		}
			
		
}

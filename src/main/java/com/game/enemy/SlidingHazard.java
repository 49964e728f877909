/*
 * Kinematic circular hazard driven by a chain of modifiers once spawned. The chain runs a move
 * from L() to 650, a 0.5 s pause, a 3.5 s return to startY, a 1.0 s wait, then deactivate(). While
 * the hazard is active and not defeated, each frame places the body at the sprite's L(), so the
 * modifiers move the physics body too.
 */
package com.game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class SlidingHazard extends Enemy {

	short collisionMask = 1006;
	short collisionCategory = 1;

	float startY;

	public SlidingHazard(final float pX, final float pY, final org.andengine.opengl.c.c.c pTiledTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physicsWorld, type, fixtureDef, camera);
		stationary = true;
		// Kept so that SlideReturnCallback can send the hazard back to its spawn position.
		startY = pY;
		setFriction(0.85f);
		a(120L);
	}

	@Override
	protected final void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);
		if (isActive() && !isDefeated()) {
			// The sprite drives the physics here: L() / 32 becomes the body's y, and x is kept.
			body.setTransform(body.getPosition().x, L() / 32.0f, 0);
		}

	}

	@Override
	public void bounce(int direction) {
		super.bounce(direction);
	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		// Radius is 0.7 of half of M(): for example, 64 gives 22.4.
		body = org.andengine.d.a.a.d.a(physicsWorld, K(), L(), 3.5f * (M() / 2) / 5, BodyType.KinematicBody,
				fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, body, true, true));
	}

	@Override
	public void spawn() {
		// Duration grows with the distance to 650, at 1.5 s per 600: starting at 50 gives 1.5 s,
		// and starting at 350 gives 0.75 s.
		a(new org.andengine.c.a.m(1.5f * ((650f - L()) / 600f), L(), 650f, new SlideCallback(this)));
	}

	public void takeHit() {

		super.takeHit();
		// Nonzero hitDirection bounces after the life loss; zero removes at once.
		if (hitDirection != 0) {
			loseLife();
			super.bounce(hitDirection);
		} else {
			loseLife();

			fallAndRemove();
		}

	}

}

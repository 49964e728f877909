/*
 * Defines a bomb whose kinematic body is moved to K()/32, L()/32 on every a() call. spawn gives it
 * a j around a u of two 1 s m steps, from L() to L() + 20 and back. takeHit, after Enemy's
 * handling, costs a life, plays explosionSound if one is set and runs the blink frames, whose end
 * goes to BlinkEndCallback.
 */
package com.game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Kinematic enemy that plays no spawn sound and is removed on any hit.
 */
public abstract class SeaBombHazard extends Enemy {

	float moveSpeed = 3.5f;

	public SeaBombHazard(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physicsWorld, type, fixtureDef, camera);
		this.playsSpawnSound = false;
	}

	@Override
	protected final void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);
		// The kinematic body follows the sprite, which the spawn modifiers move.
		body.setTransform(K() / 32, L() / 32, 0);

	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {

		// d.b builds the body from this enemy itself rather than from explicit coordinates. No b
		// is registered with the world, which is why a() sets the transform each update.
		body = org.andengine.d.a.a.d.b(physicsWorld, this, BodyType.KinematicBody, fixtureDef);

	}

	@Override
	public void spawn() {

		// Two 1 s legs, from L() to L()+20 and back, both taken from L() at spawn.
		a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.h[] {
				new org.andengine.c.a.m(1f, L(), L() + 20), new org.andengine.c.a.m(1f, L() + 20, L()) })));

	}

	public void takeHit() {

		super.takeHit();

		// A single hit costs a life and leads to removal, whatever the hitDirection.
		loseLife();

		if (ResourceManager.getInstance().explosionSound != null) {

			ResourceManager.getInstance().explosionSound.e();

		}

		// Blink durations in ms; BlinkEndCallback removes the bomb once they finish.
		c(new long[] { 0, 100, 100, 100, 100 }, new BlinkEndCallback(this));

	}
}

/*
 * Base for a rolling enemy. Its static body is a five-point polygon plus a circle fixture. spawn
 * pushes it left at moveSpeed; takeHit removes a life, then bounces the enemy or drops it.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class RollingBall extends Enemy {

	private float moveSpeed = 4f;

	public RollingBall(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {

		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physicsWorld, type, fixtureDef, camera);
// spawn uses moveSpeed directly, so changing speed later doesn't alter the initial roll.
speed=moveSpeed;
	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {

		// Scale is 0.35/32 of the sprite size. The polygon's bottom sits at -1.3b and its peak at
		// 0.7b, so it extends further down than up.
		float a = M() * 0.35f / 32.0f;
		float b = O() * 0.35f / 32.0f;
		body = org.andengine.d.a.a.d.a(physicsWorld, this,
				new Vector2[] { new Vector2(a, -b * 6.5f / 5), new Vector2(a, b * 3.5f / 5 * 2.5f / 5),
						new Vector2(0, b * 3.5f / 5), new Vector2(-a, b * 3.5f / 5 * 2.5f / 5),
						new Vector2(-a, -b * 6.5f / 5) },
				BodyType.StaticBody, fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, body));
// fixtureDef is changed in place. After this method its shape is the disposed circle and isSensor
// is false, which matters to any caller that reuses it.
fixtureDef.shape = new CircleShape();

		
		((CircleShape) fixtureDef.shape).setRadius(.5f);
		((CircleShape) fixtureDef.shape).setPosition(new Vector2(0, -.3f));
		// Forcing isSensor to false makes the circle collide even if the passed definition was a
		// sensor.
		fixtureDef.isSensor = false;
// createFixture copies the shape, which is why the CircleShape can be disposed right afterwards.
body.createFixture(fixtureDef);
		((CircleShape) fixtureDef.shape).dispose();
	}

	@Override
	public void spawn() {
		// Starts moving left at moveSpeed, which is 4.
		body.setLinearVelocity(new Vector2(-moveSpeed, 0));
		a(150L);
	}

	public void takeHit() {

		super.takeHit();
		// One life per hit: a nonzero hitDirection bounces that way, and zero removes the enemy at
		// once.
		if (hitDirection != 0) {
			loseLife();
			bounce(hitDirection);
		} else {
			loseLife();
			fallAndRemove();
		}
	}
}

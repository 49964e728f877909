/*
 * Defines a fish marked fixed with a static body registered through a b. spawn sets a velocity of
 * -3.5 and the frame times {100, 100, 100, 100, 0}. Each a() call removes it through c(false) and
 * fallAndRemove once K() drops below levelEndX. takeHit costs a life, then bounces or falls.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Fixed enemy that leaves once it passes the level's end x.
 */
public abstract class SeaFishEnemy extends Enemy {

	float moveSpeed = 3.5f;

	public SeaFishEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physicsWorld, type, fixtureDef, camera);

setFixed(true);
		// speed gets the same 3.5 that spawn uses for the leftward velocity.
		speed = moveSpeed;

	}

	@Override
	protected final void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);

		// Checked every frame: K() below the level's end x removes it.
		if (K() < ResourceManager.getInstance().levelEndX) {
			// This check has no flag, so c(false) and fallAndRemove run again on every a() call
			// while K() stays below levelEndX.
			c(false);
			fallAndRemove();
		}

	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {

		body = org.andengine.d.a.a.d.b(physicsWorld, this, BodyType.StaticBody, fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, body));

	}

	@Override
	public void spawn() {

		body.setLinearVelocity(new Vector2(-moveSpeed, 0));
		// Five frame times; the last is 0 ms.
		a(new long[] { 100, 100, 100, 100, 0 });

	}

	public void takeHit() {

		super.takeHit();
		// Nonzero hitDirection bounces after the life loss; zero removes at once.
		if (hitDirection != 0) {
			loseLife();
			bounce(hitDirection);
		} else {
			loseLife();
			fallAndRemove();
		}
	}
}

/*
 * Defines a saw enemy with a static body that is registered with the world through a b built with
 * false and false. It is marked not respawnable. spawn only adds an s with 0.15 and -20 wrapped in
 * a j, and takeHit only calls Enemy's.
 */
package com.game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Static body; takeHit adds nothing to Enemy's.
 */
public abstract class SawHazard extends Enemy {

	public SawHazard(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physicsWorld, type, fixtureDef, camera);

		// respawnable is set after super returns, so Enemy's constructor runs before this value is
		// in place.
		respawnable = false;

	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		
		// Third argument is 4/10 of M(): an M() of 64 gives 25.6.
		body = org.andengine.d.a.a.d.a(physicsWorld, K(), L(), 4 * M() / 10,
				BodyType.StaticBody, fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, body, false, false));
	
	}

	@Override
	public void spawn() {

		// spawn sets no velocity; motion comes only from this 0.15 s modifier with -20.
		a(new org.andengine.c.a.j(new org.andengine.c.a.s(0.15f, -20)));
	}

	public void takeHit() {
		
		super.takeHit();

	}
}

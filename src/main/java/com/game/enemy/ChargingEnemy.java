/*
 * Base for enemies that hop at the player again and again. spawn registers a 0.5 s timer whose
 * ChargeCallback writes direction, speed and jumpLocked and launches the body. The per-frame
 * update treats zero vertical velocity as landing: it clears jumpLocked and nearly stops the body.
 * The game field is read by ChargeCallback to find the player. takeHit costs lives, then either
 * bounces the enemy or drops it.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.GameScene;

public abstract class ChargingEnemy extends Enemy {

	int direction = -1;
	GameScene game;

	public ChargingEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, GameScene game) {

		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physicsWorld, type, fixtureDef, camera);

		setFriction(0.9F);

		speed = 10f;
		this.game = game;
	}

	@Override
	protected final void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);
		if (!isDefeated()) {

			// The landing test needs vertical speed exactly 0 while aj() is false, so it runs
			// again on every frame spent resting.
			if (body.getLinearVelocity().y == 0 && !aj()) {

				jumpLocked = false;
				speed = .001f;
				if (am()) {
					// A ±0.001 x velocity keeps the sign chosen by am() while the body is, in
					// effect, at rest.
					body.setLinearVelocity(0.001f, 0f);
				} else {
					body.setLinearVelocity(-0.001f, 0f);
				}

				a(new long[] { 150, 150 });
			}
		}

	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {

		// Sprite size is scaled by 0.5/32, so a value of 64 gives 1; the five-point polygon is
		// built from these half-extents.
		float a = M() * 0.5f / 32.0f;
		float b = O() * 0.5f / 32.0f;
		body = org.andengine.d.a.a.d.a(physicsWorld, this, new Vector2[] {
				new Vector2(a * 3.5f / 5, -b * 3.7f / 5), new Vector2(a * 3.5f / 5, b * 3.5f / 5 * 1.5f / 5),
				new Vector2(0, b * 3.5f / 5 * 2f / 5), new Vector2(-a * 3 / 5, b * 3.5f / 5 * 1.5f / 5),
				new Vector2(-a * 3 / 5, -b * 3.7f / 5) }, BodyType.DynamicBody, fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, body));
	}

	@Override
	public void spawn() {
		a(new org.andengine.b.b.b.b(0.5f, true, new ChargeCallback(this)));
	}

	public void takeHit() {

		super.takeHit();

		{
			// Each hit calls loseLife twice: once here and once in whichever branch runs.
			loseLife();
			if (hitDirection != 0) {
				loseLife();
				bounce(hitDirection);
			} else {
				loseLife();
				fallAndRemove();
			}

		}

	}

}

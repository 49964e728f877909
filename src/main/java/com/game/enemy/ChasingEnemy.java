package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Enemy that jumps toward the player while chasing2 is set.
 */
public abstract class ChasingEnemy extends Enemy {

	PlayerSprite player2;
	boolean chasing2;
	float speed3 = 3.5f;
	float lastX2;
	boolean canJump = true;
	int jumpPhase;

	public ChasingEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physixIn, BodyType type,
			FixtureDef object, org.andengine.b.a.a_2 listener) {

		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physixIn, type, object, listener);

	}

	@Override
	protected final void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);
		if (!isDefeated()) {
			// Player is looked up on the first update, not in the constructor.
			if (player2 == null) {
				player2 = ResourceManager.getInstance().gameScene.player;
			}
			if (chasing2) {
				// While falling, sideways speed drops to ±0.000001 by facing and vertical speed to
				// 0.9 each frame.
				if (body.getLinearVelocity().y < 0)
				{

					// Phase 1 marks a jump; the first falling frame records L() and clears it.
					if (jumpPhase == 1) {
						lastX2 = L();
						jumpPhase = 0;

					}
					if (am()) {
						body.setLinearVelocity((float) 0.000001f, body.getLinearVelocity().y * 0.9f);

					} else {
						body.setLinearVelocity(-(float) 0.000001f, body.getLinearVelocity().y * 0.9f);
					}

					// Jumping is allowed again once L() drops more than 50 below the recorded
					// value.
					if (lastX2 - L() > 50) {
						canJump = true;
					}

				}

				// Jumps when over 128 below the player and under 400 with canJump set, or below
				// O()/2+64 even without it; never while hidden.
				if (((L() < player2.L() - 128 && L() < 400 && canJump)
						|| L() < O() / 2 + 64)
						&& !ResourceManager.getInstance().gameScene.player.hidden) {
					// Sideways speed scales with K() gap capped at 250: a gap of 125 gives 5.5,
					// 250 or more gives 11.
					double v = Math.abs(player2.K() - K());
					if (v > 250) {
						v = 250;
					}

					float x = (float) (11 * v / 250);

					if (K() < player2.K()) {
						body.setLinearVelocity(x, 21);
						jumpPhase = 1;
					} else {
						body.setLinearVelocity(-x, 21);
						jumpPhase = 1;
					}
					canJump = false;
				}

			}
		}

	}

	@Override
	public void createBody(org.andengine.d.a.a.e physixIn, FixtureDef object) {

		float a = M() * 0.48f / 32.0f;
		float b = O() * 0.48f / 32.0f;
		body = org.andengine.d.a.a.d.a(physixIn, this, new Vector2[] { new Vector2(a * 3 / 5, -b * 1.5f / 5),
				new Vector2(a * 3 / 5, 0), new Vector2(0, b), new Vector2(-a * 3 / 5, 0), new Vector2(-a * 3 / 5, -b * 1.5f / 5) },
				BodyType.StaticBody, object);
		physixIn.a(new org.andengine.d.a.a.b(this, body));

	}

	@Override
	public void spawn() {

		chasing2 = true;

	}

	public void dropItem() {

		super.dropItem();

		{

			if (delay != 0) {
				loseLife();
				bounce(delay);
			} else {
				loseLife();
				fallAndRemove();
			}
		}

	}
}

/*
 * Base for enemies that leap toward the player once spawn sets pursuing. Each frame it fetches the
 * player from ResourceManager's game scene if not yet cached. While the body descends (negative y
 * velocity), it damps the fall, kills horizontal drift, and re-arms canJump after L() drops more
 * than 50 below the recorded peak. A new leap fires under the conditions below, as long as the
 * player is not hidden. Its horizontal speed grows with the x gap.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Enemy that jumps toward the player while pursuing is set.
 */
public abstract class ChasingEnemy extends Enemy {

	PlayerSprite player;
	boolean pursuing;
	float moveSpeed = 3.5f;
	float jumpPeakY;
	/**
	 * Cleared on every leap and set again only during a descent, so the first clause of the jump
	 * test allows one leap per fall.
	 */
	boolean canJump = true;
	/**
	 * Set to 1 on launch so that the first descending frame records jumpPeakY once.
	 */
	int jumpPhase;

	public ChasingEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {

		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 1, physicsWorld, type, fixtureDef, camera);

	}

	@Override
	protected final void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);
		if (!isDefeated()) {
			if (player == null) {
				player = ResourceManager.getInstance().gameScene.player;
			}
			if (pursuing) {
				if (body.getLinearVelocity().y < 0)
				{

					// The first descending frame after a launch records L() as the peak and clears
					// the phase, so later frames keep that value.
					if (jumpPhase == 1) {
						jumpPeakY = L();
						jumpPhase = 0;

					}
					if (am()) {
						body.setLinearVelocity(0.000001f, body.getLinearVelocity().y * 0.9f);

					} else {
						body.setLinearVelocity(-0.000001f, body.getLinearVelocity().y * 0.9f);
					}

					// Re-arms once L() is more than 50 under the peak: for example, peak 300 and
					// L() 249.
					if (jumpPeakY - L() > 50) {
						canJump = true;
					}

				}

				// The second clause, L() under O()/2 + 64, fires without canJump and without the
				// 400 limit. It can therefore trigger on successive frames.
				if (((L() < player.L() - 128 && L() < 400 && canJump)
						|| L() < O() / 2 + 64)
						&& !ResourceManager.getInstance().gameScene.player.hidden) {
					double gap = Math.abs(player.K() - K());
					if (gap > 250) {
						gap = 250;
					}

					// Maps the capped gap onto 0..11: a gap of 125 gives 5.5, and any gap above
					// 250 gives 11.
					float jumpSpeedX = (float) (11 * gap / 250);

					if (K() < player.K()) {
						body.setLinearVelocity(jumpSpeedX, 21);
						jumpPhase = 1;
					} else {
						body.setLinearVelocity(-jumpSpeedX, 21);
						jumpPhase = 1;
					}
					canJump = false;
				}

			}
		}

	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {

		float a = M() * 0.48f / 32.0f;
		float b = O() * 0.48f / 32.0f;
		body = org.andengine.d.a.a.d.a(physicsWorld, this, new Vector2[] { new Vector2(a * 3 / 5, -b * 1.5f / 5),
				new Vector2(a * 3 / 5, 0), new Vector2(0, b), new Vector2(-a * 3 / 5, 0), new Vector2(-a * 3 / 5, -b * 1.5f / 5) },
				BodyType.StaticBody, fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, body));

	}

	@Override
	public void spawn() {

		pursuing = true;

	}

	public void takeHit() {

		super.takeHit();

		{

			// Each hit here costs a single loseLife, unlike ChargingEnemy's two.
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

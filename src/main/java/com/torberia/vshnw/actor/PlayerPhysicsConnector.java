package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.c.c_2;
import org.andengine.d.a.a.b;

/**
 * Per-step driver for falling, damping and auto-run velocity, plus camera scrolling when running
 * right.
 */
final class PlayerPhysicsConnector extends b {
	final PlayerSprite player;
	private final org.andengine.b.a.a_2 camera;

	PlayerPhysicsConnector(final PlayerSprite player, final c_2 sprite, final Body body,
			org.andengine.b.a.a_2 camera) {
		super(sprite, body, true, false);
		this.player = player;
		this.camera = camera;
	}

	@Override
	public final void a_(final float pSecondsElapsed) {
		super.a_(pSecondsElapsed);

		camera.a_(0.1f);
		// Fires on every step while the player is past the limit, until leaving or dead is set.
		// For example, O() of 64 gives a limit of -32.
		if (!this.player.leaving && !this.player.dead && this.player.L() <= (0.0f - player.O() / 2)) {
			this.player.onOutOfBounds();
		}
		// While falling, damping is removed and each step without swimming subtracts 1.5 more.
		// Otherwise damping is 3 unless inTransition is set.
		if (this.player.getBody().getLinearVelocity().y < 0 && this.player.getBody().isActive() && this.player.getBody().getType() == BodyDef.BodyType.DynamicBody) {
			this.player.getBody().setLinearDamping(0);
			if (!this.player.swimming) {
				this.player.getBody().setLinearVelocity(this.player.getBody().getLinearVelocity().x, this.player.getBody().getLinearVelocity().y-1.5f);
			}
		}
		else if (!this.player.inTransition) {
			this.player.getBody().setLinearDamping(3.0f);
		}
		// Horizontal speed is boost plus one base value. Swimming uses slowSpeed (5) on ground and
		// mediumSpeed (8) in the air; otherwise normalSpeed is used. For example, a boosted normal
		// run gives 15, or -15 to the left.
		if (this.player.autoRunning && this.player.activeState > 0) {
			int boost;
			if (this.player.boosted) {
				boost = 4;
			}
			else {
				boost = 0;
			}
			if (this.player.getBody().isActive() && this.player.getBody().getType() == BodyDef.BodyType.DynamicBody) {
				if (!this.player.movingRight) {
					if (this.player.swimming) {
						if (this.player.groundContacts > 0) {
							this.player.getBody().setLinearVelocity(new Vector2(-(boost +
							 this.player.slowSpeed), this.player.getBody().getLinearVelocity().y));
						} else {
							this.player.getBody().setLinearVelocity(new Vector2(-(boost +
									this.player.mediumSpeed), this.player.getBody().getLinearVelocity().y));
						}
					} else
						this.player.getBody().setLinearVelocity(new Vector2(-(boost +
								this.player.normalSpeed), this.player.getBody().getLinearVelocity().y));
					this.player.e(true);
				}
				else {
					if (this.player.swimming) {
						if (this.player.groundContacts > 0) {
							this.player.getBody().setLinearVelocity(new Vector2((boost +
								 this.player.slowSpeed), this.player.getBody().getLinearVelocity().y));
						} else {
							this.player.getBody().setLinearVelocity(new Vector2((boost +
									this.player.mediumSpeed), this.player.getBody().getLinearVelocity().y));
						}
					} else
						this.player.getBody().setLinearVelocity(new Vector2((boost +
								this.player.normalSpeed), this.player.getBody().getLinearVelocity().y));
					// scroll the camera along while the player keeps 600px ahead of its left edge
					if (this.player.K() > 600.0f && camera.b() < this.player.K()-600.0f && (this.player.K() < camera.c()-600.0f)) {
						camera.a(this.player.K()-600.0f, camera.c(), camera.d());
						this.player.syncLine();
					}
					this.player.e(false);
				}
			}
		}
	}
}

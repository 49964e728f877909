package com.torberia.vshnw.scene;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.torberia.vshnw.level.LevelData;
import com.game.enemy.Enemy;

/**
 * Routes Box2D contacts by body user data: string tags ("player", "ground", "trap", "star",
 * "bullet", "physics") or LevelData. Each pair is checked in both fixture orders because Box2D
 * does not fix which fixture is A and which is B.
 */
final class GameContactListener implements ContactListener {
	final GameScene game;

	GameContactListener(GameScene game) {
		this.game = game;
	}

	/**
	 * Contacts where either body has null user data are ignored. Branch order matters: the first
	 * matching pair wins, so a player touching a LevelData body is handled as a hazard and never
	 * reaches the enemy branches below.
	 */
	public final void beginContact(Contact contact) {
		final Fixture x1 = contact.getFixtureA();
		final Fixture x2 = contact.getFixtureB();
		if (x1.getBody().getUserData() != null && x2.getBody().getUserData() != null) {
			if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("ground")) {
				// Only the player fixture tagged "foot" counts toward grounding. toString() is
				// called on it, so every player fixture must carry user data.
				if (x2.getUserData().toString().equals("foot")) {
					game.pickupEnabled = true;
					// footContacts counts overlapping ground contacts. Landing effects run only on
					// the step from 0 to 1, so touching a second ground body while standing does
					// not replay them.
					if (game.footContacts == 0) {
						game.player.markGrounded();
						game.player.landed = true;
						game.player.launched = false;
						game.player.playFootAnimation();
						if (x2.getBody().getLinearVelocity().x == 0 && game.player.getState() > 0)
							game.player.playIdleAnimation();
						if (game.player.isAutoRunning() && !game.player.isJumping()) {
							game.player.updateRunAnimation();
						}
					}
					// The count is incremented after the check, so the test above sees the count
					// from before this contact.
					game.footContacts++;
				}
			} else if (x1.getBody().getUserData().equals("player") && x2.getBody().getUserData().equals("ground")) {
				if (x1.getUserData().toString().equals("foot")) {
					game.pickupEnabled = true;
					if (game.footContacts == 0) {
						game.player.markGrounded();
						game.player.landed = true;
						game.player.launched = false;
						game.player.playFootAnimation();
						if (x1.getBody().getLinearVelocity().x == 0 && game.player.getState() > 0)
							game.player.playIdleAnimation();
						if (game.player.isAutoRunning() && !game.player.isJumping()) {
							game.player.updateRunAnimation();
						}
					}
					game.footContacts++;
				}
			} else if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("trap")) {
				game.trapTouching = true;
			} else if (x2.getBody().getUserData().equals("trap") && x1.getBody().getUserData().equals("player")) {
				game.trapTouching = true;
			} else if (x2.getBody().getUserData().equals("star") && x1.getBody().getUserData().equals("ground")) {
				// If the star's position.b is below the ground's minus both first-fixture radii,
				// the star's fixture becomes a sensor; otherwise it stays solid. Example: ground
				// 10 with radii 0.5 and 0.25 gives a threshold of 9.25.
				if (x2.getBody().getPosition().y < x1.getBody().getPosition().y - x1.getBody().getFixtureList().get(0).getShape().getRadius() - x2
						.getBody().getFixtureList().get(0).getShape().getRadius()) {
					x2.getBody().getFixtureList().get(0).setSensor(true);
				} else {
					x2.getBody().getFixtureList().get(0).setSensor(false);
				}
			} else if (x2.getBody().getUserData().equals("ground") && x1.getBody().getUserData().equals("star")) {
				if (x1.getBody().getPosition().y < x2.getBody().getPosition().y - x2.getBody().getFixtureList().get(0).getShape().getRadius() - x1
						.getBody().getFixtureList().get(0).getShape().getRadius()) {
					x1.getBody().getFixtureList().get(0).setSensor(true);
				} else {
					x1.getBody().getFixtureList().get(0).setSensor(false);
				}
			} else if (x2.getBody().getUserData().equals("bullet") && (x1.getBody().getUserData().equals("ground") || x1.getBody().getUserData().equals(
					"physics"))) {
				// The second velocity component is replaced by a fixed 8 and the first is kept, so
				// the result does not depend on impact speed.
				x2.getBody().setLinearVelocity(new Vector2(x2.getBody().getLinearVelocity().x, 8));
			} else if ((x2.getBody().getUserData().equals("ground") || x2.getBody().getUserData().equals("physics")) && x1.getBody().getUserData()
					.equals("bullet")) {
				x1.getBody().setLinearVelocity(new Vector2(x1.getBody().getLinearVelocity().x, 8));
			} else if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData() instanceof LevelData) {
				game.enemyStompable = true;
			} else if (x2.getBody().getUserData() instanceof LevelData && x1.getBody().getUserData().equals("player")) {
				game.enemyStompable = true;
			} else if (x2.getBody().getUserData() instanceof LevelData && x1.getBody().getUserData().equals("trap")) {
				// Only a chasing enemy reacts to a trap: it bounces once and stops chasing.
				Enemy n2 = ((LevelData) x2.getBody().getUserData()).getData();
				if (n2.chasing) {
					n2.bounce(-1);
					n2.chasing = false;
				}
			} else if (x1.getBody().getUserData() instanceof LevelData && x2.getBody().getUserData().equals("trap")) {
				Enemy n1 = ((LevelData) x1.getBody().getUserData()).getData();
				if (n1.chasing) {
					n1.bounce(-1);
					n1.chasing = false;
				}
			} else if (x2.getBody().getUserData() instanceof LevelData && x1.getBody().getUserData() instanceof LevelData) {
				// A chasing enemy bounces the other one, and both bounce if both chase; defeated
				// enemies are skipped. If neither chases and both are alive, each body's a
				// component is negated.
				Log.e("aa", "kolizja");
				Enemy e1 = ((LevelData) x1.getBody().getUserData()).getData();
				Enemy e2 = ((LevelData) x2.getBody().getUserData()).getData();
				if (e1.chasing && e2.chasing) {
					if (!e1.isDefeated()) e1.bounce(-1);
					if (!e2.isDefeated()) e2.bounce(-1);
				} else if (e1.chasing) {
					if (!e2.isDefeated()) e2.bounce(-1);
				} else if (e2.chasing) {
					Log.e("1", "e2 slide");
					if (!e1.isDefeated()) e1.bounce(-1);
				} else if (!e1.isDefeated() && !e2.isDefeated()) {
					x1.getBody().setLinearVelocity(-x1.getBody().getLinearVelocity().x, x1.getBody().getLinearVelocity().y);
					x2.getBody().setLinearVelocity(-x2.getBody().getLinearVelocity().x, x2.getBody().getLinearVelocity().y);
				}
			}
		}
	}

	/**
	 * Only the tags that keep state in beginContact are undone here; star, bullet and enemy-enemy
	 * contacts need no end handling.
	 */
	public final void endContact(Contact contact) {
		final Fixture x1 = contact.getFixtureA();
		final Fixture x2 = contact.getFixtureB();
		if (x1.getBody().getUserData() != null && x2.getBody().getUserData() != null) {
			if (x1.getBody().getUserData().equals("ground") && x2.getBody().getUserData().equals("player")) {
				if (x2.getUserData().toString().equals("foot")) {
					// The count changes only while state is above 0 and the body is active.
					// Contacts that end while the body is deactivated leave footContacts
					// untouched.
					if (game.player.getState() > 0 && game.player.getBody().isActive()) {
						// Losing the last ground contact (count 1 before the decrement) makes the
						// player airborne. launched selects the fly animation and is then cleared.
						if (game.footContacts == 1) {
							game.player.landed = false;
							game.player.clearGroundContact();
							game.player.playFootAnimation();
							if (game.player.getState() > 0) {
								if (game.player.launched) {
									game.player.playFlyAnimation();
									game.player.launched = false;
								} else {
									// At speed level 2, falling also sets the second velocity
									// component to 3.8.
									game.player.playFallAnimation();
									if (game.player.getSpeedLevel() == 2)
										game.player.getBody().setLinearVelocity(game.player.getBody().getLinearVelocity().x, 3.8F);
								}
							}
						}
						// The count is clamped at 0, so an end event without a counted begin
						// cannot push it negative and stop the next landing's 0 check from firing.
						game.footContacts--;
						if (game.footContacts < 0)
							game.footContacts = 0;
					}
				}
			} else if (x2.getBody().getUserData().equals("ground") && x1.getBody().getUserData().equals("player")) {
				if (x1.getUserData().toString().equals("foot"))
					if (game.player.getState() > 0 && game.player.getBody().isActive()) {
						if (game.footContacts == 1) {
							game.player.landed = false;
							game.player.clearGroundContact();
							game.player.playFootAnimation();
							if (game.player.getState() > 0) {
								if (game.player.launched) {
									game.player.playFlyAnimation();
									game.player.launched = false;
								} else {
									game.player.playFallAnimation();
									if (game.player.getSpeedLevel() == 2)
										game.player.getBody().setLinearVelocity(game.player.getBody().getLinearVelocity().x, 3.8F);
								}
							}
						}
						game.footContacts--;
						if (game.footContacts < 0)
							game.footContacts = 0;
					}
			} else if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("trap")) {
				// trapTouching is a single flag, not a count, so ending any player-trap contact
				// clears it even if another trap still touches.
				game.trapTouching = false;
			} else if (x2.getBody().getUserData().equals("trap") && x1.getBody().getUserData().equals("player")) {
				game.trapTouching = false;
			} else if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData() instanceof LevelData) {
				// enemyStompable follows the same single-flag rule.
				game.enemyStompable = false;
			} else if (x2.getBody().getUserData() instanceof LevelData && x1.getBody().getUserData().equals("player")) {
				game.enemyStompable = false;
			}
		}
	}

	/**
	 * Player-enemy contacts are disabled on every step so the bodies overlap instead of pushing
	 * apart. begin/endContact still fire for them and keep enemyStompable up to date.
	 */
	public final void preSolve(Contact contact, Manifold oldManifold) {
		final Fixture x1 = contact.getFixtureA();
		final Fixture x2 = contact.getFixtureB();
		if (x1 != null && x2 != null && x1.getBody().getUserData() != null && x2.getBody().getUserData() != null) {
			if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData() instanceof LevelData)
				contact.setEnabled(false);
			else if (x2.getBody().getUserData() instanceof LevelData && x1.getBody().getUserData().equals("player")) contact.setEnabled(false);
		}
	}

	public final void postSolve(Contact contact, ContactImpulse impulse) {
	}
}

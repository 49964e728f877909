/*
 * Turns Box2D contact callbacks into state on the shared GameScene and into direct changes to the
 * bodies involved. beginContact raises footContacts, canHitBlock, trapTouching and enemyTouching,
 * and adjusts stars, bullets and enemies. endContact lowers footContacts and clears the two
 * touching flags, so the counter stays correct only while begin and end events arrive in matching
 * pairs. preSolve runs on each step of a touching pair and only disables player-enemy contacts.
 * Player landing and take-off animations are driven from here, keyed on footContacts crossing
 * between 0 and 1.
 */
package com.torberia.vshnw.scene;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.torberia.vshnw.level.EnemyBodyData;
import com.game.enemy.Enemy;

/**
 * Routes Box2D contacts by body user data: string tags ("player", "ground", "trap", "star",
 * "bullet", "physics") or EnemyBodyData. Each pair is checked in both fixture orders because Box2D
 * does not fix which fixture is A and which is B.
 */
final class GameContactListener implements ContactListener {
	/**
	 * Shared scene state written from inside the physics callbacks; the player, counters and flags
	 * are all reached through it.
	 */
	final GameScene game;

	GameContactListener(GameScene game) {
		this.game = game;
	}

	/**
	 * Contacts where either body has null user data are ignored. Branch order matters: the first
	 * matching pair wins, so a player touching a EnemyBodyData body is handled as a hazard and never
	 * reaches the enemy branches below.
	 */
	public final void beginContact(Contact contact) {
		final Fixture fixtureA = contact.getFixtureA();
		final Fixture fixtureB = contact.getFixtureB();
		if (fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
			if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("ground")) {
				// Only the fixture tagged "foot" counts as landing; other player fixtures touching
				// ground still match this branch and do nothing further.
				if (fixtureB.getUserData().toString().equals("foot")) {
					game.canHitBlock = true;
					// footContacts counts foot-ground overlaps, so landing runs only on the first
					// one. Example: crossing two ground tiles takes the count from 0 to 1
					// (landing), then from 1 to 2 (no change).
					if (game.footContacts == 0) {
						game.player.markGrounded();
						game.player.landed = true;
						game.player.launched = false;
						game.player.playFootAnimation();
						// The idle animation needs an x velocity of exactly zero and a state above
						// 0, so any horizontal movement skips it.
						if (fixtureB.getBody().getLinearVelocity().x == 0 && game.player.getState() > 0)
							game.player.playIdleAnimation();
						if (game.player.isAutoRunning() && !game.player.isJumping()) {
							game.player.updateRunAnimation();
						}
					}
					// Incremented after the check so the test above sees the count from before
					// this contact.
					game.footContacts++;
				}
			} else if (fixtureA.getBody().getUserData().equals("player") && fixtureB.getBody().getUserData().equals("ground")) {
				if (fixtureA.getUserData().toString().equals("foot")) {
					game.canHitBlock = true;
					if (game.footContacts == 0) {
						game.player.markGrounded();
						game.player.landed = true;
						game.player.launched = false;
						game.player.playFootAnimation();
						if (fixtureA.getBody().getLinearVelocity().x == 0 && game.player.getState() > 0)
							game.player.playIdleAnimation();
						if (game.player.isAutoRunning() && !game.player.isJumping()) {
							game.player.updateRunAnimation();
						}
					}
					game.footContacts++;
				}
			} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("trap")) {
				game.trapTouching = true;
			} else if (fixtureB.getBody().getUserData().equals("trap") && fixtureA.getBody().getUserData().equals("player")) {
				game.trapTouching = true;
			} else if (fixtureB.getBody().getUserData().equals("star") && fixtureA.getBody().getUserData().equals("ground")) {
				// A star whose y is below the ground's y by more than the radii of both bodies'
				// first fixture shapes becomes a sensor and passes through; otherwise it collides.
				// Example: ground y 10 and radii 1 and 0.5 give 8.5, so a star at y 8 becomes a
				// sensor.
				if (fixtureB.getBody().getPosition().y < fixtureA.getBody().getPosition().y - fixtureA.getBody().getFixtureList().get(0).getShape().getRadius() - fixtureB
						.getBody().getFixtureList().get(0).getShape().getRadius()) {
					fixtureB.getBody().getFixtureList().get(0).setSensor(true);
				} else {
					fixtureB.getBody().getFixtureList().get(0).setSensor(false);
				}
			} else if (fixtureB.getBody().getUserData().equals("ground") && fixtureA.getBody().getUserData().equals("star")) {
				if (fixtureA.getBody().getPosition().y < fixtureB.getBody().getPosition().y - fixtureB.getBody().getFixtureList().get(0).getShape().getRadius() - fixtureA
						.getBody().getFixtureList().get(0).getShape().getRadius()) {
					fixtureA.getBody().getFixtureList().get(0).setSensor(true);
				} else {
					fixtureA.getBody().getFixtureList().get(0).setSensor(false);
				}
			} else if (fixtureB.getBody().getUserData().equals("bullet") && (fixtureA.getBody().getUserData().equals("ground") || fixtureA.getBody().getUserData().equals(
					"physics"))) {
				// Keeps the bullet's x velocity and sets its y velocity to 8 when it touches
				// ground or a physics body, whatever speed it arrived with.
				fixtureB.getBody().setLinearVelocity(new Vector2(fixtureB.getBody().getLinearVelocity().x, 8));
			} else if ((fixtureB.getBody().getUserData().equals("ground") || fixtureB.getBody().getUserData().equals("physics")) && fixtureA.getBody().getUserData()
					.equals("bullet")) {
				fixtureA.getBody().setLinearVelocity(new Vector2(fixtureA.getBody().getLinearVelocity().x, 8));
			} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyBodyData) {
				game.enemyTouching = true;
			} else if (fixtureB.getBody().getUserData() instanceof EnemyBodyData && fixtureA.getBody().getUserData().equals("player")) {
				game.enemyTouching = true;
			} else if (fixtureB.getBody().getUserData() instanceof EnemyBodyData && fixtureA.getBody().getUserData().equals("trap")) {
				// Only a sliding enemy reacts to a trap: it bounces once and stops sliding.
				Enemy enemyB = ((EnemyBodyData) fixtureB.getBody().getUserData()).getData();
				if (enemyB.sliding) {
					enemyB.bounce(-1);
					// sliding is cleared right after the bounce, so a second trap contact does
					// nothing to this enemy.
					enemyB.sliding = false;
				}
			} else if (fixtureA.getBody().getUserData() instanceof EnemyBodyData && fixtureB.getBody().getUserData().equals("trap")) {
				Enemy enemyA = ((EnemyBodyData) fixtureA.getBody().getUserData()).getData();
				if (enemyA.sliding) {
					enemyA.bounce(-1);
					enemyA.sliding = false;
				}
			} else if (fixtureB.getBody().getUserData() instanceof EnemyBodyData && fixtureA.getBody().getUserData() instanceof EnemyBodyData) {
				// A sliding enemy bounces the other one, and both bounce if both slide; defeated
				// enemies are skipped. If neither slides and both are alive, each body's a
				// component is negated.
				Log.e("aa", "kolizja");
				Enemy enemyA = ((EnemyBodyData) fixtureA.getBody().getUserData()).getData();
				Enemy enemyB = ((EnemyBodyData) fixtureB.getBody().getUserData()).getData();
				if (enemyA.sliding && enemyB.sliding) {
					if (!enemyA.isDefeated()) enemyA.bounce(-1);
					if (!enemyB.isDefeated()) enemyB.bounce(-1);
				} else if (enemyA.sliding) {
					if (!enemyB.isDefeated()) enemyB.bounce(-1);
				} else if (enemyB.sliding) {
					Log.e("1", "e2 slide");
					if (!enemyA.isDefeated()) enemyA.bounce(-1);
				} else if (!enemyA.isDefeated() && !enemyB.isDefeated()) {
					// Example: velocities (2, -1) and (-3, 0) become (-2, -1) and (3, 0), so the
					// two enemies move apart.
					fixtureA.getBody().setLinearVelocity(-fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y);
					fixtureB.getBody().setLinearVelocity(-fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y);
				}
			}
		}
	}

	/**
	 * Undoes beginContact's foot counting. The count drops only while the player state is above 0
	 * and its body is active, so a contact that ends after the body is deactivated leaves
	 * footContacts unchanged.
	 */
	public final void endContact(Contact contact) {
		final Fixture fixtureA = contact.getFixtureA();
		final Fixture fixtureB = contact.getFixtureB();
		if (fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
			if (fixtureA.getBody().getUserData().equals("ground") && fixtureB.getBody().getUserData().equals("player")) {
				if (fixtureB.getUserData().toString().equals("foot")) {
					if (game.player.getState() > 0 && game.player.getBody().isActive()) {
						// Only the last foot contact ending, with the count going from 1 to 0,
						// marks the player airborne. Example: a player standing across two tiles
						// who leaves one goes from 2 to 1 with no animation change.
						if (game.footContacts == 1) {
							game.player.landed = false;
							game.player.clearGroundContact();
							game.player.playFootAnimation();
							if (game.player.getState() > 0) {
								// launched selects the fly animation and is cleared here;
								// otherwise the fall animation plays.
								if (game.player.launched) {
									game.player.playFlyAnimation();
									game.player.launched = false;
								} else {
									game.player.playFallAnimation();
									// At speed level 2 the fall also starts with the y velocity
									// fixed to 3.8, keeping x.
									if (game.player.getSpeedLevel() == 2)
										game.player.getBody().setLinearVelocity(game.player.getBody().getLinearVelocity().x, 3.8F);
								}
							}
						}
						game.footContacts--;
						// Clamped at 0 because beginContact lands only on an exact 0; an unmatched
						// end that left -1 would make the next landing skip its landing steps.
						if (game.footContacts < 0)
							game.footContacts = 0;
					}
				}
			} else if (fixtureB.getBody().getUserData().equals("ground") && fixtureA.getBody().getUserData().equals("player")) {
				// Mirror of the branch above with the player as fixture A.
				if (fixtureA.getUserData().toString().equals("foot"))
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
			} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("trap")) {
				// trapTouching is one boolean, not a count: ending any player-trap contact clears
				// it even if another trap still overlaps.
				game.trapTouching = false;
			} else if (fixtureB.getBody().getUserData().equals("trap") && fixtureA.getBody().getUserData().equals("player")) {
				game.trapTouching = false;
			} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyBodyData) {
				// enemyTouching follows the same single-flag rule.
				game.enemyTouching = false;
			} else if (fixtureB.getBody().getUserData() instanceof EnemyBodyData && fixtureA.getBody().getUserData().equals("player")) {
				game.enemyTouching = false;
			}
		}
	}

	/**
	 * Player-enemy contacts are disabled on every step so the bodies overlap instead of pushing
	 * apart. begin/endContact still fire for them and keep enemyTouching up to date.
	 */
	public final void preSolve(Contact contact, Manifold oldManifold) {
		final Fixture fixtureA = contact.getFixtureA();
		final Fixture fixtureB = contact.getFixtureB();
		if (fixtureA != null && fixtureB != null && fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
			if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyBodyData)
				contact.setEnabled(false);
			else if (fixtureB.getBody().getUserData() instanceof EnemyBodyData && fixtureA.getBody().getUserData().equals("player")) contact.setEnabled(false);
		}
	}

	/**
	 * Impulses are not used; the empty body only satisfies ContactListener.
	 */
	public final void postSolve(Contact contact, ContactImpulse impulse) {
	}
}

/*
 * Timer callback that makes a ChargingEnemy leap at the player. Each firing calls b(2f) on its
 * handler. Unless the enemy is defeated, it locks jumping, sets direction and speed 10, and
 * launches the body upward.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;

final class ChargeCallback implements org.andengine.b.b.b.a_2 {

	final ChargingEnemy enemy;

	ChargeCallback(ChargingEnemy enemy) {
		this.enemy = enemy;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {

		pTimerHandler.b(2f);
		if (!enemy.isDefeated()) {

			enemy.jumpLocked = true;
			enemy.c(new long[] { 0, 0, 200, 200 }, null);
			// A tie counts as the player being on the left: equal x gives direction -1 and
			// velocity (-10, 10).
			if (enemy.K() < enemy.game.player.K()) {
				enemy.direction = 1;
			} else {
				enemy.direction = -1;
			}
			enemy.speed = 10f;
			enemy.body.setLinearVelocity(new Vector2(enemy.direction * 10, 10f));
		}

	}

}

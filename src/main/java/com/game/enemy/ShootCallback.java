package com.game.enemy;

/**
 * 1.0 s handler from TimedEnemy.spawn.
 */
final class ShootCallback implements org.andengine.b.b.b.a_2 {

	final TimedEnemy enemy;

	ShootCallback(TimedEnemy enemy) {
		this.enemy = enemy;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {

		// What attack() does is up to each subclass.
		enemy.attack();
	}

}

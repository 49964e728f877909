package com.game.enemy;

/**
 * 4.0 s handler from TimedEnemy.spawn.
 */
final class ShootRepeatCallback implements org.andengine.b.b.b.a_2 {
	
	final TimedEnemy enemy;

	ShootRepeatCallback(TimedEnemy enemy) {
		this.enemy=enemy;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		// Calls the same attack() as the 1.0 s handler.
		enemy.attack();
	}

}

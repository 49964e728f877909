/*
 * Completion callback for a SeaBombHazard. Of its four interface methods, only the no-argument a()
 * does anything: it calls c(false) on the enemy, then fallAndRemove.
 */
package com.game.enemy;

import org.andengine.c.e.b_2;

final class BlinkEndCallback implements b_2 {

	final SeaBombHazard enemy;

	BlinkEndCallback(SeaBombHazard enemy) {
		this.enemy = enemy;
	}

	@Override
	public void a(int pRemainingLoopCount) {

	}

	@Override
	public void a() {

		// Calls c(false) before removal, like SeaFishEnemy's off-screen exit.
		enemy.c(false);
		enemy.fallAndRemove();

	}

	@Override
	public void b() {

	}

	@Override
	public void c() {

	}

}

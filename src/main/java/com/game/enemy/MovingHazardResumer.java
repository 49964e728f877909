/*
 * Timer callback that, unless the hazard is defeated, adds one life, calls spawn to restore its
 * saved velocity, then unblocks it.
 */
package com.game.enemy;

final class MovingHazardResumer implements org.andengine.b.b.b.a_2 {
	final MovingHazard hazard;

	MovingHazardResumer(MovingHazard hazard) {
		this.hazard = hazard;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) { 
		if (!hazard.isDefeated()) {
			hazard.lives++;
			hazard.spawn();
			hazard.setBlocked(false);
		}
	}
}

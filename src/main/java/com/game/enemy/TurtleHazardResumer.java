/*
 * Timer callback that revives a TurtleHazard. If the hazard is not yet defeated, it adds a life,
 * calls spawn() and unblocks it.
 */
package com.game.enemy;

final class TurtleHazardResumer implements org.andengine.b.b.b.a_2 {
	final TurtleHazard hazard;

	TurtleHazardResumer(TurtleHazard hazard) {
		this.hazard = hazard;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) { 
		// Skipped once defeated; otherwise adds a life and restarts at the saved speed.
		if (!hazard.isDefeated()) {
			hazard.lives++;
			hazard.spawn();
			hazard.setBlocked(false);
		}
	}
}

package com.game.enemy;

final class SlidingHazardResumer implements org.andengine.b.b.b.a_2 {
	final SlidingHazard2 hazard;

	SlidingHazardResumer(SlidingHazard2 hazard) {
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

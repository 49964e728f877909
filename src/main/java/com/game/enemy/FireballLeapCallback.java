package com.game.enemy;

/**
 * Runs on a timer; each call builds a fresh chain of modifiers.
 */
final class FireballLeapCallback implements org.andengine.b.b.b.a_2 {

	final FireballHazard scene;

	FireballLeapCallback(FireballHazard scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {

		// Both L() calls run at the same moment, so the second 1.3 s leg ends where the first
		// began.
		scene.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.h[] {
				new org.andengine.c.a.m(1.3f, scene.L(), 600, new RotateCallback(this)),
				new org.andengine.c.a.m(1.3f, 600, scene.L()), new org.andengine.c.a.c(1.0f) })));
	}

}

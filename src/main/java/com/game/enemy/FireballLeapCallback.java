/*
 * Started by FireballHazard after its random delay. It gives the fireball a j around a u of three
 * steps: an m from L() to 600 over 1.3 that reports to RotateCallback, an m back from 600 to L(),
 * and a c of 1.0.
 */
package com.game.enemy;

/**
 * Runs on a timer; each call builds a fresh chain of modifiers.
 */
final class FireballLeapCallback implements org.andengine.b.b.b.a_2 {

	final FireballHazard fireball;

	FireballLeapCallback(FireballHazard fireball) {
		this.fireball = fireball;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {

		// Both L() calls run at the same moment, so the second 1.3 s leg ends where the first
		// began.
		fireball.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.h[] {
				new org.andengine.c.a.m(1.3f, fireball.L(), 600, new RotateCallback(this)),
				new org.andengine.c.a.m(1.3f, 600, fireball.L()), new org.andengine.c.a.c(1.0f) })));
	}

}

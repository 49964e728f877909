/*
 * DiveTrigger creates this with a 0.5 delay. When its a() runs and the owner is not yet defeated,
 * it gives the owner an l built with 4, K() and K() - 2000 that reports to DashMover.
 */
package com.game.enemy;

final class DashCallback implements org.andengine.b.b.b.a_2 {
	final DiveTrigger trigger;

	DashCallback(DiveTrigger trigger) {
		this.trigger = trigger;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler)
			 { 
		// Checks isDefeated again, since the owner can be defeated after the trigger scheduled
		// this.
		if (!this.trigger.controller.owner.isDefeated()) {
			trigger.controller.owner.a(new org.andengine.c.a.l(4, trigger.controller.owner.K(), 
								 										trigger.controller.owner.K() - 2000, new DashMover(this)));
		}
		
	}
}

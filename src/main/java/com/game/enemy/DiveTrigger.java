/*
 * On each a_ call for an ArrivalHandler's owner, passes L() - 10 to c() until sinkingStopped is
 * set, then copies K() and L() into the body. The first time the owner's L() is below the player's
 * L() while the player's vertical velocity is zero or positive, it schedules DashCallback with 0.5
 * and sets sinkingStopped.
 */
package com.game.enemy;

final class DiveTrigger implements org.andengine.b.b.c {
	final ArrivalHandler controller;

	DiveTrigger(ArrivalHandler controller) {
		this.controller = controller;
	}

	@Override
	public final void h_() { }

	@Override
	public final void a_(float pSecondsElapsed) {
		
		if (!this.controller.owner.sinkingStopped) this.controller.owner.c(this.controller.owner.L() - 10);
		
		this.controller.owner.body.setTransform(this.controller.owner.K() / 32f, 
										 		this.controller.owner.L() / 32f, 0);
		
		// sinkingStopped works as a once-only flag. After the first match it stops both this check and
		// the c(L() - 10) calls.
		if (this.controller.owner.L() < this.controller.owner.owner.player.L() 
				&& this.controller.owner.owner.player.getBody().getLinearVelocity().y >= 0 && !this.controller.owner.sinkingStopped) {
			
			// The flag below is set even when the owner is already defeated.
			if (!this.controller.owner.isDefeated()) {
				this.controller.owner.a(new org.andengine.b.b.b.b(0.5f, new DashCallback(DiveTrigger.this)));
			}
			
			this.controller.owner.sinkingStopped = true;
		}
	}

}

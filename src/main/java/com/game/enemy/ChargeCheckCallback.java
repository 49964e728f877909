package com.game.enemy;

final class ChargeCheckCallback implements org.andengine.b.b.b.a_2 {

	final ChargeStartCallback chargeStart;

	ChargeCheckCallback(ChargeStartCallback chargeStart) {
		this.chargeStart = chargeStart;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		// Charges only while the player is more than 86 away horizontally.
		if(Math.abs(chargeStart.charge.owner.player.K() - chargeStart.charge.K()) > 86)
		{
			chargeStart.charge.Y();
			// The sequence runs from startY to startY + 105 in 1f, takes a 2f step, then returns
			// in 1f. It is kept in path.
			chargeStart.charge.path = new org.andengine.c.a.u(new org.andengine.c.a.h[] {
				new org.andengine.c.a.m(1f, 
					chargeStart.charge.startY, 
					chargeStart.charge.startY + 105),
				new org.andengine.c.a.c(2f),
				new org.andengine.c.a.m(1f, chargeStart.charge.startY + 105,
						chargeStart.charge.startY)});
			chargeStart.charge.a(chargeStart.charge.path);
			timerHandler.b(6.0f);
		}
	}
}

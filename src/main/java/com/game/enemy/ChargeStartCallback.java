/*
 * Once the spawn delay ends, adds a 1.5 s timer, flagged true, that runs ChargeCheckCallback on
 * the same enemy.
 */
package com.game.enemy;

final class ChargeStartCallback implements org.andengine.b.b.b.a_2
{
	final ChargeEnemy charge;

	ChargeStartCallback(ChargeEnemy charge) 
	{
		this.charge = charge;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) 
	{
		charge.a(new org.andengine.b.b.b.b(1.5f, true, new ChargeCheckCallback(this)));
	}
}

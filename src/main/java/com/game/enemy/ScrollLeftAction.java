package com.game.enemy;

final class ScrollLeftAction implements org.andengine.b.b.b.a_2 
{
	final BossProjectile elevator;

	ScrollLeftAction(BossProjectile e) 
	{
		this.elevator = e;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) 
	{
		// Each tick passes K() - 10 to b(), so repeated ticks keep subtracting 10.
		elevator.b(elevator.K() - 10.0f);
	}
}

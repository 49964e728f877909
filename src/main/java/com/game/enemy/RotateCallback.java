/*
 * Modifier listener for the fireball held by FireballLeapCallback: the one-argument a() calls
 * d(0.0f), the two-argument a() calls d(180.0f).
 */
package com.game.enemy;

final class RotateCallback implements org.andengine.c.a.i 
{
	final FireballLeapCallback leap;

	RotateCallback(FireballLeapCallback leap) 
	{
		this.leap = leap;
	}

	@Override
	public final void a(Object object) 
	{
		leap.fireball.d(0.0f);
	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object object) 
	{
		leap.fireball.d(180.0f);			
	}
}

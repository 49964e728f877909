/*
 * Two-argument a() turns off the body of the enemy held by the given FadeOutCallback and calls
 * c(false) and d(true) on that enemy; the other a() does nothing.
 */
package com.game.enemy;

final class RemoveCallback implements org.andengine.c.a.i
{
	final FadeOutCallback knockback;

	RemoveCallback(FadeOutCallback knockback) 
	{
		this.knockback = knockback;
	}

	@Override
	public final void a(Object object) {}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object object)
	{
		knockback.enemy.body.setActive(false);
		knockback.enemy.c(false);
		knockback.enemy.d(true);
	}
}

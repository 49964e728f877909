/*
 * Called back for an Enemy, it gives that enemy an a_2 built with 1 and with a RemoveCallback that
 * holds this callback.
 */
package com.game.enemy;

final class FadeOutCallback implements org.andengine.b.b.b.a_2 
{
	final Enemy enemy;
	
	FadeOutCallback(Enemy enemy) 
	{
		this.enemy = enemy;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) 
	{
		// This is the second stage of fallAndRemove, 2 s in. RemoveCallback follows the modifier
		// of 1.
		enemy.a(new org.andengine.c.a.a_2(1, new RemoveCallback(this)));
	}
}

/*
 * Listener for the modifier BulletEnemy.spawn adds; the two-argument a() makes the bullet lose a
 * life and run fallAndRemove.
 */
package com.game.enemy;

final class ExplodeCallback implements org.andengine.c.a.i 
{
	final BulletEnemy bullet;

	ExplodeCallback(BulletEnemy bullet) 
	{
		this.bullet = bullet;
	}

	@Override
	public final void a(Object object) {}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object object) 
	{
		bullet.loseLife();
		bullet.fallAndRemove();
	}
}

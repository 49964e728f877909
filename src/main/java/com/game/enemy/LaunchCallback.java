/*
 * Holds a BulletEnemy. When its a() runs, it sets launched to true, and nothing here clears it.
 */
package com.game.enemy;

final class LaunchCallback implements org.andengine.b.b.b.a_2 
{
	final BulletEnemy bullet;

	LaunchCallback(BulletEnemy bullet) 
	{
		this.bullet = bullet;
	}
	
	@Override
	public final void a(org.andengine.b.b.b.b pPhysicsTimerHandler) 
	{
		// Enables BulletEnemy's removal check on zero vertical velocity.
		bullet.launched = true;
	}
}

/*
 * Timer callback that passes the projectile's K() minus 10 to its b() each time it runs.
 */
package com.game.enemy;

final class ScrollLeftAction implements org.andengine.b.b.b.a_2 
{
	final EnemyProjectile projectile;

	ScrollLeftAction(EnemyProjectile projectile) 
	{
		this.projectile = projectile;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) 
	{
		projectile.b(projectile.K() - 10.0f);
	}
}

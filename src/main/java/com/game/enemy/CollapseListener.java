/*
 * Listener passed to GroundEnemy.takeHit; only the no-argument a() acts, calling c(false) and
 * d(true) on the enemy, and the other three methods do nothing.
 */
package com.game.enemy;

import org.andengine.c.e.b_2;

final class CollapseListener implements b_2
{
	final GroundEnemy groundEnemy;

	CollapseListener(GroundEnemy groundEnemy) 
	{
		this.groundEnemy = groundEnemy;
	}

	@Override
	public final void c() {}

	@Override
	public final void b() {}

	@Override
	public final void a(int i) {}

	@Override
	public final void a() 
	{
		groundEnemy.c(false);
		groundEnemy.d(true);
	}
}

/*
 * Callback passed by Bullet.explode(). b() clears armed and calls g(2.0f), and c() calls ak(),
 * e(0), c(false) and g(1.0f) and re-arms the bullet. Both a() overloads do nothing.
 */
package com.torberia.vshnw.actor;

final class BulletListener implements org.andengine.c.e.b_2 {
	final Bullet bullet;
	BulletListener(Bullet bullet) {
		this.bullet = bullet;
	}
	@Override
	public final void a() {
	}

	@Override
	public final void a(int pLoopCount) {
	}

	@Override
	public final void b() {
		bullet.armed = false;
		bullet.g(2.0f);
	}

	@Override
	public final void c() {
		bullet.ak();
		bullet.e(0);
		bullet.c(false);
		bullet.g(1.0f);
		bullet.armed = true;
	}
};

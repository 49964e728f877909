/*
 * Tears down a physics world: each body from world.e() is passed to world.a, and a failure on one
 * body is logged and skipped so the rest are still tried. Four more world calls follow, then
 * garbage collection is requested.
 */
package com.torberia.vshnw.texture;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Iterator;

final class PhysicsDisposer implements Runnable {
   
	private final org.andengine.d.a.a.e world;

        final ResourceManager resources;
        
	PhysicsDisposer(ResourceManager pResources,
                final org.andengine.d.a.a.e physics) {
	 this.resources = pResources;
		this.world = physics;
	}

	@Override
	public final void run() {
		final Iterator<Body> bodies = this.world.e();
		Body body;
		// Iterate through all the bodies
		while (bodies.hasNext()) {
			body = bodies.next();

			try {
				// ..and free
				this.world.a(body);
			} catch (Exception e) {
				Log.e("Physics", "DestroyBody exception: \n"
						+ e.toString());
			}
		}

		this.world.c();

		this.world.b();
		this.world.h_();
	this.world.d();
		System.gc();
	}
}

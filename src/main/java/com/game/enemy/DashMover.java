/*
 * Listens to the l that DashCallback gives the owner, and reaches that owner through
 * owner.trigger.controller.owner. Its two-argument a() copies the owner's K() and L() into the
 * body, and its one-argument a() plays departSound if one is set.
 */
package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

final class DashMover implements org.andengine.c.a.i {
	final DashCallback owner;

	DashMover(DashCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object item) {
		// Keeps the body at K()/32, L()/32 on every modifier call.
		this.owner.trigger.controller.owner.body.setTransform(this.owner.trigger.controller.owner.K() / 32f, 
				 												this.owner.trigger.controller.owner.L() / 32f, 0);
		
	}

	@Override
	public final void a(Object item) {
		// Nothing plays when departSound is null.
		if (ResourceManager.getInstance().departSound != null) ResourceManager.getInstance().departSound.e();
		
	}
}

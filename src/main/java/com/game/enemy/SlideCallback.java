/*
 * First stage of SlidingHazard's modifier chain. Its start hook plays flyingFishSound. When the
 * move finishes, it queues a 0.5 s modifier whose SlideReturnCallback continues the sequence.
 */
package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

final class SlideCallback implements org.andengine.c.a.i {

	final SlidingHazard hazard;

	SlideCallback(SlidingHazard hazard) {
		this.hazard = hazard;
	}

	@Override
	public void a(Object pItem) {

		// flyingFishSound may be null; the call is skipped then.
		if (ResourceManager.getInstance().flyingFishSound != null) {
			ResourceManager.getInstance().flyingFishSound.e();
		}

	}

	@Override
	public void a(org.andengine.g.g.g pModifier, Object pItem) {

		hazard.a(new org.andengine.c.a.c(0.5f, new SlideReturnCallback(this)));

	}

}

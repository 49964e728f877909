/*
 * Last link of the slide chain: when its 1.0 s timer fires, it deactivates the SlidingHazard held
 * three parents up.
 */
package com.game.enemy;

final class SlideDownEndCallback implements org.andengine.b.b.b.a_2 {

	final SlideDownCallback parent;

	SlideDownEndCallback(SlideDownCallback parent) {
		this.parent = parent;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		parent.parent.parent.hazard.deactivate();

	}
	

}

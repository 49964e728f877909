/*
 * Timer callback for an ApproachTimer. It plays boss2JumpSound when it is loaded, then launches
 * the behavior's enemy with x velocity speed × 8 and y velocity 26, and clears canJump.
 */
package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

final class JumpCallback implements org.andengine.b.b.b.a_2 {

	final ApproachTimer timer;

	JumpCallback(ApproachTimer timer) {
		this.timer = timer;

	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		if (ResourceManager.getInstance().boss2JumpSound != null) {
			ResourceManager.getInstance().boss2JumpSound.e();
		}
		timer.behavior.enemy.body.setLinearVelocity(timer.behavior.enemy.speed * 8, 26);
		timer.behavior.enemy.canJump = false;

	}

}

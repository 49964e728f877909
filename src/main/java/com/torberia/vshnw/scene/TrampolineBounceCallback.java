/*
 * Timer callback that sets owner.busy and calls launchPlayer only when three tests hold. The
 * player must overlap target through a(), have an L() above target.L() + target.O(), and be less
 * than 50 away from target in K(). For example, with target L() 300 and O() 20, the player's L()
 * must exceed 320.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.actor.TrampolineBase;

/**
 * Sets the trigger's flag only while all three player checks hold; the first call that fails one
 * clears it again.
 */
final class TrampolineBounceCallback implements org.andengine.b.b.b.a_2 {
	final LevelTrampoline owner;
	private final TrampolineBase target;
	TrampolineBounceCallback(final LevelTrampoline trampoline, final TrampolineBase trampolineBody) {
		owner = trampoline;
		target = trampolineBody;
	}

	// Marks the trigger while the player stands on top of the target
	@Override
	public void a(final org.andengine.b.b.b.b timerHandler) {
		// The flag is set and launchPlayer runs on every passing call, not once per landing.
		if(owner.game.player.a(target) && owner.game.player.L() > target.L() + target.O() && Math.abs(owner.game.player.K() - target.K()) < 50){
			owner.busy = true;
			owner.launchPlayer(owner.game.player);
		}else{
			owner.busy = false;
		}
	}
}

/*
 * Listener that launchPlayer passes to c(...) along with the times 0, 50 and 200. Its a() finishes
 * the launch: it pushes a touching player upward, schedules TrampolineResetListener after 0.5 and
 * clears busy. b() calls the trampoline sound.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * When the press animation ends, launches the player upward if touching the trampoline and schedules the trampoline's reset.
 */
final class TrampolineLaunchListener implements org.andengine.c.e.b_2 {
	
	//Fields
	
	final TrampolineBase trampoline;
	private final PlayerSprite player;
	
	//Constructor
	
	TrampolineLaunchListener(TrampolineBase trampoline, PlayerSprite player) {
		this.trampoline = trampoline;
		this.player = player;
	}
	
	//Implemented method(s)

	@Override
	public final void a() {
		trampoline.e(0);
		
		// A launch needs both contact and centres under 50 apart horizontally; velocity becomes
		// (0, 60), so any x speed is lost.
		if (player.a(trampoline)) {
			// With the trampoline's K() at 300, a player at 349 is launched and a player at 350 is
			// not.
			if (Math.abs(player.K() - trampoline.K()) < 50) {
				if (ResourceManager.getInstance().trampolineSound != null) {
					ResourceManager.getInstance().trampolineJumpSound.e();
		    	}
				player.getBody().setLinearVelocity(0, 60F);
			}
		}
		
		// busy clears at once, before the 0.5 delay restores baseY.
		trampoline.a(new b(0.5F, new TrampolineResetListener(this)));
		trampoline.busy = false;
	}

	@Override
	public final void a(int pOverallLoopCount) {
		//No method.
	}

	@Override
	public final void b() {
		// The sound is called only when trampolineSound is not null; a(int) and c() are left
		// empty.
		if (ResourceManager.getInstance().trampolineSound != null) {
			ResourceManager.getInstance().trampolineSound.e();
    	}
	}

	@Override
	public final void c() {
		//No method.
	}
}

package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * When the attack animation ends, launches the player upward if touching the turret and schedules the turret's reset.
 */
final class TurretFireListener implements org.andengine.c.e.b_2 {
	
	//Fields
	
	final Turret turret;
	private final PlayerSprite player;
	
	//Constructor
	
	TurretFireListener(Turret turret, PlayerSprite player) {
		this.turret = turret;
		this.player = player;
	}
	
	//Implemented method(s)

	@Override
	public final void a() {
		turret.e(0);
		
		// A launch needs both contact and centres under 50 apart horizontally; velocity becomes
		// (0, 60), so any x speed is lost.
		if (player.a(turret)) {
			if (Math.abs(player.K() - turret.K()) < 50) {
				if (ResourceManager.getInstance().trampolineSound != null) {
					ResourceManager.getInstance().trampolineJumpSound.e();
		    	}
				player.getBody().setLinearVelocity(0, 60F);
			}
		}
		
		// busy clears at once, before the 0.5 delay restores baseY.
		turret.a(new b(0.5F, new TurretResetListener(this)));
		turret.busy = false;
	}

	@Override
	public final void a(int pOverallLoopCount) {
		//No method.
	}

	@Override
	public final void b() {
		if (ResourceManager.getInstance().trampolineSound != null) {
			ResourceManager.getInstance().trampolineSound.e();
    	}
	}

	@Override
	public final void c() {
		//No method.
	}
}

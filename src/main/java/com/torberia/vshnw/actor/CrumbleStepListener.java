/*
 * Listener for the 0.3 delay that CrumblingBlockBase.hit() attaches. The single-argument callback
 * sets the block's busy flag, so further hits are ignored. The two-argument callback does one of
 * two things. While ar() is below 2, it steps the ar()/e() value up by one. Once ar() has reached
 * 2, it breaks the block: it hides it, updates the scene's block bodies and hazard count, and
 * drops the player.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Advances the block's tile on each hit; on the last one it hides the block,
 * deactivates its ground body and lets the player fall.
 */
final class CrumbleStepListener implements org.andengine.c.a.i {
	
	//Fields
	
	final CrumblingBlockBase owner;
	private final GameScene level;
	
	//Constructor
	
	CrumbleStepListener(CrumblingBlockBase owner, GameScene level) {
		this.owner = owner;
		this.level = level;
	}
	
	//Implemented method(s)
	
	@Override
	public final void a(Object pItem) {
		owner.busy = true;
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		// Values below 2 advance by one, so from 0 the block breaks on the third hit: 0 to 1, 1
		// to 2, then break.
		if (owner.ar() < 2) {
			owner.e(owner.ar() + 1);
			if (owner.ar() == 0) {
				// Every step, including the break, plays blockDestroyedSound when it is loaded. A
				// null sound is skipped.
				if (ResourceManager.getInstance().blockDestroyedSound != null) {
					ResourceManager.getInstance().blockDestroyedSound.e();
		    	}
			} else {
				if (ResourceManager.getInstance().blockDestroyedSound != null) {
					ResourceManager.getInstance().blockDestroyedSound.e();
		    	}
			}
		} else {
			if (ResourceManager.getInstance().blockDestroyedSound != null) {
				ResourceManager.getInstance().blockDestroyedSound.e();
	    	}
			
			// Hide the sprite, disable its ground body and drop the player's contact before the
			// fall animation starts.
			owner.c(false);
			owner.blockBody.setActive(false);
			// The scene is told about the block with false before the player's ground contact is
			// cleared.
			level.updateBlockBodies(owner, false);
			level.player.clearGroundContact();
			level.hazardCount--;
			
			// The count is clamped at 0 so repeated breaks never leave it negative.
			if (level.hazardCount < 0) {
				level.hazardCount = 0;
			}
			
			level.player.playFallAnimation();
		}
		
		// busy is cleared in both branches.
		owner.busy = false;
	}
}

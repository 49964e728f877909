/*
 * Fireball hazard that hurts the player on any update where every check in the condition holds.
 * For example, with M() at 50, the K() gap must be under 40.
 */
package com.torberia.vshnw.scene;

import com.game.enemy.FireballHazard;

final class CastleFireballEnemy extends FireballHazard {
	
	final GameScene level;
	
	CastleFireballEnemy(GameScene level, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e bufferManager,
			org.andengine.b.a.a_2 camera){
		
		super(pX, pY, pTextureRegion, bufferManager, camera);
		this.level = level;
	}

	@Override
	public void update() {
		
		if (!a(level.fadeOverlay)
				&& a(level.player)
				&& Math.abs(level.player.K() - K()) < 0.8f * M()
				&& !level.player.isStarPowered()
				&& !level.player.isInvulnerable()) {
			// A tryShrink result of 0 leads to playerDeath, and any other value calls ignoreEvent
			// and blinkInvulnerable instead.
			if (level.player.tryShrink() == 0) {
					
				if (level.music != null)
					level.music.f();
				level.playerDeath(true, false);
			} else {
				GameScene.ignoreEvent();
				level.player.blinkInvulnerable();
			}
		}
	}
}

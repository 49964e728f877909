/*
 * TrampolineBase that starts a bounce from tick(). It sets busy and registers a 0.02 timer whose
 * callback is a TrampolineBounceCallback. busy is only ever set here and is never cleared in this
 * class.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.actor.TrampolineBase;

final class LevelTrampoline extends TrampolineBase {
	final GameScene game;

	LevelTrampoline(GameScene game, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.game = game;
	}

	/**
	 * For example, with player O() 40, this O() 20 and L() 100, the player L() must exceed 105.
	 */
	public final void tick() {
		// busy blocks retriggering. Fires when the player's offset L() passes this L() while the
		// second velocity component is negative, then runs TrampolineBounceCallback after 0.02.
		if (!busy && game.player.L() - game.player.O() / 2 + O() / 2 + 5 > L() && game.player.getBody().getLinearVelocity().y < 0 && !game.player.dead) {
			busy = true;
			a(new org.andengine.b.b.b.b(0.02F, new TrampolineBounceCallback(this, this)));
		}
	}
}

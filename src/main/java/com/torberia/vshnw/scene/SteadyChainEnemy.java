/*
 * Chain hazard built with false as the last super argument. updateState() acts only when the
 * player's bodySprite overlaps the chain and the player is neither star powered nor invulnerable;
 * it then calls tryShrink() and picks the killPlayer or blink path from its result.
 */
package com.torberia.vshnw.scene;

import com.game.enemy.SpinningChain;

final class SteadyChainEnemy extends SpinningChain {
	final GameScene game;

	SteadyChainEnemy(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, camera, false);
		this.game = game;
	}

	public final void updateState() {
		// Acts only while on camera. A tryShrink() result of 0 kills the player; any
		// other result plays blinkInvulnerable and calls ignoreEvent.
		if (!a(game.camera) && a(game.player.bodySprite) && !game.player.isStarPowered() && !game.player.isInvulnerable())
			if (game.player.tryShrink() == 0) {
				// tryShrink() has already run inside the test above, so it is called on the kill
				// path as well.
				if (game.music != null) game.music.f();
				GameScene.killPlayer(game, true, false);
			} else {
				GameScene.ignoreEvent();
				game.player.blinkInvulnerable();
			}
	}
}

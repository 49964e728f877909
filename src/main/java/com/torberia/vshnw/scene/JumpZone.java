package com.torberia.vshnw.scene;

import com.game.enemy.RandomLauncher;

final class JumpZone extends RandomLauncher {
	final GameScene game;

	JumpZone(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.a_2 engine) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, engine, false);
		this.game = game;
	}

	public final void updateState() {
		// Acts only while outside the camera view. A tryShrink() result of 0 kills the player; any
		// other result plays the entrance and calls onLeave.
		if (!isInView(game.camera) && touches(game.player.bodySprite) && !game.player.isInCutscene() && !game.player.isInputLocked())
			if (game.player.tryShrink() == 0) {
				if (game.effect != null) game.effect.f();
				game.killPlayer(true, false);
			} else {
				GameScene.onLeave();
				game.player.playEntrance();
			}
	}
}

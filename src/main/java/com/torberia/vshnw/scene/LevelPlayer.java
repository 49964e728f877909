/*
 * PlayerSprite for a level that applies trap damage and out-of-bounds death from its own hooks.
 * a() runs the base frame step first and then acts on game.trapTouching. b() draws through the
 * base and then calls GL.d(). These hooks read and change game.player, and they end a life through
 * the static GameScene helpers rather than through this sprite directly.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;

final class LevelPlayer extends PlayerSprite {
	final GameScene game;

	LevelPlayer(GameScene game, float x, float y, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.b.a.a_2 camera,
			org.andengine.d.a.a.e physicsWorld, FixtureDef bodyFixtureDef, FixtureDef heroFixtureDef, FixtureDef footFixtureDef, int formType) {
		super(x, y, vertexBufferObjectManager, camera, physicsWorld, bodyFixtureDef, heroFixtureDef, footFixtureDef, formType);
		this.game = game;
	}

	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// trapTouching stays set across frames. While the player is not invulnerable, each frame calls
		// tryShrink again, and a result of 0 kills the player.
		if (game.trapTouching && !game.player.isInvulnerable()) {
			if (game.player.tryShrink() == 0) {
				if (game.music != null) game.music.f();
				GameScene.killPlayer(game, true, false);
			} else {
				game.player.blinkInvulnerable();
				GameScene.ignoreEvent();
			}
		}
	}

	/**
	 * GL.d() runs only after super.b has finished.
	 */
	protected final void b(org.andengine.opengl.util.e GL, org.andengine.b.a.b pGLState) {
		super.b(GL, pGLState);
		GL.d();
	}

	/**
	 * The player body is moved to -12.5 on the second axis, keeping the first, before killPlayer
	 * runs.
	 */
	public final void onOutOfBounds() {
		game.player.getBody().setTransform(game.player.getBody().getPosition().x, -12.5F, 0);
		// Trap damage passes true, false and stops music first, while falling out of bounds passes
		// false, false and leaves music alone.
		GameScene.killPlayer(game, false, false);
	}
}

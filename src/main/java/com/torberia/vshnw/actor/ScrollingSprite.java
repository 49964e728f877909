package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;

/** ascensor */
final class ScrollingSprite extends org.andengine.c.e.i {
	final RotatingPlatform owner;
	private final PlayerSprite level;
	boolean active = false; 
	float lastY = K();
	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (level.a(this)) {

			// carry the player along with this sprite's movement
			if (!level.isJumping() && this.level.L() - level.O()/2 + O()/2 + 5 > L()&& !level.leaving) {
				// Shifts the player by this sprite's K() change since the last frame, then moves
				// the body to match, with angle reset to zero.
				level.b(level.K() + (K()-lastY));
				level.getBody().setTransform(new Vector2(level.K()/ 32f, level.L() / 32f), 0.0f);
			}
		}
		// Recorded every frame, carried or not, so a carry never applies a change older than one
		// frame.
		lastY = K();
	}
	ScrollingSprite(RotatingPlatform rotatingPlatform, final float x, final float y, final org.andengine.opengl.c.c.c textureRegion,
			org.andengine.opengl.d.e vbo,PlayerSprite level) {
		super(x, y, textureRegion, vbo);
		this.owner = rotatingPlatform;
		this.level = level;
	}
}

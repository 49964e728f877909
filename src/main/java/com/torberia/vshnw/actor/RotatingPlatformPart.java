/*
 * A moving part of a RotatingPlatform. On every update it adds its own K() change since the last
 * update to the player's K(), but only while the player touches it and passes the jump, height and
 * leaving checks.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;

/** ascensor */
final class RotatingPlatformPart extends org.andengine.c.e.i {
	final RotatingPlatform owner;
	private final PlayerSprite player;
	boolean active = false; 
	float lastX = K();
	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// The height test holds when player.L() is above L() - O()/2 - 5 + player.O()/2. With L()
		// 100, O() 20 and player O() 40, player.L() must be above 105.
		if (player.a(this)) {

			// carry the player along with this sprite's movement
			if (!player.isJumping() && this.player.L() - player.O()/2 + O()/2 + 5 > L()&& !player.leaving) {
				// Shifts the player by this sprite's K() change since the last frame, then moves
				// the body to match, with angle reset to zero.
				player.b(player.K() + (K()-lastX));
				// A part that moved from K() 200 to 203 shifts the player by 3, and the body by 3
				// / 32 = 0.09375.
				player.getBody().setTransform(new Vector2(player.K()/ 32f, player.L() / 32f), 0.0f);
			}
		}
		// Recorded every frame, carried or not, so a carry never applies a change older than one
		// frame.
		lastX = K();
	}
	RotatingPlatformPart(RotatingPlatform rotatingPlatform, final float x, final float y, final org.andengine.opengl.c.c.c textureRegion,
			org.andengine.opengl.d.e vbo,PlayerSprite player) {
		super(x, y, textureRegion, vbo);
		this.owner = rotatingPlatform;
		this.player = player;
	}
}

/*
 * Platform subclass that carries the player sideways with it and limits vertical pushes. lastX
 * holds K() as saved at construction or at the end of the last a() call. onPlatformUpdate shifts
 * the player by the gap between the current K() and lastX. It then sets the player's Box2D
 * transform to match.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.Platform;

final class ScrollingBody extends Platform {
	
	final GameScene level;
	boolean wasBlocked = false;
	float lastX;
	
	ScrollingBody(GameScene game, float pX,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e bufferManager,
			org.andengine.d.a.a.e pPhysicsWorld,
			BodyType pBodyType,
			FixtureDef pFixtureDef,
			org.andengine.b.a.a_2 camera,
			PlayerSprite player, int index) {
		
		super(pX, pTextureRegion, bufferManager, pPhysicsWorld, pBodyType, pFixtureDef, camera, player, index);
		level = game;
		lastX = K();
	}
	
	@Override
	protected void a(final float pSecondsElapsed) {

		super.a(pSecondsElapsed);
		lastX = K();
	}

	@Override
	public void onPlatformUpdate() {

		// Same offset test as GravityDropBody, and it is skipped while the player's auto-run is
		// active. Example: if K() moved from 100 to 104, the player's K() grows by 4.
		if (level.player.a(this)
				&& !level.player.isAutoRunActive()
				&& ((level.player.L() - level.player.O() / 2 + O() / 2 + 5) > L())
				&& !level.player.dead) {
			level.player.b(
					level.player.K() + (K() - lastX));
			// Coordinates are divided by 32 for the Box2D body, so 320 becomes 10, and the angle
			// is reset to 0.
			level.player.getBody().setTransform(
					new Vector2(
							level.player.K() / 32f,
							level.player.L() / 32f),
							0);
		}

		// wasBlocked allows one velocity override per stretch of contact. It resets when the
		// player is off the body, not landed, or dead, or when the platform is descending.
		if (!descending) {
			if (!level.player.a(this) || !level.player.landed || level.player.dead) {
				wasBlocked = false;
			} else {
				// Only while this body's y velocity is negative: the player's velocity is set to
				// (0, -6) once, then held off until wasBlocked resets.
				if (!wasBlocked && body.getLinearVelocity().y < 0) {
					level.player.getBody().setLinearVelocity(new Vector2(0, -6));
					wasBlocked = true;
				}
			}
		} else {
			wasBlocked = false;
		}
	}
}

/*
 * Platform on a TimedPlatform base that passes 1, the player, the threshold and the index to
 * super. onActivate() checks whether the player overlaps it, has landed and is not dead. If so,
 * and the body's y velocity is below 0, it sets both the player's and the platform's velocity to
 * (0, -speed) once.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.TimedPlatform;

final class VerticalPlatform extends TimedPlatform {
	
	final GameScene level;
	/**
	 * Latch that allows only one velocity push per stay; it is cleared as soon as any of the three
	 * standing checks fails.
	 */
	boolean wasBlocked = false;
	
	VerticalPlatform(GameScene game, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e bufferManager,
			org.andengine.d.a.a.e pPhysicsWorld,
			BodyType pBodyType,
			FixtureDef pFixtureDef,
			org.andengine.b.a.a_2 camera,
			PlayerSprite player,
			float pPlayerThreshold, int index) {

		super(pX, pY, pTextureRegion, bufferManager, pPhysicsWorld, pBodyType, pFixtureDef, camera, 1, player, pPlayerThreshold, index);
		this.level = game;
	}
	
	@Override
	public void onActivate() {

		if (!level.player.a(this) || !level.player.landed || level.player.dead) {
			wasBlocked = false;
		} else {
			if (!wasBlocked && body.getLinearVelocity().y < 0) {
				level.player.getBody().setLinearVelocity(new Vector2(0, -speed));
				body.setLinearVelocity(new Vector2(0, -speed));
				wasBlocked = true;
			}
		}
	}
}

/*
 * TimedPlatform that drops once the player settles on it. The onActivate override schedules a
 * modifier built with 0.05f. Its ActivateBodyListener then turns this body dynamic.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.TimedPlatform;

final class GravityDropBody extends TimedPlatform {
	
	final GameScene level;
	
	GravityDropBody(GameScene level, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e bufferManager,
			org.andengine.d.a.a.e pPhysicsWorld,
			BodyType pBodyType,
			FixtureDef pFixtureDef,
			org.andengine.b.a.a_2 camera,
			PlayerSprite player, int index) {
		
		super(pX, pY, pTextureRegion, bufferManager, pPhysicsWorld, pBodyType, pFixtureDef, camera, 2, player, 0 , index);
		this.level = level;
	}
	
	/**
	 * Fires only if four things hold: player.a(this) is true, the offset test below passes, the
	 * player's y velocity is not positive, and the player is alive. Example: player L()=300 and
	 * O()=60 give 270, and this O()=20 adds 10+5 for 285, which beats this L()=280.
	 */
	@Override
	public void onActivate() {
		// override for dropping platforms
		if (level.player.a(this)
				&& ((level.player.L() - level.player.O() / 2 + O() / 2 + 5) > L())
				&& 	level.player.getBody().getLinearVelocity().y <= 0
				&& !level.player.dead){
			a(new org.andengine.b.b.b.b(0.05f, new ActivateBodyListener(this)));
		}
	}
}

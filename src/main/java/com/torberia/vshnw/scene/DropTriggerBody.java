/*
 * Seesaw variant bound to a GameScene. Each update calls Y() on itself whenever the player's
 * a(this) check holds. All body and fixture setup is passed unchanged to Seesaw.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.Seesaw;

final class DropTriggerBody extends Seesaw {
	
	final GameScene level;

	DropTriggerBody(GameScene pLevel, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e bufferManager,
			org.andengine.d.a.a.e pPhysicsWorld,
			BodyType pBodyType,
			FixtureDef pFixtureDef,
			org.andengine.b.a.a_2 camera,
			PlayerSprite pPlayer, int index) {
		super(pX, pY, pTextureRegion, bufferManager, pPhysicsWorld, pBodyType, pFixtureDef, camera, pPlayer, index);
		this.level = pLevel;
	}

	@Override
	public void onUpdate() {
		
		// Tested on every update, so Y() runs again on each frame for as long as the check stays
		// true.
		if (level.player.a(this))
			Y();
	}
}

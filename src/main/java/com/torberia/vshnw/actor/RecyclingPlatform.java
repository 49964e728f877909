package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class RecyclingPlatform extends TriggeredPlatform {

	final PlatformRowFactory factory;

	RecyclingPlatform(PlatformRowFactory factory, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerSprite player) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, player);
		this.factory = factory;
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Once off screen, move above the topmost platform of the row.
		if(this.L() < -50) {
			// spacing is divided by 32 to match body positions, e.g. 250 gives 7.8125; the x
			// position is kept.
			body.setTransform(body.getPosition().x, factory.last.body.getPosition().y + factory.spacing / 32, 0);
			// Becoming last makes the next recycled platform go above this one, so the row keeps
			// its spacing.
			factory.last = this;
		}
	}

}

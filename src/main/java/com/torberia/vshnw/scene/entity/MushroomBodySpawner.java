/*
 * Listener for the end of MushroomEntity's rise of 40. Its two-argument a() passes 3 to the
 * sprite's b() and calls W() on the current game scene. It then creates a dynamic body of 18.0f at
 * the sprite's K() and L(), registers the sprite and body together with the physics world, and
 * sends the body right at maxSpeed. The one-argument a() does nothing.
 */
package com.torberia.vshnw.scene.entity;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.torberia.vshnw.texture.ResourceManager;

final class MushroomBodySpawner implements org.andengine.c.a.i {
	final MushroomEntity sprite;

	private final FixtureDef fixtureDef;

	private final org.andengine.d.a.a.e physicsWorld;

	MushroomBodySpawner(MushroomEntity sprite, org.andengine.d.a.a.e physicsWorld,
			FixtureDef fixtureDef) {
		this.sprite = sprite;
		this.physicsWorld = physicsWorld;
		this.fixtureDef = fixtureDef;

	}

	public final void a(Object paramObject) {
	}

	public final void a(org.andengine.g.g.g paramg, Object paramObject) {
		sprite.b(3);

		ResourceManager.getInstance().gameScene.W();
		// bodyReady is set before body is assigned, but both happen in this one callback.
		sprite.bodyReady = true;
		
		// The body is created only when the rise of 40 finishes, at the sprite's position at that
		// moment.
		sprite.body = org.andengine.d.a.a.d.a(this.physicsWorld, sprite.K(),
				sprite.L(), 
				18.0f, BodyType.DynamicBody,
				fixtureDef);
		// Fixed rotation stops the body from rotating, so the later velocity changes in
		// MushroomEntity act on a body that stays upright.
		sprite.body.setFixedRotation(true);
		this.physicsWorld.a(new org.andengine.d.a.a.b(sprite, sprite.body));
		sprite.body.setActive(true);
		// The body starts moving right at maxSpeed, and MushroomEntity then holds it at
		// ±maxSpeed.
		sprite.body.setLinearVelocity(sprite.maxSpeed, 0);
	}
}

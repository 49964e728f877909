/*
 * A platform that stays still until the game scene runs and the camera range test passes, then
 * gives its body bodyType and a constant velocity of (0, -6). RecyclingPlatform extends this
 * update.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.torberia.vshnw.texture.ResourceManager;

public abstract class TriggeredPlatform extends org.andengine.c.e.a_2 {
	public Body body;
	/**
	 * Never cleared in this class, so the start happens only once per platform.
	 */
	private boolean triggered;
	private float startX;
	private float startY;
	public boolean moving;
	private org.andengine.b.a.a_2 camera;
	private BodyType bodyType;
	private float scale;
	private PlayerSprite player;
	private int index = 1;
	public TriggeredPlatform(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerSprite player) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.camera = camera;
		this.bodyType = bodyType;
		triggered = false;
		moving = false;
		ak();
		// e(0) is the default, and PlatformRowFactory may replace it after construction.
		e(0);
		startX = pX;
		startY = pY;
		body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fixtureDef);
		ae();
		physicsWorld.a(new org.andengine.d.a.a.b(this, body));
		body.setUserData("ground");
		this.player = player;
		scale = 32;
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Same one-shot range test as TimedPlatform, measured against camera.m().
		if(ResourceManager.getInstance().gameScene.running && !triggered && K() - camera.m() < 704 && K() - camera.m() > -600) {
			triggered = true;
			body.setType(bodyType);
			if(ResourceManager.getInstance().gameScene.alternateTiles) {
				e(3);
			}
			moving = true;
			// Set once; this class never changes the velocity afterwards.
			body.setLinearVelocity(new Vector2(0, -6));
		}
	}
}

package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Bullet with one dynamic body that starts inactive; armed starts true and is changed only by
 * BulletListener and arm().
 */
public abstract class Bullet extends org.andengine.c.e.a_2 {
	public Body body;
	public float speed;
	boolean armed = true;
	public Bullet(org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		super(100, 100, textureRegion, vertexBufferObjectManager);
		ae();
		c(false);
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.DynamicBody, fixtureDef);
		body.setUserData("bullet");
		body.setActive(false);
		physicsWorld.a(new org.andengine.d.a.a.b(this, body, true, false));
	}
	
	public static void prepare() {
		
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		onUpdate();
		// Only while the y velocity is negative does it drop by another 1.5 each update, e.g. -3
		// becomes -4.5, so a fall speeds up; upward motion is untouched.
		if(body.getLinearVelocity().y < 0) {
			body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y - 1.5f);
		}
	}
	
	public abstract void onUpdate();
	
	// Stops the body and plays the animation; the listener re-arms the bullet when it ends.
	public final void explode() {
		long[] pDuration = {0, 
	            100, 
	            100, 
	            100};
		body.setActive(false);
		Y();
		b(pDuration, new BulletListener(this));
	}

	public final boolean isArmed() {
		return armed;
	}
	
	public final void arm() {
		armed = true;
	}
	
}

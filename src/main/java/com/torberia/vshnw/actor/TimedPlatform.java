/*
 * A platform that waits until the camera range test passes, then either shakes in place or
 * shuttles between its start and a turning point. On that first pass it gives the body bodyType.
 * For directions 0 and 1 it also picks a random speed and registers a TimedPlatformMover that
 * reverses the platform. onActivate runs on every update either way.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

import com.torberia.vshnw.texture.ResourceManager;

public abstract class TimedPlatform extends org.andengine.c.e.a_2 {
	public Body body;
	private boolean triggered;
	public float speed;
	float startX;
	float startY;
	float travelDistance;
	/**
	 * 1 while heading out and -1 while coming back; TimedPlatformMover flips it at each limit.
	 */
	int phase;
	public boolean moving;
	private org.andengine.b.a.a_2 camera;
	private BodyType bodyType;
	/**
	 * 1 and 0 choose which velocity component is set below, 2 shakes, and every value other than 1
	 * gets the mover's horizontal branch.
	 */
	int direction;
	PlayerSprite player;
	private int levelIndex = -1;
	
	public TimedPlatform(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int direction, PlayerSprite player, float travelDistance, int levelIndex) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.direction = direction;
		this.camera = camera;
		this.bodyType = bodyType;
		this.levelIndex = levelIndex;
		// Only levelIndex above 0 changes e(): 3 with alternateTiles, 4 for multiples of 10, else
		// integer levelIndex / 20, e.g. 45 gives 2 and 15 gives 0.
		if(this.levelIndex > 0) {
			if(ResourceManager.getInstance().gameScene.alternateTiles) {
				e(3);
			} else
				if(levelIndex % 10 == 0) {
					e(4);	
				} else  {
					e((levelIndex / 20));	
				}
		}
		triggered = false;
		moving = false;
		phase = 1;
		ak();
		startX = pX;
		startY = pY;
		body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fixtureDef);
		ae();
		physicsWorld.a(new org.andengine.d.a.a.b(this, body));
		body.setUserData("ground");
		this.player = player;
		// Stored in pixels at 32 per unit, so a value of 5 gives 160.
		this.travelDistance = 32 * travelDistance;
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// One-shot: needs running, not yet triggered, and K() - camera.m() strictly between -600
		// and 704.
		if(ResourceManager.getInstance().gameScene.running && !triggered && K() - camera.m() < 704 && K() - camera.m() > -600) {
			triggered = true;
			body.setType(bodyType);
			if(ResourceManager.getInstance().gameScene.alternateTiles) {
				e(3);
			}
			moving = true;
			if(direction == 2) {
				// Direction 2 only shakes the platform up and down.
				org.andengine.c.a.h[] ws = {new org.andengine.c.a.m(0.05f, this.L(), L() + 4), new org.andengine.c.a.m(0.05f, this.L() + 4, L())};
				this.a(new org.andengine.c.a.j(new org.andengine.c.a.u(ws)));
			} else {
				// Speed falls in [6, 8); for example, nextFloat 0.25 gives 6.5. A direction other
				// than 0 or 1 sets no velocity here but still gets the mover.
				this.speed = 6 + 2 * new Random().nextFloat();
				if(direction == 1) {
					body.setLinearVelocity(new Vector2(0, speed));
				} else if(direction == 0){
					body.setLinearVelocity(new Vector2(speed, 0));
				}
				// From here on the mover does the turning, reading phase, startX, startY,
				// travelDistance and speed from this platform.
				this.a(new TimedPlatformMover(this));
			}
		}
		// Runs on every update, both before and after the trigger.
		onActivate();
	}
	
	public abstract void onActivate();
}

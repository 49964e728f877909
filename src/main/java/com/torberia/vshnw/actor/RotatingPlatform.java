/*
 * Builds a four-part wheel and, once the camera comes in range, drives every part around eight
 * corners about (centerX, centerY), snapping and re-aiming its body at each corner. bodies[i],
 * parts[i], markers[i] and stages[i] all describe the same part: index 0 is this sprite, and 1 to
 * 3 are RotatingPlatformParts made in the constructor. Every update calls onUpdate and, while
 * spinning, redraws each marker and checks each part against its stage. A landed, living player
 * standing on a part is given that part's new y velocity at six of the eight corners.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

/**
 * Four parts, this and three RotatingPlatformParts, ride an eight-corner path around (centerX,
 * centerY); diagonal corners lie at 2/3 radius on each axis, inside the circle of radius.
 */
public abstract class RotatingPlatform extends org.andengine.c.e.a_2 {
	public Body firstPartBody;
	private org.andengine.c.e.i[] parts = new org.andengine.c.e.i[4];
	private Body[] partBodies = new Body[4];
	/**
	 * Set once the range test passes and never cleared, so the start runs only once.
	 */
	private boolean triggered;
	private float centerX;
	private float centerY;
	private float angle;
	/**
	 * Distance from the centre to the four axis corners; the diagonal corners use 2/3 of it, which
	 * is 133.3 by default.
	 */
	float radius = 200;
	/**
	 * Scales every velocity: each segment uses components of speed/3 and 2*speed/3, about 2.33 and
	 * 4.67 at 7.
	 */
	private float speed = 7;
	public boolean spinning;
	public boolean built;
	Body[] bodies = new Body[4];
	int index = 0;
	private int mode = 2;
	org.andengine.c.b.a_2[] markers = new org.andengine.c.b.a_2[4];
	public boolean[] flags = new boolean[4];
	/**
	 * The corner, 0 to 7, that each part is heading for; it is set on trigger and advanced at each
	 * corner.
	 */
	int[] stages = new int[4];
	private org.andengine.b.a.a_2 camera;
	private BodyType bodyType;
	private PlayerSprite player;
	public RotatingPlatform(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerSprite player, GameScene scene, int difficulty) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.camera = camera;
		this.bodyType = bodyType;
		triggered = false;
		spinning = false;
		built = true;
		ak();
		// Only difficulty above 0 changes e(), the same as for the parts below; for example 45
		// gives 2 and 30 gives 4.
		if(difficulty > 0) {
			if(ResourceManager.getInstance().gameScene.alternateTiles) {
				e(3);
			} else
				if(difficulty % 10 == 0) {
					e(4);	
				} else  {
					e((difficulty / 20));	
				}
		}
		b(K() - radius);
		g(0.8f);
		// Offsets from the centre for parts 1 to 3: (0, radius), (radius, 0) and (0, -radius), so
		// with radius 200 each part sits 200 away on its axis.
		float[] xs = {0, radius, 0};
		float[] ys = {radius, 0, -radius};
		centerX = pX;
		centerY = pY;
		// Only this part's body is built before the loop. The loop adds bodies 1 to 3 as static
		// bodies, and they keep that type until the trigger.
		firstPartBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.StaticBody, fixtureDef);
		physicsWorld.a(new org.andengine.d.a.a.b(this, firstPartBody, true, false));
		
		bodies[0] = firstPartBody;
		parts[0] = this;
		for(int i = 0; i < 3; i++) {
			final RotatingPlatformPart part = new RotatingPlatformPart(this, centerX + xs[i], centerY + ys[i], pTextureRegion, vertexBufferObjectManager, player);
			part.ae();
			part.g(0.8f);
			parts[i + 1] = part;
			final Body body = org.andengine.d.a.a.d.a(physicsWorld, part, BodyType.StaticBody, fixtureDef);
			physicsWorld.a(new org.andengine.d.a.a.b(part, body, true, false));
			body.setUserData("ground");
			bodies[i + 1] = body;
			if(difficulty > 0) {
				if(ResourceManager.getInstance().gameScene.alternateTiles) {
					part.e(3);
				} else
					if(difficulty % 10 == 0) {
						part.e(4);	
					} else  {
						part.e((difficulty / 20));	
					}
			}
		}
		org.andengine.c.e.h pivotSprite = new org.andengine.c.e.h(centerX, centerY, ResourceManager.getInstance().platformCircleTexture, vertexBufferObjectManager);
		pivotSprite.a(new org.andengine.c.a.j(new org.andengine.c.a.s(0.05f, 3.0f)));
		
		ae();
		firstPartBody.setUserData("ground");
		
		this.player = player;
		angle = 0;
		// This body takes bodyType now; the other three take it only on trigger.
		firstPartBody.setType(bodyType);
		
		// Markers link each part to the centre; parts 1 to 3 and the pivot sprite are attached to
		// scene, this part is not.
		for(int i = 0; i < 4; i++) {
			org.andengine.c.b.a_2 marker = new org.andengine.c.b.a_2(parts[i].K(), parts[i].L(), centerX, centerY, 5, vertexBufferObjectManager);
			marker.a(org.andengine.g.a.c.a_2.F);
			scene.c(marker);
			if(i != 0) {
				scene.c(parts[i]);
			}
			markers[i] = marker;
		}
		scene.c(pivotSprite);
	}
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// One-shot start: K() - camera.m() must lie strictly between -600 and 704 while the game
		// scene runs.
		if(!triggered && ResourceManager.getInstance().gameScene.running && K() - camera.m() < 704 && K() - camera.m() > -600) {
			triggered = true;
			// Each starting velocity matches the corner the part is leaving. Part 0 gets (speed/3,
			// 2*speed/3), which is about (2.33, 4.67), the same as after corner 7; part 1 gets
			// (2*speed/3, -speed/3), as after corner 1.
			float[] xs = {0.33333334f * speed, 0.6666667f * speed, -0.33333334f * speed, -0.6666667f * speed};
			float[] ys = {0.6666667f * speed, -0.33333334f * speed, -0.6666667f * speed, 0.33333334f * speed};
			for(int i = 0; i < 4; i++) {
				if(ResourceManager.getInstance().gameScene.alternateTiles) {
					parts[i].e(3);
				}
				bodies[i].setType(bodyType);
				bodies[i].setLinearVelocity(xs[i], ys[i]);
				// Part i heads for corner 2i. Parts 1, 2 and 3, placed at the (0, radius),
				// (radius, 0) and (0, -radius) offsets, head for corners 2, 4 and 6, and part 0
				// heads for corner 0.
				stages[i] = i * 2 + 0;
			}
			spinning = true;
		}
		onUpdate();
		if(spinning) {
			// Each part travels along eight straight segments around the centre; stages[i] is the corner it heads for.
			for(int i = 0; i < 4; i++) {
				// Markers follow their parts on every spinning update, before the corner checks.
				markers[i].a(parts[i].K(), parts[i].L(), centerX, centerY);
				
				// A corner counts as reached once the part has passed it on both tests. The body
				// is then snapped to the exact corner, divided by 32 for body units, so drift does
				// not build up over segments. With centerX 640 and centerY 320 this corner puts
				// the body at (20, 16.25).
				if(parts[i].L() > centerY + radius && parts[i].K() > centerX && stages[i] == 1) {
					bodies[i].setTransform(centerX / 32, (centerY + radius) / 32, 0);
					bodies[i].setLinearVelocity(0.6666667f * speed, -0.33333334f * speed);
					// A rider on this part that has landed and is not dead gets a new y velocity;
					// its x velocity is kept. Corners 5 and 7 leave it alone.
					if(player.a(parts[i]) && player.landed && !player.dead) {
						player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, -0.33333334f * speed));
					}
					stages[i] = 2;
				} else if(parts[i].L() < centerY && parts[i].K() > centerX + radius && stages[i] == 3) {
					bodies[i].setTransform((centerX + radius) / 32, centerY / 32, 0);
					bodies[i].setLinearVelocity(-0.33333334f * speed, -0.6666667f * speed);
					if(player.a(parts[i]) && player.landed && !player.dead) {
						player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, -0.6666667f * speed));
					}
					stages[i] = 4;
				} else if(parts[i].L() < centerY - radius && parts[i].K() < centerX && stages[i] == 5) {
					bodies[i].setTransform((centerX) / 32, (centerY - radius) / 32, 0);
					bodies[i].setLinearVelocity(-0.6666667f * speed, 0.33333334f * speed);
					stages[i] = 6;
				} else if(parts[i].L() > centerY && parts[i].K() < centerX - radius && stages[i] == 7) {
					bodies[i].setTransform((centerX - radius) / 32, (centerY) / 32, 0);
					bodies[i].setLinearVelocity(0.33333334f * speed, 0.6666667f * speed);
					stages[i] = 0;
				} else if(parts[i].L() > centerY + (radius * 0.6666667f) && parts[i].K() > centerX - (radius * 0.6666667f) && stages[i] == 0) {
					bodies[i].setTransform((centerX  - (radius * 0.6666667f)) / 32, (centerY + (radius * 0.6666667f)) / 32, 0);
					bodies[i].setLinearVelocity(0.6666667f * speed, 0.33333334f * speed);
					if(player.a(parts[i]) && player.landed && !player.dead) {
						player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, 0.33333334f * speed));
					}
					stages[i] = 1;
				} else if(parts[i].L() < centerY + (radius * 0.6666667f) && parts[i].K() > centerX + (radius * 0.6666667f) && stages[i] == 2) {
					bodies[i].setTransform((centerX + (radius * 0.6666667f)) / 32, (centerY + (radius * 0.6666667f)) / 32, 0);
					bodies[i].setLinearVelocity(0.33333334f * speed, -0.6666667f * speed);
					if(player.a(parts[i]) && player.landed && !player.dead) {
						player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, -0.6666667f * speed));
					}
					stages[i] = 3;
				} else if(parts[i].L() < centerY - (radius * 0.6666667f) && parts[i].K() < centerX + (radius * 0.6666667f) && stages[i] == 4) {
					bodies[i].setTransform((centerX + (radius * 0.6666667f)) / 32, (centerY - (radius * 0.6666667f)) / 32, 0);
					bodies[i].setLinearVelocity(-0.6666667f * speed, -0.33333334f * speed);
					if(player.a(parts[i]) && player.landed && !player.dead) {
						player.getBody().setLinearVelocity(new Vector2(player.getBody().getLinearVelocity().x, -0.33333334f * speed));
					}
					stages[i] = 5;
				} else if(parts[i].L() > centerY - (radius * 0.6666667f) && parts[i].K() < centerX - (radius * 0.6666667f) && stages[i] == 6) {
					bodies[i].setTransform((centerX - (radius * 0.6666667f)) / 32, (centerY - (radius * 0.6666667f)) / 32, 0);
					bodies[i].setLinearVelocity(-0.33333334f * speed, 0.6666667f * speed);
					stages[i] = 7;
				}
			}
		}
	}
	/**
	 * Called on every update, before the corner checks and whether or not the wheel is spinning.
	 */
	public abstract void onUpdate();
}

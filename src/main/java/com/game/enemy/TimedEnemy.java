/*
 * Base for a stationary enemy that fires attack() from timers. The constructor stores the player
 * and scene, disables respawning, sets range to 800 and calls c(L() - 4). spawn tags the static
 * body "ground", activates it, and registers a 1.0 s handler with ShootCallback and a 4.0 s
 * handler with ShootRepeatCallback. Each hit costs one life.
 */
package com.game.enemy;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.scene.GameScene;

import java.util.Random;

/**
 * Static-body enemy that calls attack() from two handlers; subclasses define attack().
 */
public abstract class TimedEnemy extends Enemy {

	private GameScene game;
	Random random = new Random();
	public int phase = 1;
	boolean active = false;
	private PlayerSprite player;

	public TimedEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType type,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerSprite player, GameScene game) {

		// Passes 2 to the base constructor, where every other enemy in this package passes 1.
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, 2, physicsWorld, type, fixtureDef, camera);
		this.game = game;
		this.player = player;
		respawnable = false;
		range = 800f;
		c(L() - 4);
	}

	@Override
	public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {

		float a = M() * 0.5f / 32.0f;
		float b = O() * 0.5f / 32.0f;
		// Four-point box whose bottom is at -0.9504b (4.4/5 × 5.4/5) and whose top is at 0.8b.
		// Unlike the other createBody methods here, no connector is registered with the physics
		// world.
		body = org.andengine.d.a.a.d.a(physicsWorld, this,
				new Vector2[] { new Vector2(a, -b * 4.4f / 5 * 5.4f / 5), new Vector2(a, b * 4 / 5), new Vector2(-a, b * 4 / 5),
						new Vector2(-a, -b * 4.4f / 5 * 5.4f / 5) },
				BodyType.StaticBody, fixtureDef);

	}

	@Override
	public void spawn() {

		// The body is tagged "ground" and activated only at spawn, before the attack timers start.
		body.setUserData("ground");
		body.setActive(true);
		// A 1.0 s handler (flag false) and a 4.0 s handler (flag true), both calling attack().
		a(new org.andengine.b.b.b.b(1.0f, false, new ShootCallback(this)));
		a(new org.andengine.b.b.b.b(4.0f, true, new ShootRepeatCallback(this)));

	}

	public void takeHit() {

		super.takeHit();
		// Sound only on nonzero hitDirection; a life is lost either way, and removal waits for lives <=
		// 0.
		if (hitDirection != 0) {
			if (ResourceManager.getInstance().soundHit != null) {
				ResourceManager.getInstance().soundHit.e();
			}
		}
		loseLife();
		Log.e("aa", lives + "");
		if (lives <= 0) {
			fallAndRemove();
		}

	}

	/**
	 * Run by both ShootCallback and ShootRepeatCallback, so each subclass's attack serves both
	 * timers.
	 */
	abstract public void attack();

}

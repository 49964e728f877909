/*
 * Enemy whose vertical charge path is measured from startY, the y it was built with; a() copies
 * L() into the body each frame. spawn waits a random delay and then hands over to
 * ChargeStartCallback, which starts ChargeCheckCallback to build the path. Any bounce ends in
 * takeHit, which removes a life, turns off the body and adds a 0.2 s modifier.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

public abstract class ChargeEnemy extends Enemy
{
	org.andengine.c.a.u path = null; 
	private org.andengine.b.b.b.b timer = null;
	/**
	 * The charge path runs from this value to startY + 105 and back, so it must keep the
	 * construction y.
	 */
	float startY;
	GameScene owner;
	
	public ChargeEnemy(float x, float y, org.andengine.opengl.c.c.c tex,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType type, FixtureDef fixtureDef,
			org.andengine.b.a.a_2 camera, GameScene scene) 
	{
		super(x, y, tex, vbo, 1, world, type, fixtureDef, camera);
		
		g(0.9f);
		
		startY = y;
		
		owner = scene;
	}

	protected final void a(float deltaTime)
	{
		super.a(deltaTime);
		
		// Only y is taken from L() divided by 32; x keeps the body's own value, since the path
		// moves the enemy only vertically.
		if(!isDefeated()) 
			body.setTransform(new Vector2(body.getPosition().x, (L() / 32)), 0);	
	}

	/**
	 * This always ends in takeHit, after the base bounce has run.
	 */
	public final void bounce(int direction)
	{		
		super.bounce(direction);
		takeHit();
	}

	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef)
	{
		body = org.andengine.d.a.a.d.a(world, K(), L(), (3 * M() / 10), BodyType.StaticBody, fixtureDef);
		world.a(new org.andengine.d.a.a.b(this, body, false, false));	
	}

	@Override
	public final void spawn() 
	{
		// nextFloat() is in [0, 1), so the start delay is in [0, 0.5) s, for example 0.8 gives 0.4
		// s.
		a(150L);
		a(new org.andengine.b.b.b.b(ResourceManager.getInstance().random.nextFloat() / 2,
				new ChargeStartCallback(this)));
	}

	@Override
	public final void takeHit() 
	{
		super.takeHit();
		loseLife();
		
		d(0);
		
		// Turned off after d(0) and the life loss, so the defeated body takes part in no more
		// contacts.
		body.setActive(false);
		Y();
		X();	
		
		a(new org.andengine.c.a.a_2(0.2f, 1, 0));
	}
}

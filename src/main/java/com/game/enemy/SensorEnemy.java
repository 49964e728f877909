/*
 * Enemy whose round static body is moved every frame to K() and L() divided by 32. spawn sets
 * pending and sinkingStopped and calls a() with a long array. If the enemy is undefeated, it also
 * clears sinkingStopped after 0.5 s and hands that timer to ArrivalHandler. takeHit removes a
 * life, turns every fixture into a sensor and makes the body dynamic, then bounces it with
 * hitDirection or runs fallAndRemove.
 */
package com.game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.scene.GameScene;

public abstract class SensorEnemy extends Enemy
{
	private boolean pending = false;
	/**
	 * Public; true from spawn until the 0.5 s timer runs.
	 */
	public boolean sinkingStopped = false;
	boolean visible = false;
	public GameScene owner;

	public SensorEnemy(float x, float y, org.andengine.opengl.c.c.c tex,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType type, FixtureDef fixtureDef,
			org.andengine.b.a.a_2 camera, GameScene scene) 
	{
		super(x, y, tex, vbo, 1, world, type, fixtureDef, camera);
		
		owner = scene;
	}
	
	protected final void a(float deltaTime)
	{						
		super.a(deltaTime);
		
		// Runs whether or not the enemy is defeated, so the body keeps being set to these values
		// after takeHit as well.
		body.setTransform((K() / 32), (L() / 32), 0);
	}	

	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef)
	{
		// For M() = 64 the size passed is 32 * 3.5 / 5 = 22.4.
		body = org.andengine.d.a.a.d.a(world, K(), L(),
				(((M() / 2) * 3.5f / 5)), BodyType.StaticBody, fixtureDef);
		world.a(new org.andengine.d.a.a.b(this, body, true, true));
	
	}					

	@Override
	public final void spawn()
	{
		pending = true;
		sinkingStopped = true;
		
		a(new long[] {120, 120, 120, 120, 120, 120, 0});
		
		// sinkingStopped is cleared after 0.5 s only if the enemy is undefeated here. Otherwise it
		// stays true.
		if(!isDefeated())
			a(new org.andengine.b.b.b.b(0.5f, new org.andengine.b.b.b.a_2() {		
				@Override
				public void a(org.andengine.b.b.b.b timerHandler) {		
					sinkingStopped = false;
					// The dive starts here: ArrivalHandler adds the sinking DiveTrigger.
					new ArrivalHandler(SensorEnemy.this).a(timerHandler);
				}
			}));
	}
	
	@Override
	public final void takeHit()
	{
		super.takeHit();
		
		loseLife();
		
		for(int i = 0; i < body.getFixtureList().size(); i++)
		{
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setType(BodyType.DynamicBody);

		
		if(hitDirection != 0)
			bounce(hitDirection);
		else
			fallAndRemove();
		
	}


}

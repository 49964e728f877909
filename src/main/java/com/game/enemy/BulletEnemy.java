package com.game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class BulletEnemy extends Enemy
{
	boolean launched = false;
	
	public BulletEnemy(float x, float y, org.andengine.opengl.c.c.c tex,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType type, FixtureDef fixtureDef,
			org.andengine.b.a.a_2 camera) 
	{
		super(x, y, tex, vbo, 1, world, type, fixtureDef, camera);
		
		// launched is set only after 0.1 s, so the zero vertical velocity at the start cannot
		// remove the bullet at once.
		a(new org.andengine.b.b.b.b(0.1f, new LaunchCallback(this)));
 
		respawnable = false;
	}

	protected final void a(float deltaTime)
	{						
		super.a(deltaTime);
		
		if(!isDefeated())
			body.setTransform((K() / 32), (L() / 32), 0);
		
		// Once launched, any frame with vertical velocity of exactly 0 removes the bullet.
		if(launched)
			if(body.getLinearVelocity().y == 0)
			{
				loseLife();
				fallAndRemove();
			}
	}
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef)
	{
		body = org.andengine.d.a.a.d.a(world, K(), L(),
				(((M() / 2) * 4 / 5)), BodyType.StaticBody, fixtureDef);
		
		// Bullet mode gives continuous collision, so this fast body does not pass through others.
		body.setBullet(true);
	}					

	@Override
	public final void spawn()
	{
		Y();
		X();
		// Moves 800 below L() over 1.5 s. ExplodeCallback's modifier callback then removes it.
		a(new org.andengine.c.a.m(1.5f, L(), L() - 800, new ExplodeCallback(this)));
	}
	
	@Override
	public final void takeHit()
	{
		super.takeHit();
		
		loseLife();
		fallAndRemove();		
	}

	

}

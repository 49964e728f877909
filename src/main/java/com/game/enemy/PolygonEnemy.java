/*
 * Walking enemy with a five-sided body. Its speed of 3.5 lets Enemy's per-frame code keep it
 * moving in the direction am() gives, and spawn starts it at -3.5 in x. takeHit removes a life,
 * then either flips it out through bounce with hitDirection or, when hitDirection is 0, runs
 * fallAndRemove.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class PolygonEnemy extends Enemy
{	
	float moveSpeed = 3.5f;
	
	public PolygonEnemy(float x, float y, org.andengine.opengl.c.c.c tex,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType type, FixtureDef fixtureDef,
			org.andengine.b.a.a_2 camera) 
	{
		super(x, y, tex, vbo, 1, world, type, fixtureDef, camera);
		
		e(true);
		
		// Set after super() returns, so speed is still 0 while Enemy's constructor and createBody
		// run.
		speed = moveSpeed;
	}
	
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef)
	{
		float scale = 0.48f;
		
		float halfWidth = (M() * scale) / 32;
		float halfHeight = (O() * scale) / 32;
		float bottom = ((-halfHeight) * 3.5f) / 5;
		float left = ((-halfWidth) * 3) / 5;
		float right = ((halfWidth) * 3) / 5;
		
		// Vertices run counter-clockwise, as Box2D polygons require. For M() = O() = 64, halfWidth = halfHeight =
		// 0.96, giving (0.576, -0.672), (0.576, 0), (0, 0.576), (-0.576, 0), (-0.576, -0.672).
		body = org.andengine.d.a.a.d.a(world, this, new Vector2[] {
				new Vector2(right, bottom), 
				new Vector2(right, 0),
				new Vector2(0, (halfHeight * 3) / 5),
				new Vector2(left, 0),
				new Vector2(left, bottom)}, BodyType.StaticBody, fixtureDef);

		world.a(new org.andengine.d.a.a.b(this, body));	
	}					

	@Override
	public final void spawn()
	{
		body.setLinearVelocity(new Vector2(-moveSpeed, 0));
		
		a(new long[] {100, 100, 100, 100, 0});
	}
	
	@Override
	public final void takeHit()
	{
		super.takeHit();
		
		if(hitDirection != 0)
		{
			loseLife();
			bounce(hitDirection);
		}
		else
		{
			loseLife();
			fallAndRemove();
		}
	}

}

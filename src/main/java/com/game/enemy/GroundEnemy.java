/*
 * Stationary enemy, so Enemy wakes it only when the player is within 128; spawn then makes the
 * body dynamic and applies a (0, -20) impulse. On an active, undefeated frame with y velocity
 * exactly 0, a() plays the falling-block sound, makes the body static, moves every fixture to
 * maskBits and categoryBits and tags the body "ground". takeHit instead marks it defeated, stops
 * it, calls c with CollapseListener and turns the body off.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.texture.ResourceManager;

public abstract class GroundEnemy extends Enemy {
	
	/**
	 * Not used until the body settles, when they replace every fixture's filter.
	 */
	short maskBits = 1006;
	short categoryBits = 1;
	
	public GroundEnemy(float x, float y, org.andengine.opengl.c.c.c tex,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType type, FixtureDef fixtureDef,
			org.andengine.b.a.a_2 camera) 
	{
		super(x, y, tex, vbo, 1, world, type, fixtureDef, camera);
		
		this.stationary = true;
		this.e(1);
		respawnable = false;
	}

	protected final void a(float deltaTime) {						
		super.a(deltaTime);

		// Checked every frame; the block runs on any active, undefeated frame whose y velocity is
		// exactly 0.
		if(isActive() && !isDefeated())
			if(body.getLinearVelocity().y == 0)
			{
				if(ResourceManager.getInstance().fallingBlockSound != null)
					ResourceManager.getInstance().fallingBlockSound.e();
				
				body.setType(BodyType.StaticBody);
				
				Filter filter = body.getFixtureList().get(0).getFilterData();
				filter.maskBits = maskBits;
				filter.categoryBits = categoryBits;
				e(0);
				
				// Replaces the EnemyBodyData set in Enemy, so anything reading the user data now gets
				// the string "ground".
				body.setUserData("ground");
					
				for(int i = 0; i < body.getFixtureList().size(); i++)
				{
					body.getFixtureList().get(i).setFilterData(filter);
				}
				
				Y();
				X();
				
				d(true);				
			}
	}

	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef)
	{
		// Sized by the fixed values 124 and 128 rather than by M().
		body = org.andengine.d.a.a.d.a(world, K(), L(), 124, 128, BodyType.StaticBody, fixtureDef);
		
		world.a(new org.andengine.d.a.a.b(this, body));
	}					

	@Override
	public final void spawn()
	{
		body.setType(BodyType.DynamicBody);
		// Applied at the world center, so it moves the body without turning it.
		body.applyLinearImpulse(new Vector2(0, -20),
				new Vector2(body.getWorldCenter()));
	}

	@Override
	public final void takeHit() 
	{
		super.takeHit();
		
		if(ResourceManager.getInstance().stompSound != null)
			ResourceManager.getInstance().stompSound.e();
		
		markDefeated();
		body.setLinearVelocity(0, 0);
		ak();
		
		c(new long[] {0, 0, 100, 100, 100, 100},
			new CollapseListener(this));
		
		// Turned off right after the CollapseListener call, so the body takes no further contacts.
		body.setActive(false);
	}

}

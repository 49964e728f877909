/*
 * a() is the shared per-frame step: it wakes an inactive enemy near the camera, or a stationary
 * one near the player, and calls the subclass spawn(). While active and not blocked or defeated,
 * it keeps the body at speed, sends it back after it stops, and removes enemies that are far from
 * the player. Subclasses supply createBody, which the constructor calls, plus spawn and update,
 * and may extend takeHit. Defeat comes through loseLife, bounce, die or markDefeated.
 * fallAndRemove and bounce then set the body up to leave play.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.level.EnemyBodyData;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import java.util.Random;

/**
 * Base for all enemies. Each stays idle until the camera is in range, then runs spawn() and
 * per-frame movement until it is defeated or too far away.
 */
public abstract class Enemy extends org.andengine.c.e.a_2 {
	
	/**
	 * Last non-zero x velocity; when the body's x velocity drops to 0, its sign picks the opposite
	 * direction to send the enemy in.
	 */
	private float lastVelocityX;
	
	public float speed;
	public Body body;
			
	private org.andengine.b.a.a_2 camera;
	
	private boolean active;
	private boolean defeated;
	/**
	 * While blocked, an active enemy skips movement and distance checks but still runs update().
	 */
	private boolean blocked;
	
	public boolean invulnerable;
	
	public int lives;
	public int hitDirection;
	public boolean hasShell;
	public boolean sliding;
	
	private boolean ready;
	
	/**
	 * Read from ResourceManager when the object is built; loseLife increments enemiesKilled on it.
	 */
	GameScene scene = ResourceManager.getInstance().gameScene;
	/**
	 * Static, so every enemy constructed sets it to -19 again for all enemies.
	 */
	public static float kickSpeed;
	
	public boolean jumpLocked;
	
	private boolean flipped;
	
	/**
	 * Set on the body once, on the first defeated frame after a flip-out bounce.
	 */
	float flippedAngle;
	
	/**
	 * createBody builds static bodies; this type replaces that one when the enemy wakes and when
	 * setKinematic(false) is called.
	 */
	private BodyType bodyType;

	private float lastX;

	/**
	 * L() at the end of the previous frame; a rise of more than 2 against it can trigger
	 * bounce(-1).
	 */
	private float lastY;
	
	public boolean stationary;
	public boolean respawnable;
	public boolean playsSpawnSound;
	
	/**
	 * 22 * 32 = 704 ahead of camera.m() is the default wake distance.
	 */
	public float range;
	private Random random = new Random();
	
	public int playerSide;
	
	public Enemy(float x, float y, org.andengine.opengl.c.c.c tex,	
			org.andengine.opengl.d.e vbo, int lives, org.andengine.d.a.a.e world, BodyType type, FixtureDef fixtureDef,
			org.andengine.b.a.a_2 camera)
	{
		super(x, y, tex, vbo);
		
		this.lives = lives;		
		this.camera = camera;
		bodyType = type;
		active = false;
		defeated = false;
		blocked = false;
		hitDirection = 0;
		hasShell = false;
		sliding = false;
		
		playerSide = 0;
		
		kickSpeed = -19;
		flipped = false;
		
		flippedAngle = org.andengine.g.f.a_2.b(180.0f);
		
		jumpLocked = false;
		
		invulnerable = false;
		
		ready = false;
		
		stationary = false;
		
		range = 22 * 32;
		
		respawnable = true;
		playsSpawnSound = true;
		
		// Runs inside the superclass constructor, before subclass field initializers and
		// constructor bodies, so createBody cannot rely on subclass fields.
		createBody(world, fixtureDef);
		ae();
		
		// Skipped when createBody leaves body null; otherwise bodies start inactive until the
		// enemy wakes.
		if(body != null)
		{
			body.setUserData(new EnemyBodyData("enemy", this));
			body.setActive(false);
			body.setFixedRotation(true);			
		}
		
		// Seeds lastY so the first frame's rise check compares against the start position.
		lastY = L();
	}
	
	// Takes an enemy that is too far from the player out of play.
	private void die()
	{
		// Sets defeated without going through loseLife, so enemiesKilled is not incremented.
		defeated = true;
		body.setLinearVelocity(0, 0);
		ak();
		c(false);
		d(true);
		body.setActive(false);
	}
	
	protected void a(float deltaTime)
	{						
		super.a(deltaTime);
		
		// Wakes when -600 < K() - camera.m() < range: by default up to 600 behind and 704 ahead.
		if(!stationary && !active && K() - camera.m() < range && K() - camera.m() > -600)
		{
			active = true;
			body.setType(bodyType);
			body.setActive(true);
			spawn();
		}
		else if(!defeated && stationary && !active
				&& Math.abs(K() - ResourceManager.getInstance().gameScene.player.K()) < (4 * 32))
		{
			// Reached only for a stationary, undefeated, inactive enemy whose K() is within 128 of
			// the player's K().
			active = true;
			body.setType(bodyType);
			body.setActive(true);
			spawn();
		}
		else if(active)
		{
			if(!blocked && !defeated)
			{
				// Sliding shells are removed beyond 1300 on either side. Other enemies are removed only
				// once they are 1300 behind.
				if(Math.abs(K() - ResourceManager.getInstance().gameScene.player.K()) > 1300 && sliding)
				{
					die();
				}
				else if(!sliding && (K() - ResourceManager.getInstance().gameScene.player.K()) < -1300)
				{
					die();
				}
				else
				{
					// The speed check guards only this reversal; the steps below it run even when
					// speed is 0.
					if(this.speed != 0)
						if(this.body.getLinearVelocity().x == 0)
						{
							// Reverses against the last direction at full speed: with speed 3.5
							// and lastVelocityX -2, 0 - (3.5 * -2) / 2 gives 3.5.
							if(lastVelocityX != 0)
							{
								if(sliding && !a(camera))
									if(ResourceManager.getInstance().chaseSound != null)
										ResourceManager.getInstance().chaseSound.e();
							
								this.body.setLinearVelocity(0 - (this.speed * lastVelocityX) / 
										Math.abs(lastVelocityX), this.body.getLinearVelocity().y);
							}
						}
				
						if(this.body.getType() != BodyType.KinematicBody && this.body.getType() != 
						BodyType.StaticBody)
						{
							// Only dynamic bodies: L() more than 2 above last frame's value, with
							// y velocity at most 0, calls bounce(-1) unless jumpLocked is set.
							if(L() > 2 + lastY && this.body.getLinearVelocity().y <= 0)
							{
								if(!jumpLocked)
									bounce(-1);
							}
						}
						
						// Any x velocity of 0 or less gives e(false).
						if(this.body.getLinearVelocity().x > 0)
						{
							e(true);
						}
						else
						{
							e(false);
						}
								
						// Raises motion to at least speed in the direction am() gives: false
						// brings x velocity down to -speed, true up to speed; faster motion is
						// left as it is.
						if(!am() 
						&& 
						this.body.getLinearVelocity().x > -speed)
						{
							this.body.setLinearVelocity(0 - speed, this.body.getLinearVelocity().y);
						}
						else if(am() 
								&& 
								this.body.getLinearVelocity().x < speed)
						{
							this.body.setLinearVelocity(speed, this.body.getLinearVelocity().y);
						}								
						
						// A negative y velocity is scaled by 1.1 every frame while sliding: -2
						// becomes -2.2, then -2.42.
						if(sliding && this.body.getLinearVelocity().y < 0)
								this.body.setLinearVelocity(this.body.getLinearVelocity().x, 
										1.1f * this.body.getLinearVelocity().y);
				}
			}
			else if(defeated)
			{
				// flipped is set by bounce, so flippedAngle is applied once on the next defeated
				// frame.
				if(flipped)
				{
					body.setTransform(body.getPosition(), flippedAngle);					
					flipped = false;
				}
				
				if(this.body.getLinearVelocity().y < 0)
					this.body.setLinearVelocity(this.body.getLinearVelocity().x, 
							1.1f * this.body.getLinearVelocity().y);
			}

			// Runs on every active frame, including blocked and defeated ones.
			update();
		}
				
		// Zero is not stored, so the reversal step still knows the direction the body last moved
		// in.
		if(body != null)
			if(this.body.getLinearVelocity().x != 0)
				lastVelocityX = this.body.getLinearVelocity().x;

		onUpdate();
		
		// Recorded after onUpdate so the next frame compares against this frame's final values.
		lastY = L();
		lastX = K();
	}
		
	/**
	 * A respawnable enemy is flipped out for 100 points. Any other enemy goes straight to
	 * takeHit.
	 */
	public void bounce(int direction)
	{	
		if(respawnable)
		{
			if(!a(camera))
				if(ResourceManager.getInstance().stompSound != null)
					ResourceManager.getInstance().stompSound.e();
			
			flipped = true;
			
			// Setting lives directly bypasses loseLife, so the defeated count is not incremented and
			// later loseLife calls do nothing.
			lives = 0;
			defeated = true;
			
			// Made active and dynamic again so the impulse below can move it even if it was static
			// or turned off.
			body.setActive(true);
			body.setType(BodyType.DynamicBody);
			
			body.setLinearVelocity(0, 0);
			
			Y();
			X();
			
			ak();
				
			if(hasShell)
				e(as() - 1);
			else
				e(0);
				
			// Every fixture becomes a Box2D sensor, which reports overlaps but gets no collision
			// response, so the flipped body passes through the level.
			for(int i = 0; i < body.getFixtureList().size(); i++)
			{
				body.getFixtureList().get(i).setSensor(true);
			}
			
			// Direction 0 or below pushes with (4, 10); positive directions push with (-4, 10).
			if(direction <= 0)
				body.applyLinearImpulse(new Vector2(4, 10), body.getWorldCenter());
			else if(direction > 0)
				body.applyLinearImpulse(new Vector2(-4, 10), body.getWorldCenter());				
			
			ResourceManager.getInstance().gameScene.addScore(100);
		}
		else
		{
			takeHit();
		}
	}
	
	public abstract void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef);
	
	public final void setBlocked(boolean b)
	{				
		blocked = b;
	}
	
	public abstract void spawn();

	public void takeHit() 
	{
		// The spawn sound plays only for a hit with hitDirection 0 on a respawnable enemy that
		// has playsSpawnSound set.
		if(hitDirection == 0 && playsSpawnSound && respawnable)
		{
			if(ResourceManager.getInstance().spawnSound != null)
				ResourceManager.getInstance().spawnSound.e();
		}
	}
	
	public void startSliding()
	{
		
	}

	public abstract void update();
	
	/**
	 * Does nothing once lives is 0 or below, so the kill is counted only on the call that takes
	 * lives from 1 to 0.
	 */
	public final void loseLife()
	{
		if(lives > 0)
		{
			lives--;
			
			if(lives <= 0)
			{
				scene.enemiesKilled++;
				
				defeated = true;				
			}
		}
	}
	
	public final boolean isActive()
	{
		return active;
	}
	
	public final void deactivate()
	{
		active = false;
	}
	
	public final void markDefeated()
	{
		defeated = true;
	}
	
	/**
	 * Stops the body, gives every fixture category 512 and mask 139, then adds a 2 s timer that
	 * runs FadeOutCallback.
	 */
	public final void fallAndRemove()
	{
		body.setLinearVelocity(0, 0);
		
		ak();			
		e(as() - 1);
		
		// Needs at least one fixture; the first fixture's filter is edited and copied to all of
		// them.
		Filter filter = body.getFixtureList().get(0).getFilterData();
		filter.maskBits = 139;
		
		filter.categoryBits = 512;
		
		for(int i = 0; i < body.getFixtureList().size(); i++)
		{
			body.getFixtureList().get(i).setFilterData(filter);
		}
		
		a(new org.andengine.b.b.b.b(2.0f, new FadeOutCallback(this)));	
		
	}
	
	public void onUpdate() {}
		
	public final boolean isDefeated()
	{
		return defeated;
	}
		
	public final void activate()
	{
		active = true;
	}
	
	public final boolean isBlocked()
	{
		return blocked;
	}
	
	public final void setDensity(float density)
	{
		for(int i = 0; i < body.getFixtureList().size(); i++)
		{
			body.getFixtureList().get(i).setDensity(density);
		}
		// Box2D recomputes mass only here, so the new densities have no effect without it.
		body.resetMassData();
	}
	
	public final void setFriction(float friction)
	{
		for(int i = 0; i < body.getFixtureList().size(); i++)
		{
			body.getFixtureList().get(i).setFriction(friction);
		}
	}
	
	public final void setFixed(boolean fixed)
	{
		body.setFixedRotation(fixed);
	}
	
	// The body type given at construction is applied again when the enemy wakes.
	public final void setKinematic(boolean kinematic)
	{
		body.setType(kinematic ? BodyType.KinematicBody : bodyType);
	}
}

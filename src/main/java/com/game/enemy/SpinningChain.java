/*
 * Defines a chain sprite with y - O()/2 passed to c(). The first a() call with K() within 704 of
 * camera.m() runs af() and passes Q() plus an offset to an s over 0.2. The offset is 11 when
 * randomDirection is false, or 12 to 19 with a random sign when it is true. updateState runs on
 * every call.
 */
package com.game.enemy;

import android.util.Log;

import java.util.Random;

public abstract class SpinningChain extends org.andengine.c.e.h
{
	private boolean triggered = false;
	boolean randomDirection;
	private org.andengine.b.a.a_2 camera;

	public SpinningChain(float x, float y, org.andengine.opengl.c.c.b tex,
			org.andengine.opengl.d.e vbo, org.andengine.b.a.a_2 camera, boolean randomDirection) 
	{
		super(x, y, tex, vbo);		

		ae();
		
		this.randomDirection = randomDirection;
		this.camera = camera;
		
		c(y - (O() / 2));
	}

	protected final void a(float deltaTime)
	{						
		super.a(deltaTime);
		
		if(!triggered)
		{
			// Fires once, when K() - camera.m() drops below 704 (22 × 32, the same as
			// Enemy.range).
			if(K() - camera.m() < 704)
			{
				triggered = true;
				af();
				
				float turnAngle;
				Random r = new Random();
				int direction = 1;
				 
				// This draw only feeds the log; the direction below uses a separate nextInt(2).
				Log.e("vv", r.nextInt(2) + "");
				
				// direction can only become -1 when randomDirection is set.
				if(randomDirection)
					if(r.nextInt(2) == 1)
						direction = -1;

				
				if(randomDirection)
				{
					
					// The offset is 12 to 19 either way, because nextInt(8) returns 0 to 7.
					turnAngle = Q() + (direction * (12 + r.nextInt(8)));
			
					a(new org.andengine.c.a.j(new org.andengine.c.a.s(0.2f, turnAngle)));
				}
				else
				{
					// The offset is fixed at 11, and direction is always 1 on this path.
					turnAngle = Q() + (direction * (11));
			
					a(new org.andengine.c.a.j(new org.andengine.c.a.s(0.2f, turnAngle)));
				}
			}
		}
		
		// Runs every frame, both before and after triggering.
		updateState();
	}
	
	public abstract void updateState();
}

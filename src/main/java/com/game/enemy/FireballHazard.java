/*
 * Defines a hazard built at scale 1.1 with y - 150 passed to c(). While gameScene.running is true,
 * the first a() call with K() within 1200 of camera.m() calls a(100) and schedules
 * FireballLeapCallback after a random delay. update() runs on every a() call.
 */
package com.game.enemy;

import android.util.Log;

import com.torberia.vshnw.texture.ResourceManager;

import java.util.Random;

public abstract class FireballHazard extends org.andengine.c.e.a_2 {
	
	private boolean spawned = false;
	private boolean started = false;
	private org.andengine.b.a.a_2 camera;
	/**
	 * This is set once and never cleared, so each instance schedules the leap at most once.
	 */
	private boolean triggered;
	Random random;
	
	public FireballHazard(float x, float y, org.andengine.opengl.c.c.c tex,
			org.andengine.opengl.d.e vbo, org.andengine.b.a.a_2 camera) 
	{
		super(x, y, tex, vbo);		

		ae();
		
		g(1.1f);
		
		this.camera = camera;
		
		c(y - 150);
		
		triggered = false;
		
		random = new Random();
	}

	protected final void a(float deltaTime)
	{						
		super.a(deltaTime);
		
		// Nothing triggers while gameScene.running is false.
		if(ResourceManager.getInstance().gameScene.running)
			if(!triggered)
			{
				// Fires once, when K() - camera.m() drops below 1200.
				if(K() - camera.m() < 1200)
				{
					a(100L);					
					triggered = true;	
					
					
					// nextFloat gives a delay of 0 to just under 1 s before FireballLeapCallback runs.
					float offset = ResourceManager.getInstance().random.nextFloat();

					Log.e("f", "f " + offset + "   " + (1.0f + (2 * offset)));
					
					a(new org.andengine.b.b.b.b(offset, 
							new FireballLeapCallback(this)));
				}
			}
		
		// Called every frame, whether or not the fireball has triggered.
		update();
	}
	
	public abstract void update();
}

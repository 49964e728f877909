package com.game.enemy;

import android.util.Log;

import com.torberia.vshnw.texture.ResourceManager;

import java.util.Random;

public abstract class DelayedSpawner extends org.andengine.c.e.a_2 {
	
	private boolean spawned = false;
	private boolean started = false;
	private org.andengine.b.a.a_2 target;
	private boolean triggered;
	Random random;
	
	public DelayedSpawner(float x, float y, org.andengine.opengl.c.c.c c,
			org.andengine.opengl.d.e p, org.andengine.b.a.a_2 t) 
	{
		super(x, y, c, p);		

		ae();
		
		g(1.1f);
		
		target = t;
		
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
				// Fires once, when K() - target.m() drops below 1200.
				if(K() - target.m() < 1200)
				{
					a(100L);					
					triggered = true;	
					
					
					// nextFloat gives a delay of 0 to just under 1 s before IntroCallback runs.
					float offset = ResourceManager.getInstance().random.nextFloat();

					Log.e("f", "f " + offset + "   " + (1.0f + (2 * offset)));
					
					a(new org.andengine.b.b.b.b(offset, 
							new IntroCallback(this)));
				}
			}
		
		// Called every frame, whether or not the spawner has triggered.
		onTrigger();
	}
	
	public abstract void onTrigger();
}

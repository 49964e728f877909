/*
 * Abstract collectible coin. The constructor calls ae(), passes a() an eight-value array (four
 * 200s, then four 0s) and takes the game scene from ResourceManager. collect() is the pickup path
 * that updates game.coins. The a() override runs onUpdate() after the superclass step, and b()
 * calls d() on its first argument after the superclass draw.
 */
package com.torberia.vshnw.scene.entity;

import com.torberia.vshnw.scene.GameScene;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Base class for collectable entities. Subclasses supply onUpdate, which runs every frame after
 * the superclass step.
 */
public abstract class CoinEntity extends org.andengine.c.e.a_2 {
	public CoinEntity(float pX, float pY, org.andengine.opengl.c.c.c pVertexBufferObject,
			org.andengine.opengl.d.e pShaderProgram) {
		super(pX, pY, pVertexBufferObject, pShaderProgram);
        ae();
		
		a( new long[] { 200, 200, 200, 200, 0, 0, 0,
				0 });
		
      // game is read from ResourceManager when the entity is built, so gameScene must already be
      // set.
      game = ResourceManager.getInstance().gameScene;
	}

	 /**
	  * Read only in collect(); it stays whatever gameScene held at construction, even if
	  * ResourceManager later holds a different scene.
	  */
	 GameScene game;
	
	public final void collect() {
		// Each call adds exactly one coin and then shows the coins animation.
		game.coins++;
		game.showCoinsAnimation();
		Y();
		c(false);
		d(true);
	}
	
	 public abstract void onUpdate();
	  

     @Override
     protected final void a( final float pSecondsElapsed ){
             super.a( pSecondsElapsed );
     this.onUpdate();
     }

     @Override
     protected final void b(org.andengine.opengl.util.e pShaderProgramManager, org.andengine.b.a.b pModelViewProjectionMatrix){
             super.b( pShaderProgramManager, pModelViewProjectionMatrix );

             pShaderProgramManager.d();
     }

}

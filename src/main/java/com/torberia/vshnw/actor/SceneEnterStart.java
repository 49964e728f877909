package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

final class SceneEnterStart implements org.andengine.c.a.i
{
   final PlayerSprite scene;
   
   private final float targetX;
   private final float targetY;
   private final float offsetX;
   private final float offsetY;
   
    SceneEnterStart( PlayerSprite sprite, float nx, float ox, float oy )
   {
      scene = sprite;
      targetX = nx;
      // targetY is fixed at 500 for every caller, and only targetX comes from the arguments.
      targetY = 500.0f;
      offsetX = ox;
      offsetY = oy;
   
   }

   public final void a( Object paramObject )
   {
      scene.playFallAnimation();
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
      // The body position is the sprite's coordinates divided by 32, so 640 becomes 20.
      scene.body.setTransform( scene.K() / 32.0f, scene.L() / 32.0f, 0.0f );
      ResourceManager.getInstance().gameScene.startIntroAnimation();
      // SceneEnterFinish gets the stored offsets and runs after the 0.3f wait.
      scene.a( new b( 0.3f,new SceneEnterFinish(this,targetX,targetY,offsetX,offsetY) ) );
   }
}

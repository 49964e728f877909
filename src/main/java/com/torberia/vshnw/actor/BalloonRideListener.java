/*
 * Modifier listener for the balloon ride. The single-argument callback plays the player's fall
 * animation. The two-argument callback snaps the body to the sprite and starts the scene's fade
 * transition. It then queues a 0.3 timer that hands the stored targets and camera values to
 * CloudsEnterCallback, which finishes entering the bonus area.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

final class BalloonRideListener implements org.andengine.c.a.i
{
   final PlayerSprite player;
   
   private final float targetX;
   private final float targetY;
   private final float startX;
   private final float cameraMaxX;
   
    BalloonRideListener( PlayerSprite sprite, float targetX, float startX, float cameraMaxX )
   {
      player = sprite;
      this.targetX = targetX;
      // targetY is fixed at 500 for every caller, and only targetX comes from the arguments.
      targetY = 500.0f;
      this.startX = startX;
      this.cameraMaxX = cameraMaxX;
   
   }

   public final void a( Object paramObject )
   {
      player.playFallAnimation();
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
      // The body position is the sprite's coordinates divided by 32, so 640 becomes 20.
      player.body.setTransform( player.K() / 32.0f, player.L() / 32.0f, 0.0f );
      ResourceManager.getInstance().gameScene.playFadeTransition();
      // CloudsEnterCallback gets the stored targets and camera bounds and runs after the 0.3f wait.
      player.a( new b( 0.3f,new CloudsEnterCallback(this,targetX,targetY,startX,cameraMaxX) ) );
   }
}

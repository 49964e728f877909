/*
 * Timer callback that finishes entering the clouds bonus area, scheduled by BalloonRideListener.
 * It stops the level's track and keeps it in the player's resumeMusic for the way back, then
 * switches to cloudsBonusMusic. It shows the bonus area layer and drops the body at the target as
 * a dynamic body. Finally it resets the camera bounds and clears the player's entering, leaving
 * and invulnerable flags.
 */
package com.torberia.vshnw.actor;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

final class CloudsEnterCallback implements org.andengine.b.b.b.a_2  {
   final BalloonRideListener parent;
      
   
   private final float targetX;
   private final float targetY;
   private final float startX;
   private final float cameraMaxX;
   
   CloudsEnterCallback( BalloonRideListener rideListener, float targetX, float targetY, float startX, float cameraMaxX )
   {
      parent = rideListener;
      this.targetX = targetX;
      this.targetY = targetY;
      this.startX = startX;
      this.cameraMaxX = cameraMaxX;
   }

   public final void a( b paramb )
   {
      // The outgoing track is kept in resumeMusic before it is replaced.
      parent.player.resumeMusic = ResourceManager.getInstance().gameScene.music;
      if ( ResourceManager.getInstance().gameScene.music != null )
         ResourceManager.getInstance().gameScene.music.f();
      // cloudsBonusMusic may be null, so every call on the music below is null-guarded.
      ResourceManager.getInstance().gameScene.music = ResourceManager.getInstance().cloudsBonusMusic;
      if ( ResourceManager.getInstance().gameScene.music != null )
         ResourceManager.getInstance().gameScene.music.k();
      // A dead player still gets the music switch, but the e() call is skipped.
      if ( ( !parent.player.dead )
            && ( ResourceManager.getInstance().gameScene.music != null ) )
         ResourceManager.getInstance().gameScene.music.e();
      
      ResourceManager.getInstance().gameScene.bonusAreaLayer.c(true);
      
      // This uses the same divide-by-32 scale as BalloonRideListener, so targetY 500 becomes 15.625.
      parent.player.body.setTransform( targetX / 32.0f, targetY / 32.0f, 0.0f );
      // The type changes only after the transform, so physics takes over from the target point.
      parent.player.body.setType( BodyType.DynamicBody );
      Log.e( "a", startX + "  "  + cameraMaxX);
      // The camera's left bound is startX plus 64, and the third argument is passed back from the camera
      // itself.
      parent.player.camera.a( startX + 64 , cameraMaxX, parent.player.camera.d() );
     
      
      // Invulnerability ends only after the body, the music switch and the camera are in place.
      parent.player.enteringBonusArea = false;
      parent.player.leaving = false;
      parent.player.setInvulnerable(false);
   }
}

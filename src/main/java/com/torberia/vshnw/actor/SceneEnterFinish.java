package com.torberia.vshnw.actor;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

final class SceneEnterFinish implements org.andengine.b.b.b.a_2  {
   final SceneEnterStart parent;
      
   
   private final float targetX;
   private final float targetY;
   private final float startX;
   private final float startY;
   
   SceneEnterFinish( SceneEnterStart start, float nx, float ny, float ox, float oy )
   {
      parent = start;
      targetX = nx;
      targetY = ny;
      startX = ox;
      startY = oy;
   }

   public final void a( b paramb )
   {
      // The outgoing active scene is kept in resumeScene before it is replaced.
      parent.scene.resumeScene = ResourceManager.getInstance().gameScene.music;
      if ( ResourceManager.getInstance().gameScene.music != null )
         ResourceManager.getInstance().gameScene.music.f();
      // nextScene may be null, so every call on activeScene below is null-guarded.
      ResourceManager.getInstance().gameScene.music = ResourceManager.getInstance().cloudsBonusMusic;
      if ( ResourceManager.getInstance().gameScene.music != null )
         ResourceManager.getInstance().gameScene.music.k();
      // A dead player still gets the scene switch, but the e() call is skipped.
      if ( ( !parent.scene.dead )
            && ( ResourceManager.getInstance().gameScene.music != null ) )
         ResourceManager.getInstance().gameScene.music.e();
      
      ResourceManager.getInstance().gameScene.gameLayer.c(true);
      
      // This uses the same divide-by-32 scale as SceneEnterStart, so targetY 500 becomes 15.625.
      parent.scene.body.setTransform( targetX / 32.0f, targetY / 32.0f, 0.0f );
      parent.scene.body.setType( BodyType.DynamicBody );
      String msg = "a";
      float aa = startX;
      float dd = startY;
      Log.e( msg, aa + "  "  + dd);
      // The camera x is startX plus 64, and the third argument is passed back from the camera
      // itself.
      parent.scene.camera.a( startX + 64 , startY, parent.scene.camera.d() );
     
      
      // Input unlocks only after the body, the scene switch and the camera are in place.
      parent.scene.enteringLevel = false;
      parent.scene.leaving = false;
      parent.scene.setInputLocked(false);
   }
}

package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;

import com.torberia.vshnw.texture.ResourceManager;

final class IntroStepOne implements org.andengine.c.a.i
{
   final PlayerSprite scene;

   private final GameScene game;

   IntroStepOne( PlayerSprite sprite, GameScene scene )
   {
      this.scene = sprite;
      game = scene;
      
   }

   public final void a( Object paramObject )
   {
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
      // Ground contact is set to exactly one before the run animation is refreshed, so that
      // refresh sees the sprite as grounded.
      scene.groundContacts = 1;
      scene.updateRunAnimation();
      // The offset is 431, or 423 when formType is zero or negative.
      float ny = 431.0f;
      if ( scene.formType <= 0 )
         ny = 423.0f;
      if ( ResourceManager.getInstance().pendingSound != null )
         ResourceManager.getInstance().pendingSound.e();
      // IntroStepTwo is chained as the listener of this 1.0f step, so the intro continues from
      // there.
      scene.a( new org.andengine.c.a.l( 1.0f, scene.K(), ny
              + scene.K(),new IntroStepTwo(this,game)));
   }
}

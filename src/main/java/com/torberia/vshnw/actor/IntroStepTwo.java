package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;

import org.andengine.b.b.b.b;

final class IntroStepTwo implements org.andengine.c.a.i
{
   final IntroStepOne parent;

   private final GameScene game;

   IntroStepTwo( IntroStepOne step, GameScene scene )
   {
      parent = step;
      game = scene;

   }

   public final void a( Object paramObject )
   {
      
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
      
      parent.scene.a( new org.andengine.c.a.a_2( 1.5f, 1.0f, 0.0f ) );
      parent.scene.ak();
      parent.scene.playIdleAnimation();
      // IntroStepThree receives the game scene so that its callback can save progress and end the
      // intro chain.
      parent.scene.a( new b( 1.5f,new IntroStepThree(this,game) ) );
   }
}

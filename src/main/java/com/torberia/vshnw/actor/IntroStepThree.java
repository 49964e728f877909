package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;

import org.andengine.b.b.b.b;

/**
 * This is the last link of the intro chain, and its only effect is persisting progress.
 */
final class IntroStepThree implements org.andengine.b.b.b.a_2
{
   final IntroStepTwo parent;
   private final GameScene game;
   
   
   IntroStepThree( IntroStepTwo step, GameScene scene )
{
   parent = step;
   game = scene;
   
}


   public final void a( b paramb )
   {
      game.saveProgress();
   }
}

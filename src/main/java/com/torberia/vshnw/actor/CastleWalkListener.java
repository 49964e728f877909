/*
 * Step in the level-end chain. The single-argument callback does nothing. The two-argument
 * callback attaches a 1.5 modifier built from 1.0 and 0.0 to the player, calls ak() and plays the
 * idle animation. It then queues LevelEndSaveCallback after a further 1.5.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;

import org.andengine.b.b.b.b;

final class CastleWalkListener implements org.andengine.c.a.i
{
   final PoleSlideListener parent;

   private final GameScene game;

   CastleWalkListener( PoleSlideListener step, GameScene scene )
   {
      parent = step;
      game = scene;

   }

   public final void a( Object paramObject )
   {
      
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
      
      parent.player.a( new org.andengine.c.a.a_2( 1.5f, 1.0f, 0.0f ) );
      parent.player.ak();
      parent.player.playIdleAnimation();
      // LevelEndSaveCallback receives the game scene so that its callback can save progress and end the
      // level-end chain.
      parent.player.a( new b( 1.5f,new LevelEndSaveCallback(this,game) ) );
   }
}

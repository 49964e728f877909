/*
 * Timer callback queued by CastleWalkListener 1.5 after the idle animation starts. When it fires,
 * it calls saveProgress() on the GameScene passed down through that listener.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;

import org.andengine.b.b.b.b;

/**
 * This is the last link of the level-end chain, and its only effect is persisting progress.
 */
final class LevelEndSaveCallback implements org.andengine.b.b.b.a_2
{
   final CastleWalkListener parent;
   private final GameScene game;
   
   
   LevelEndSaveCallback( CastleWalkListener step, GameScene scene )
{
   parent = step;
   game = scene;
   
}


   public final void a( b paramb )
   {
      game.saveProgress();
   }
}

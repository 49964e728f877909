/*
 * Hands off from a pole slide to a walk. Only the end callback acts: it sets up the player's
 * ground state and sound, then starts the walk step; the start callback is empty.
 */
package com.torberia.vshnw.actor;

import com.torberia.vshnw.scene.GameScene;

import com.torberia.vshnw.texture.ResourceManager;

final class PoleSlideListener implements org.andengine.c.a.i
{
   final PlayerSprite player;

   /**
    * game is not used here except to be passed on to CastleWalkListener.
    */
   private final GameScene game;

   PoleSlideListener( PlayerSprite sprite, GameScene scene )
   {
      this.player = sprite;
      game = scene;
      
   }

   public final void a( Object paramObject )
   {
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
      // Ground contact is set to exactly one before the run animation is refreshed, so that
      // refresh sees the sprite as grounded.
      player.groundContacts = 1;
      player.updateRunAnimation();
      // walkDistance is 431, or 423 when formType is zero or negative.
      float walkDistance = 431.0f;
      // For K() at 100 and formType 1 the walk step runs from 100 to 531; with formType 0 it ends
      // at 523.
      if ( player.formType <= 0 )
         walkDistance = 423.0f;
      // pendingSound.e() is called only when the sound is not null, so the walk step is still
      // started without it.
      if ( ResourceManager.getInstance().pendingSound != null )
         ResourceManager.getInstance().pendingSound.e();
      // CastleWalkListener is chained as the listener of this 1.0f step, so the walk continues from
      // there.
      player.a( new org.andengine.c.a.l( 1.0f, player.K(), walkDistance
              + player.K(),new CastleWalkListener(this,game)));
   }
}

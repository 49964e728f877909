/*
 * Completion listener for PoppedCoinEntity's return movement. The two-argument a() casts the
 * finished object to c_2 and calls d(true) and then c(false) on it, so it acts on whatever object
 * the movement reports, not on the stored coin.
 */
package com.torberia.vshnw.scene.entity;

import org.andengine.c.c_2;

final class PoppedCoinHideListener implements org.andengine.c.a.i
{
   
   final PoppedCoinEntity coin;

    PoppedCoinHideListener( PoppedCoinEntity coin )
   {
      this.coin = coin;

   }

   
   public final void a( Object paramObject )
   {
      
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
      // The finished object must be a c_2, otherwise this throws ClassCastException.
      c_2 sprite = (c_2)paramObject;
    
      sprite.d(true);
      sprite.c(false);
      
   }
}

package com.torberia.vshnw.scene.entity;

final class HideFinishListener implements org.andengine.b.b.b.a_2
{
   final DiamondEntity sprite;

   HideFinishListener( DiamondEntity sprite )
   {
      this.sprite = sprite;

   }

   /**
    * This runs when the 10 set up in DiamondEntity ends, and repeats hideEntity's last two calls.
    */
   public final void a( org.andengine.b.b.b.b paramb )
   {
      sprite.c( false );
      sprite.d( true );

   }
}

/*
 * Sets the held DelayedEntity's armed flag when its two-argument a runs, which lets that entity's
 * update call onUpdate.
 */
package com.torberia.vshnw.scene.entity;

final class FlagSetListener implements org.andengine.c.a.i
{
   final DelayedEntity entity;

    FlagSetListener( DelayedEntity delayedEntity )
   {
      entity = delayedEntity;

   }

   
   public final void a( Object paramObject )
   {
         
         
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
           entity.armed = true;

   }
}

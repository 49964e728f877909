/*
 * Completion listener for StarEntity's rise of 90. Its two-argument a() sets armed and then adds a
 * j, wrapping a u of two 0.8f movements, to the star. The one-argument a() does nothing.
 */
package com.torberia.vshnw.scene.entity;

import org.andengine.c.a.u;

final class StarBounceListener implements org.andengine.c.a.i
{
   final StarEntity entity;

    StarBounceListener( StarEntity starEntity )
   {
      entity = starEntity;

   }

   
   public final void a( Object paramObject )
   {
         
         
   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
         // armed is set before the new movement is added, so it is already true when the bob
         // starts.
         entity.armed = true;

         // The bob goes 10 (0xa) out and back at 0.8f each way, from the position read when the
         // rise ended, e.g. 200 to 210 to 200.
         entity.a( new org.andengine.c.a.j( new u(
                         new org.andengine.c.a.h[] { 
                                         new org.andengine.c.a.m( 0.8f, entity.L(), entity.L()
                                                         + 0xa ), 
                                           new org.andengine.c.a.m( 0.8f,
                         entity.L() + 10, entity.L()), } ) ) ); 
   }
   
   
}

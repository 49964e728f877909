/*
 * Keeps the DiamondEntity it was built with; its two-argument a attaches a new j to that entity,
 * and its one-argument a does nothing.
 */
package com.torberia.vshnw.scene.entity;

import org.andengine.c.a.u;

final class BounceMoveListener implements org.andengine.c.a.i
{
   final DiamondEntity entity;

    BounceMoveListener( DiamondEntity sprite )
   {
      this.entity = sprite;

   }

   
   public final void a( Object paramObject )
   {

   }

   public final void a( org.andengine.g.g.g paramg, Object paramObject )
   {
           // L() is read once for each of its four uses. If L() returns 100, the first m gets
           // 0.5f, 100, 107 and the second gets 0.5f, 107, 100, so both are passed to u in that
           // order.
           this.entity.a( new org.andengine.c.a.j( new u( new org.andengine.c.a.h[] {
                           new org.andengine.c.a.m( 0.5f, this.entity.L(), ( this.entity.L()
                                           + 7) ),
                           new org.andengine.c.a.m( 0.5f, this.entity.L() + 7, this.entity.L())})));
   }
}

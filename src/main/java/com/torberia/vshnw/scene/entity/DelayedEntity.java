/*
 * The constructor attaches setup values and an m that holds a FlagSetListener, which sets armed.
 * Once armed is true, each call to the update method a also calls the subclass's onUpdate.
 */
package com.torberia.vshnw.scene.entity;

import org.andengine.c.a.t;

public abstract class DelayedEntity extends org.andengine.c.e.a_2
{
    /**
     * Set to true only by FlagSetListener, so onUpdate is skipped until then.
     */
    boolean armed = false;

     public DelayedEntity( float pX, float pY, final org.andengine.opengl.c.c.c pVertexBufferObject,
             final org.andengine.opengl.d.e pShaderProgram ){
             super( pX, pY, pVertexBufferObject, pShaderProgram );

             this.a( new long[] { 150, 150, 150, 600 } );
             this.g( 0.2f );

             this.a( new t( 0.2f, 0.2f, 1.0f ) );

             // With L() at 100, the m gets 100 and 148, and its listener receives this entity.
             this.a( new org.andengine.c.a.m(
                             0.6f, this.L(), this.L() + 48, new FlagSetListener(this) ) );

     }

     public final void hideEntity(){
             c( false);
             this.Y();
             this.X();
             this.d( true );
     }

     @Override
     protected final void a( final float pSecondsElapsed ){
             // super runs first, so the base update comes before any onUpdate call.
             super.a( pSecondsElapsed );

             if( armed )
           onUpdate();
     }

     public abstract void onUpdate();

}

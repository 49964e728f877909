/*
 * Abstract star power-up. The constructor passes a() the array 150, 150, 150, 600, calls ae(),
 * g(0.2f), and adds a t built from 0.2f, 0.2f and 0.8f, then starts the rise handled by
 * StarBounceListener. a() runs onUpdate() after the superclass step, and hideEntity() is the
 * removal sequence.
 */
package com.torberia.vshnw.scene.entity;

import org.andengine.c.a.t;

public abstract class StarEntity extends org.andengine.c.e.a_2 {
    public StarEntity( float pX, float pY, final org.andengine.opengl.c.c.c pVertexBufferObject,
                    final org.andengine.opengl.d.e pShaderProgram )
    {
            super( pX, pY, pVertexBufferObject, pShaderProgram );

            a( new long[] { 150, 150, 150, 600 });
            ae();
            g( 0.2f );
            a( new t( 0.2f, 0.2f, 0.8f ) );

            // The entity rises 90 over 1.0f, and then StarBounceListener sets armed and starts the bob.
            this.a( new org.andengine.c.a.m( 1.0f, this.L(), this.L() + 90, new StarBounceListener( this  )) );
    }

    public final void hideEntity(){
            // c(false) comes first, before Y(), X() and d(true).
            c( false );
            this.Y();
            this.X();
            this.d( true );
    }

    @Override
    protected final void a(final float pSecondsElapsed) {
            super.a( pSecondsElapsed );
    this.onUpdate();
    }

    public abstract void onUpdate();
    
    /**
     * armed is set by StarBounceListener, but unlike in DelayedEntity, onUpdate does not wait for it.
     */
    boolean armed = false;
}

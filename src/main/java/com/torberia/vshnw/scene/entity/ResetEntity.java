package com.torberia.vshnw.scene.entity;

import org.andengine.c.a.t;

public abstract class ResetEntity extends org.andengine.c.e.a_2 {
    public ResetEntity( float pX, float pY, final org.andengine.opengl.c.c.c pVertexBufferObject,
                    final org.andengine.opengl.d.e pShaderProgram )
    {
            super( pX, pY, pVertexBufferObject, pShaderProgram );

            a( new long[] { 150, 150, 150, 600 });
            ae();
            g( 0.2f );
            a( new t( 0.2f, 0.2f, 0.8f ) );

            // The entity rises 90 over 1.0f, and then ResetListener sets armed and starts the bob.
            this.a( new org.andengine.c.a.m( 1.0f, this.L(), this.L() + 90, new ResetListener( this  )) );
    }

    public final void hideEntity(){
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
     * armed is set by ResetListener, but unlike in DelayedEntity, onUpdate does not wait for it.
     */
    boolean armed = false;
}

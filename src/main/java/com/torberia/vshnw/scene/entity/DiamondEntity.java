/*
 * Abstract collectible diamond. The constructor passes 150L to a(), calls ae(), starts a 1.0f rise
 * of 80 handled on completion by BounceMoveListener, and adds a timer of 10 that calls
 * HideFinishListener. hideEntity() is the removal sequence. a() runs onUpdate() after the
 * superclass step, and b() calls d() on its first argument after the superclass draw.
 */
package com.torberia.vshnw.scene.entity;

public abstract class DiamondEntity extends org.andengine.c.e.a_2 {
    public DiamondEntity( float pX, float pY, final org.andengine.opengl.c.c.c pVertexBufferObject,
             final org.andengine.opengl.d.e pShaderProgram ){
             super( pX, pY, pVertexBufferObject, pShaderProgram );

             this.a( 150L );
             this.ae();

             // After the 1.0f rise of 80, BounceMoveListener starts the repeating 7-unit bob.
             this.a( new org.andengine.c.a.m( 1.0f, this.L(), this.L() + 80 , new BounceMoveListener(
                                     this ) ) ); 
             
             // HideFinishListener fires after 10 regardless of where the movement chain is.
             this.a(  new org.andengine.b.b.b.b( 10,
                             new HideFinishListener( this )) ); 
             
     }

     public final void hideEntity(){
             this.Y();
             this.c( false );
             // Y() runs both before and after c(false), and hideEntity keeps that order.
             this.Y();
             this.X();
             // d(true) is the last call, after the entity has already gone through c(false), Y()
             // and X().
             this.d( true );
     }

     @Override
     protected final void a( final float pSecondsElapsed ){
             super.a( pSecondsElapsed );
     // onUpdate runs every frame, unlike DelayedEntity, which waits for armed.
     this.onUpdate();
     }

     @Override
     protected final void b(org.andengine.opengl.util.e pShaderProgramManager, org.andengine.b.a.b pModelViewProjectionMatrix){
             super.b( pShaderProgramManager, pModelViewProjectionMatrix );

             pShaderProgramManager.d();
     }

     public abstract void onUpdate();

}

/*
 * Coin that shows a short rise and fall. It passes a() an eight-value array (four 40s, then four
 * 0s) and calls ae(). It then adds a u built from two movements, from L() to L() + 80 and back,
 * and PoppedCoinHideListener is notified when the second one finishes.
 */
package com.torberia.vshnw.scene.entity;

import org.andengine.c.a.u;

public final class PoppedCoinEntity extends org.andengine.c.e.a_2 {

	public PoppedCoinEntity(float pX, float pY, org.andengine.opengl.c.c.c pVertexBufferObject,
			org.andengine.opengl.d.e pShaderProgram) {
		super(pX, pY, pVertexBufferObject, pShaderProgram);

		a( new long[] { 40, 40, 40, 40, 0, 0, 0, 0 } );
		ae();

		// The second entry goes from L()+80 back to L() over 0.3f. PoppedCoinHideListener is notified
		// when it ends.
		final org.andengine.c.a.h[] lMoveModifiers = {
				new org.andengine.c.a.m( this.L(), this.L() + 80 , org.andengine.g.g.a.b.a() ),
				new org.andengine.c.a.m( 0.3f, this.L() + 80 ,
						this.L(), new PoppedCoinHideListener( this ), org.andengine.g.g.a.a_2.a() ),
		 };

		// Both movements take their values from L() as it is at construction, so their end points
		// do not follow later changes.
		a( new u( lMoveModifiers ) );
		
	}

}

/*
 * Abstract mushroom power-up that rises 40 over 0.7f, then gets its physics body from
 * MushroomBodySpawner and moves on its own. Each frame, a() runs onUpdate() once bodyReady is set.
 * Once a body exists it applies three rules: a hop when L() grew by more than 3, a floor of
 * maxSpeed on horizontal speed, and a reversal when the body stops. velocityX keeps the last
 * nonzero x velocity, lastY the previous L(), and canMove blocks hop velocities while a
 * JumpReadyListener timer is pending.
 */
package com.torberia.vshnw.scene.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class MushroomEntity extends org.andengine.c.e.h {
    public MushroomEntity( float pX, float pY, final org.andengine.opengl.c.c.b pVertexBufferObject, final org.andengine.opengl.d.e pShaderProgram, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef){
            super( pX, pY, pVertexBufferObject, pShaderProgram );

            this.g( 0.8f );

            this.a( new org.andengine.c.a.m( 0.7f, this.L(), this.L() + 40,  new MushroomBodySpawner(  this, physicsWorld, fixtureDef ) ) );

            // startX anchors the 64-wide grid test below, and lastY is the previous frame's L().
            startX =  K();
            lastY = L();

    }

    /**
     * Assumes the body exists. If called before MushroomBodySpawner has run, body is still null
     * and setActive throws NullPointerException.
     */
    public final void deactivate(){
            c( false );
            this.body.setActive( false );
            this.Y();
            this.X();
            this.d( true );
    }

    /**
     * Null until MushroomBodySpawner's callback; every use inside a() is guarded by the null
     * check.
     */
    Body body;
    private float startX;
    private float lastY;
    /**
     * Stays 0 until the body first moves sideways, which keeps the speed floor and reversal rules
     * idle until then.
     */
    private float velocityX;

    /**
     * maxSpeed is also the launch speed that MushroomBodySpawner sets.
     */
    float maxSpeed = 5.0f;
    boolean bodyReady = false;

    @Override
    protected final void a( final float pSecondsElapsed ){
        super.a( pSecondsElapsed );

        // bodyReady and body are both set in the same MushroomBodySpawner callback. Before that,
        // body is null and this block is skipped.
        if(bodyReady)
            this.onUpdate();

        if(this.body != null)
        {
            // This only triggers when L() grew by more than 3 since the last frame.
            if( this.L() > lastY + 3)
            {
                // The phase is (K() + M()/2 - startX) % 64. For example, 70 % 64 = 6, which is
                // below 32. Java's % keeps the sign, so negative offsets always pass.
                if( ( ( K()
                                + M()
                                        / 2.0f ) - startX )
                        % 64.0f < 32.0f )
                {
                    // Both hop branches use y 9, and only the sign of x differs. Inside the first
                    // 32 of each 64 window it goes left at -maxSpeed; otherwise it goes right.
                    if( canMove )
                        this.body.setLinearVelocity(
                                         -maxSpeed, 9 );
                }
                else if( this.canMove )
                    this.body.setLinearVelocity(
                        maxSpeed, 9 );

                // JumpReadyListener sets canMove back to true after the 1.0f wait.
                this.canMove = false;
                                
                // A new timer is added every time the L() test passes, even when canMove was
                // already false.
                this.a( new org.andengine.b.b.b.b( 1.0f ,  new JumpReadyListener( this ) ) );
            }

            // A nonzero speed below maxSpeed in magnitude is raised to ±maxSpeed while y is kept,
            // e.g. 2.5 becomes 5.
            if(   this.velocityX > 0 
                    && this.velocityX < maxSpeed)
            {
                this.velocityX = maxSpeed;
                this.body.setLinearVelocity( velocityX,
                    this.body.getLinearVelocity().y );
            }
            else if(   this.velocityX < 0 
                    && this.velocityX > -maxSpeed)
            {
                this.velocityX = -maxSpeed;
                this.body.setLinearVelocity( velocityX,
                    this.body.getLinearVelocity().y );
            }


            // A body that stopped horizontally while velocityX was nonzero is sent the opposite
            // way, e.g. velocityX 5 gives -5.
            if( this.body.getLinearVelocity().x == 0 
                                && this.velocityX != 0 )
            {
                // maxSpeed * velocityX / |velocityX| is maxSpeed with velocityX's sign, so
                // negating it reverses the direction whatever the stored magnitude.
                this.body.setLinearVelocity(
                                - (maxSpeed * velocityX / Math.abs( velocityX ) ),
                                this.body.getLinearVelocity().y );
            }

            // Only nonzero readings are stored, so the last direction survives a stop.
            if( this.body
                            .getLinearVelocity().x != 0 )
                    this.velocityX = this.body
                                    .getLinearVelocity().x;
        }

        // lastY updates every frame, even before the body exists.
        this.lastY = L();
    }

    boolean canMove = true;
    public abstract void onUpdate();
}

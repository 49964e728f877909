/*
 * A TimedPlatform that carries the player by its own change in K(). a(float) stores K() in
 * previousX after each update. onActivate shifts the player by K() - previousX when the player
 * passes a(this) and the L()/O() check, and is neither auto-running nor dead. It then moves the
 * player's Box2D body to match.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.TimedPlatform;

final class MovingPlatform extends TimedPlatform {
	final GameScene scene;
	float previousX;

	MovingPlatform(final GameScene game, final float pX, final float pY,
			final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e texturebuffer,
			final org.andengine.d.a.a.e pPhysicsWorld, final BodyType pBodyType,
			final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera, final PlayerSprite player, final float delay,
            final int startPlatform) {
		super(pX, pY, pTextureRegion, texturebuffer, pPhysicsWorld, pBodyType,
				pFixtureDef, pCamera, 0, player, delay, startPlatform);
		previousX = K();
		scene = game;
	} 

	@Override
	public void onActivate() {
		if(scene.player.a(this) && !scene.player.isAutoRunActive()){
			// With player L() 400, player O() 64 and platform O() 32: 5 + 400 - 32 + 16 = 389, so
			// the player moves only when the platform's L() is below 389.
			if(5 + (scene.player.L() - scene.player.O()/2 + O()/2) > L() && !scene.player.dead){
				//carry the player along with the platform's horizontal movement
				scene.player.b(scene.player.K() + (K() - previousX));
				// Body coordinates are the sprite's K() and L() divided by 32, so 320 becomes 10;
				// the angle is reset to 0.
				scene.player.getBody().setTransform(new Vector2(scene.player.K() / 32.0f, scene.player.L() / 32.0f), 0);
			}
		}
	}

	@Override
	protected void a(final float deltaTime) {
		super.a(deltaTime);
		// Recorded after super.a so the next onActivate carries the player by this frame's
		// movement only.
		previousX = K();
	}
}

/*
 * Builds a column of count RecyclingPlatforms that share this factory, so each one can find the
 * current top platform through last and the gap through spacing.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.torberia.vshnw.texture.ResourceManager;

public final class PlatformRowFactory {
	TriggeredPlatform last;
	public float spacing = 250;
	private int count = 5;
	private int difficulty = -1;
	public final TriggeredPlatform[] createPlatforms(org.andengine.d.b.e pMapObject, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerSprite player, int difficulty) {
		TriggeredPlatform[] returned = new TriggeredPlatform[count];
		this.difficulty = difficulty;
		for(int i = 0; i < count; i++) {
			// All platforms take the object's centre x, and y climbs by spacing from 50, giving
			// 50, 300, 550, 800 and 1050 with the defaults.
			TriggeredPlatform current = new RecyclingPlatform(this, pMapObject.a() + pMapObject.c() / 2, (spacing) * (i) + 50, pTextureRegion, vertexBufferObjectManager, physicsWorld, BodyType.KinematicBody, fixtureDef, camera, player);
			returned[i] = current;
			// Only difficulty above 0 changes e(): 3 with alternateTiles, 4 for multiples of 10,
			// otherwise difficulty / 20.
			if(this.difficulty > 0) {
				if(ResourceManager.getInstance().gameScene.alternateTiles) {
					current.e(3);
				} else
					if(difficulty % 10 == 0) {
						current.e(4);	
					} else  {
						current.e((difficulty / 20));	
					}
			}
		}
		// The platform with the highest y starts as last.
		last = returned[returned.length - 1];
		return returned;
	}
}

/*
 * Turns map data into static ground bodies tagged "ground", flipping y against 704.
 * createGroundBody scales tile indices by 32, and createTerrainGround reads a map object's first
 * property to choose between a box and a sloped line.
 */
package com.torberia.vshnw.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class GroundFactory {
	public static final Body createGroundBody(final int y, final int beginX, final int endX, final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFloorFixtureDef) {
		// Tile indices become pixels at 32 each, and y is flipped with a +2 offset: y=3, beginX=1,
		// endX=4 gives a line from (32, 610) to (128, 610).
		final Body returned = org.andengine.d.a.a.d.a(pPhysicsWorld, beginX * 32, 704 - y * 32 + 2, endX * 32, 704 - y * 32 + 2, pFloorFixtureDef);
		returned.setUserData("ground");
		return returned;
	}
	
	// Without properties the map object becomes a static box; "-1" and "1" make a sloped line.
	public static final void createTerrainGround(final org.andengine.d.b.e pMapObject, final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFloorFixtureDef, final FixtureDef pWallFixtureDef) {
		final org.andengine.d.b.j properties = pMapObject.e();
        if (properties.size() == 0) {
            // The box is centred on the object: a()=64, c()=128, b()=100, d()=32 give a centre of
            // (128, 588).
            final Body wallBody = org.andengine.d.a.a.d.a(pPhysicsWorld, pMapObject.a() + pMapObject.c() / 2, 704 - pMapObject.b() - pMapObject.d() / 2, pMapObject.c(), pMapObject.d(), BodyType.StaticBody, pFloorFixtureDef);
            wallBody.setUserData("ground");
        } else if (properties.get(0).a().equals("-1")) {
            // Only property 0 is read, and a value other than "-1" or "1" builds no body. Here the
            // left end takes 704 - b() - 1 and the right end takes 704 - b() - d(); the "1" case
            // swaps the two.
            final Body ground = org.andengine.d.a.a.d.a(pPhysicsWorld, pMapObject.a(), 704 - pMapObject.b() - 1, pMapObject.a() + pMapObject.c(), 704 - pMapObject.b() - pMapObject.d(), pWallFixtureDef);
            ground.setUserData("ground");
        } else if(properties.get(0).a().equals("1")) {
        	final Body ground = org.andengine.d.a.a.d.a(pPhysicsWorld, pMapObject.a(), 704 - pMapObject.b() - pMapObject.d(), pMapObject.a() + pMapObject.c(), 704 - pMapObject.b() - 1, pWallFixtureDef);
        	ground.setUserData("ground");
        }
	}
}

// Stand-in for the engine's physics connector: after each world step it moves an entity to its body (32 pixels to a
// metre; the entity's centre goes to the body's origin) and turns it by the body's angle.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class b {
	private final org.andengine.c.a_2 entity;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public b(org.andengine.c.c_2 entity, Body body) {
		this(entity, body, true, true);
	}

	public b(org.andengine.c.c_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
		this.entity = (org.andengine.c.a_2) entity;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	public void a_(float pSecondsElapsed) {
		if (this.updatePosition) {
			final Vector2 position = this.body.getPosition();
			float[] point = { position.x * d.PIXELS_PER_METER, position.y * d.PIXELS_PER_METER };
			if (this.entity.engineParent() != null) {
				point = this.entity.engineParent().engineFromScene(point[0], point[1]);
			}
			this.entity.c(point[0], point[1]);
		}
		if (this.updateRotation) {
			// Box2D turns counter-clockwise in radians, the entity clockwise in degrees.
			this.entity.d((float) -Math.toDegrees(this.body.body.getAngle()));
		}
	}
}

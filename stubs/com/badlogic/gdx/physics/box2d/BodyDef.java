// Stand-in for Box2D's BodyDef: holds the body type enum, each constant naming its JBox2D type.
package com.badlogic.gdx.physics.box2d;

/**
 * Holds just the type; libGDX's BodyDef also holds position and angle.
 */
public class BodyDef {
	public enum BodyType {
		StaticBody(org.jbox2d.dynamics.BodyType.STATIC),
		KinematicBody(org.jbox2d.dynamics.BodyType.KINEMATIC),
		DynamicBody(org.jbox2d.dynamics.BodyType.DYNAMIC);

		public final org.jbox2d.dynamics.BodyType type;

		BodyType(org.jbox2d.dynamics.BodyType type) {
			this.type = type;
		}

		static BodyType of(org.jbox2d.dynamics.BodyType type) {
			for (BodyType bodyType : values()) {
				if (bodyType.type == type) {
					return bodyType;
				}
			}
			return null;
		}
	}
}

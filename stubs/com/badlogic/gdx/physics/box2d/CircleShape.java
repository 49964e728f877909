// Stand-in for Box2D's CircleShape: wraps a JBox2D circle.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class CircleShape extends Shape {
	public CircleShape() {
		super(new org.jbox2d.collision.shapes.CircleShape());
	}

	public void setRadius(float radius) {
		this.shape.m_radius = radius;
	}

	public void setPosition(Vector2 position) {
		((org.jbox2d.collision.shapes.CircleShape) this.shape).m_p.set(position.x, position.y);
	}
}

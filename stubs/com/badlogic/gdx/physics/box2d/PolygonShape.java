// Stand-in for Box2D's PolygonShape: wraps a JBox2D polygon.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
	public PolygonShape() {
		super(new org.jbox2d.collision.shapes.PolygonShape());
	}

	public void set(Vector2[] vertices) {
		final Vec2[] points = new Vec2[vertices.length];
		for (int i = 0; i < vertices.length; i++) {
			points[i] = new Vec2(vertices[i].x, vertices[i].y);
		}
		((org.jbox2d.collision.shapes.PolygonShape) this.shape).set(points, points.length);
	}

	public void setAsBox(float halfWidth, float halfHeight, Vector2 center, float angle) {
		((org.jbox2d.collision.shapes.PolygonShape) this.shape).setAsBox(halfWidth, halfHeight, new Vec2(center.x, center.y), angle);
	}
}

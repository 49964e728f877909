// Stand-in for Box2D's Shape: wraps a JBox2D shape; a fixture's shape is wrapped as a plain Shape.
package com.badlogic.gdx.physics.box2d;

public class Shape {
	public final org.jbox2d.collision.shapes.Shape shape;

	public Shape(org.jbox2d.collision.shapes.Shape shape) {
		this.shape = shape;
	}

	public float getRadius() {
		return this.shape.m_radius;
	}

	// JBox2D shapes hold no native memory and a fixture keeps its own copy: nothing to free.
	public void dispose() {
	}
}

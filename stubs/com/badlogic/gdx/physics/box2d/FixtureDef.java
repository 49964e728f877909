// Stand-in for Box2D's FixtureDef: the values a fixture is made from (Body.createFixture hands them to JBox2D).
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public Shape shape;
	public final Filter filter = new Filter();
	public boolean isSensor;
	public float density;
	public float friction = 0.2f;
	public float restitution;
}

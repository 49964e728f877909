// Stand-in for Box2D's RevoluteJointDef: fills a JBox2D revolute joint definition (the physics world creates the joint).
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.jbox2d.common.Vec2;

public class RevoluteJointDef {
	public final org.jbox2d.dynamics.joints.RevoluteJointDef def = new org.jbox2d.dynamics.joints.RevoluteJointDef();
	public boolean enableLimit;
	public float lowerAngle;
	public float upperAngle;

	public void initialize(Body bodyA, Body bodyB, Vector2 anchor) {
		this.def.initialize(bodyA.body, bodyB.body, new Vec2(anchor.x, anchor.y));
	}
}

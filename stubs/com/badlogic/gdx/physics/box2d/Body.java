// Stand-in for Box2D's Body: wraps a JBox2D body, whose own user data holds this wrapper.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

import java.util.ArrayList;

public class Body {
	public final org.jbox2d.dynamics.Body body;
	private Object userData;

	public Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	public Fixture createFixture(FixtureDef def) {
		final org.jbox2d.dynamics.FixtureDef jboxDef = new org.jbox2d.dynamics.FixtureDef();
		jboxDef.shape = def.shape.shape;
		jboxDef.density = def.density;
		jboxDef.friction = def.friction;
		jboxDef.restitution = def.restitution;
		jboxDef.isSensor = def.isSensor;
		jboxDef.filter.categoryBits = def.filter.categoryBits & 0xFFFF;
		jboxDef.filter.maskBits = def.filter.maskBits & 0xFFFF;
		return new Fixture(this.body.createFixture(jboxDef));
	}

	public void destroyFixture(Fixture fixture) {
		this.body.destroyFixture(fixture.fixture);
	}

	// In creation order: JBox2D puts each new fixture at the head of its list.
	public ArrayList<Fixture> getFixtureList() {
		// Builds a new list on each call, so changing it leaves the body's fixtures alone; libGDX
		// returns the body's own Array.
		final ArrayList<Fixture> fixtures = new ArrayList<Fixture>();
		for (org.jbox2d.dynamics.Fixture fixture = this.body.getFixtureList(); fixture != null; fixture = fixture.getNext()) {
			fixtures.add(0, (Fixture) fixture.getUserData());
		}
		return fixtures;
	}

	/**
	 * Returns a new Vector2 on each call, as getPosition and getWorldCenter also do; libGDX
	 * refills and returns one Vector2 that the body keeps.
	 */
	public Vector2 getLinearVelocity() {
		final Vec2 velocity = this.body.getLinearVelocity();
		return new Vector2(velocity.x, velocity.y);
	}

	public Vector2 getPosition() {
		final Vec2 position = this.body.getPosition();
		return new Vector2(position.x, position.y);
	}

	public Vector2 getWorldCenter() {
		final Vec2 center = this.body.getWorldCenter();
		return new Vector2(center.x, center.y);
	}

	public BodyDef.BodyType getType() {
		return BodyDef.BodyType.of(this.body.getType());
	}

	public void setType(BodyDef.BodyType type) {
		this.body.setType(type.type);
	}

	public Object getUserData() {
		return this.userData;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	public boolean isActive() {
		return this.body.isActive();
	}

	public void setActive(boolean active) {
		this.body.setActive(active);
	}

	public void setAngularVelocity(float omega) {
		this.body.setAngularVelocity(omega);
	}

	public void resetMassData() {
		this.body.resetMassData();
	}

	public void setBullet(boolean bullet) {
		this.body.setBullet(bullet);
	}

	public void setFixedRotation(boolean fixedRotation) {
		this.body.setFixedRotation(fixedRotation);
	}

	public void setLinearDamping(float linearDamping) {
		this.body.setLinearDamping(linearDamping);
	}

	public void setLinearVelocity(Vector2 velocity) {
		setLinearVelocity(velocity.x, velocity.y);
	}

	public void setLinearVelocity(float x, float y) {
		this.body.setLinearVelocity(new Vec2(x, y));
	}

	public void setTransform(Vector2 position, float angle) {
		setTransform(position.x, position.y, angle);
	}

	public void setTransform(float x, float y, float angle) {
		this.body.setTransform(new Vec2(x, y), angle);
	}

	public void applyLinearImpulse(Vector2 impulse, Vector2 point) {
		this.body.applyLinearImpulse(new Vec2(impulse.x, impulse.y), new Vec2(point.x, point.y));
	}
}

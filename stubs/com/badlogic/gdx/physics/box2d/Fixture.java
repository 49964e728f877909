// Stand-in for Box2D's Fixture: wraps a JBox2D fixture, whose own user data holds this wrapper.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	final org.jbox2d.dynamics.Fixture fixture;
	private final Shape shape;
	private Object userData;

	Fixture(org.jbox2d.dynamics.Fixture fixture) {
		this.fixture = fixture;
		this.shape = new Shape(fixture.getShape());
		fixture.setUserData(this);
	}

	public Body getBody() {
		return (Body) this.fixture.getBody().getUserData();
	}

	/**
	 * Always a plain Shape, so casting it to CircleShape or PolygonShape fails; libGDX returns the
	 * subclass for the shape's type.
	 */
	public Shape getShape() {
		return this.shape;
	}

	public Object getUserData() {
		return this.userData;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	public void setDensity(float density) {
		this.fixture.setDensity(density);
	}

	public void setFriction(float friction) {
		this.fixture.setFriction(friction);
	}

	public void setSensor(boolean sensor) {
		this.fixture.setSensor(sensor);
	}

	// A copy: changes reach the fixture only through setFilterData.
	public Filter getFilterData() {
		final Filter filter = new Filter();
		filter.categoryBits = (short) this.fixture.getFilterData().categoryBits;
		filter.maskBits = (short) this.fixture.getFilterData().maskBits;
		return filter;
	}

	public void setFilterData(Filter filter) {
		final org.jbox2d.dynamics.Filter jboxFilter = new org.jbox2d.dynamics.Filter();
		jboxFilter.set(this.fixture.getFilterData());
		jboxFilter.categoryBits = filter.categoryBits & 0xFFFF;
		jboxFilter.maskBits = filter.maskBits & 0xFFFF;
		this.fixture.setFilterData(jboxFilter);
	}
}

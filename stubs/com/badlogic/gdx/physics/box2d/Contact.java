// Stand-in for Box2D's Contact: wraps the JBox2D contact handed to the world's contact listener.
package com.badlogic.gdx.physics.box2d;

public class Contact {
	private final org.jbox2d.dynamics.contacts.Contact contact;

	public Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	public Fixture getFixtureA() {
		return (Fixture) this.contact.getFixtureA().getUserData();
	}

	public Fixture getFixtureB() {
		return (Fixture) this.contact.getFixtureB().getUserData();
	}

	public void setEnabled(boolean enabled) {
		this.contact.setEnabled(enabled);
	}
}

// Stand-in for the engine's physics world: an update handler that steps a JBox2D world each tick, then moves each
// connected entity to its body; it hands JBox2D's contacts on to the game's ContactListener.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.World;

import java.util.ArrayList;
import java.util.Iterator;

public class e implements org.andengine.b.b.c {
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 3;

	final World world;
	private final ArrayList<b> connectors = new ArrayList<b>();
	private boolean disposed;

	public e(Vector2 gravity, boolean allowSleep) {
		this.world = new World(new Vec2(gravity.x, gravity.y));
		this.world.setAllowSleep(allowSleep);
	}

	@Override
	public void a_(float pSecondsElapsed) {
		if (this.disposed) {
			return;
		}
		this.world.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (b connector : new ArrayList<b>(this.connectors)) {
			connector.a_(pSecondsElapsed);
		}
	}

	/** Nothing is carried from one step to the next, so there is nothing to reset. */
	@Override
	public void h_() {
	}

	public void a(b connector) {
		this.connectors.add(connector);
	}

	public void b(b connector) {
		this.connectors.remove(connector);
	}

	public void a(Body body) {
		this.world.destroyBody(body.body);
	}

	public void a(RevoluteJointDef jointDef) {
		jointDef.def.enableLimit = jointDef.enableLimit;
		jointDef.def.lowerAngle = jointDef.lowerAngle;
		jointDef.def.upperAngle = jointDef.upperAngle;
		this.world.createJoint(jointDef.def);
	}

	public void a(final ContactListener listener) {
		// preSolve and postSolve hand on a new Manifold and ContactImpulse built without JBox2D's
		// data, unlike Box2D, which gives the contact's old manifold and solved impulses.
		this.world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			@Override
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.beginContact(new Contact(contact));
			}

			@Override
			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.endContact(new Contact(contact));
			}

			@Override
			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.collision.Manifold oldManifold) {
				listener.preSolve(new Contact(contact), new Manifold());
			}

			@Override
			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse impulse) {
				listener.postSolve(new Contact(contact), new ContactImpulse());
			}
		});
	}

	/** The bodies now in the world (a copy, so they can be destroyed while iterating). */
	public Iterator<Body> e() {
		final ArrayList<Body> bodies = new ArrayList<Body>();
		for (org.jbox2d.dynamics.Body body = this.world.getBodyList(); body != null; body = body.getNext()) {
			bodies.add((Body) body.getUserData());
		}
		return bodies.iterator();
	}

	/** Clears the forces left on the bodies. */
	public void b() {
		this.world.clearForces();
	}

	/** Unregisters every physics connector. */
	public void c() {
		this.connectors.clear();
	}

	/** Disposes the world: it is no longer stepped. */
	public void d() {
		// This only stops stepping, and bodies, joints and connectors stay; AndEngine's dispose
		// frees the Box2D world itself.
		this.disposed = true;
	}
}

// Stand-in for the engine's physics factory: fixture definitions, and bodies (boxes, circles, polygons, lines) made in
// the world's JBox2D world. Positions and sizes are given in pixels, 32 to a metre; polygon vertices in metres around
// the body's origin. A body made from an entity sits at the entity's centre in scene coordinates, with its scaled size.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;

public final class d {
	static final float PIXELS_PER_METER = 32f;

	private d() {
	}

	public static FixtureDef a(float density) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		return fixtureDef;
	}

	public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short categoryBits, short maskBits) {
		final FixtureDef fixtureDef = a(density);
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		fixtureDef.isSensor = sensor;
		fixtureDef.filter.categoryBits = categoryBits;
		fixtureDef.filter.maskBits = maskBits;
		return fixtureDef;
	}

	/** A box the size of the entity. */
	public static Body a(e world, org.andengine.c.d.a_2 entity, BodyType type, FixtureDef fixtureDef) {
		final PolygonShape box = new PolygonShape();
		box.setAsBox(entity.N() / 2 / PIXELS_PER_METER, entity.P() / 2 / PIXELS_PER_METER, new Vector2(), 0);
		return create(world, entity, type, fixtureDef, box);
	}

	/** A circle as wide as the entity. */
	public static Body b(e world, org.andengine.c.d.a_2 entity, BodyType type, FixtureDef fixtureDef) {
		final CircleShape circle = new CircleShape();
		circle.setRadius(entity.N() / 2 / PIXELS_PER_METER);
		return create(world, entity, type, fixtureDef, circle);
	}

	/** A polygon whose vertices are given in metres around the entity's centre. */
	public static Body a(e world, org.andengine.c.d.a_2 entity, Vector2[] vertices, BodyType type, FixtureDef fixtureDef) {
		final PolygonShape polygon = new PolygonShape();
		polygon.set(vertices);
		return create(world, entity, type, fixtureDef, polygon);
	}

	/** A box centred on (x, y). */
	public static Body a(e world, float x, float y, float width, float height, BodyType type, FixtureDef fixtureDef) {
		final PolygonShape box = new PolygonShape();
		box.setAsBox(width / 2 / PIXELS_PER_METER, height / 2 / PIXELS_PER_METER, new Vector2(), 0);
		return create(world, x, y, 0, type, fixtureDef, box);
	}

	/** A circle centred on (x, y). */
	public static Body a(e world, float x, float y, float radius, BodyType type, FixtureDef fixtureDef) {
		final CircleShape circle = new CircleShape();
		circle.setRadius(radius / PIXELS_PER_METER);
		return create(world, x, y, 0, type, fixtureDef, circle);
	}

	/** A static line from (x1, y1) to (x2, y2), on a body at the origin. */
	public static Body a(e world, float x1, float y1, float x2, float y2, FixtureDef fixtureDef) {
		final EdgeShape edge = new EdgeShape();
		edge.set(new Vec2(x1 / PIXELS_PER_METER, y1 / PIXELS_PER_METER), new Vec2(x2 / PIXELS_PER_METER, y2 / PIXELS_PER_METER));
		return create(world, 0, 0, 0, BodyType.StaticBody, fixtureDef, new Shape(edge));
	}

	private static Body create(e world, org.andengine.c.d.a_2 entity, BodyType type, FixtureDef fixtureDef, Shape shape) {
		final float[] center = entity.engineToScene(entity.M() / 2, entity.O() / 2);
		return create(world, center[0], center[1], entity.Q(), type, fixtureDef, shape);
	}

	private static Body create(e world, float x, float y, float rotation, BodyType type, FixtureDef fixtureDef, Shape shape) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = type.type;
		bodyDef.position.set(x / PIXELS_PER_METER, y / PIXELS_PER_METER);
		bodyDef.angle = (float) -Math.toRadians(rotation);
		final Body body = new Body(world.world.createBody(bodyDef));
		// The fixture is made from the caller's definition with this shape; the definition is left as it was.
		final Shape callerShape = fixtureDef.shape;
		fixtureDef.shape = shape;
		body.createFixture(fixtureDef);
		fixtureDef.shape = callerShape;
		return body;
	}
}

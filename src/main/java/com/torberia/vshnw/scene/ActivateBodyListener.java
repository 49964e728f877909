/*
 * When invoked, calls Y() on the held GravityDropBody, then makes its Box2D body dynamic so the
 * physics world starts moving it.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

final class ActivateBodyListener implements org.andengine.b.b.b.a_2 {
	
	final GravityDropBody body;

	ActivateBodyListener(GravityDropBody body) {
		this.body = body;
	}

	@Override
	public void a(org.andengine.b.b.b.b pModifier) {
		body.Y();
		body.body.setType(BodyType.DynamicBody);
	}
}

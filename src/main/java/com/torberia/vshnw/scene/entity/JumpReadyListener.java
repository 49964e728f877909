package com.torberia.vshnw.scene.entity;

final class JumpReadyListener implements org.andengine.b.b.b.a_2 {
	final PhysicsPlayerEntity parent;

	JumpReadyListener(PhysicsPlayerEntity p) {
		this.parent = p;
	}

	/**
	 * This re-enables the velocity change that PhysicsPlayerEntity disabled 1.0f earlier.
	 */
	public final void a(final org.andengine.b.b.b.b paramb) {
		parent.canMove = true;
	}
}

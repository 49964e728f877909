package com.torberia.vshnw.scene.entity;

final class JumpReadyListener implements org.andengine.b.b.b.a_2 {
	final MushroomEntity parent;

	JumpReadyListener(MushroomEntity p) {
		this.parent = p;
	}

	/**
	 * This re-enables the velocity change that MushroomEntity disabled 1.0f earlier.
	 */
	public final void a(final org.andengine.b.b.b.b paramb) {
		parent.canMove = true;
	}
}

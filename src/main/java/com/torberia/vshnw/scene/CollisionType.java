package com.torberia.vshnw.scene;

//List of different types of collisions
enum CollisionType {
	/**
	 * Reordering these values changes their ordinal() numbers.
	 */
	PLAYER_DIE, ENEMY_DIE, NO_COLLISION, DEFAULT;
}

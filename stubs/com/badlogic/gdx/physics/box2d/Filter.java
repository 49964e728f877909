// Stand-in for Box2D's Filter: collision category and mask bits (by default: category 1, colliding with all).
package com.badlogic.gdx.physics.box2d;

/**
 * Lacks the groupIndex field that libGDX's Filter has.
 */
public class Filter {
	public short categoryBits = 1;
	public short maskBits = -1;
}

// Stand-in for Box2D's Manifold: passed to ContactListener.preSolve; the project reads nothing of it.
package com.badlogic.gdx.physics.box2d;

public class Manifold {
}

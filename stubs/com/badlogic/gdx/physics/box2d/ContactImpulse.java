// Stand-in for Box2D's ContactImpulse: passed to ContactListener.postSolve; the project reads nothing of it.
package com.badlogic.gdx.physics.box2d;

public class ContactImpulse {
}

// Stand-in for Box2D's vector: x is held in a, y in b (metres where a body's values are meant).
package com.badlogic.gdx.a;

public class a_2 {
	public float a;
	public float b;

	public a_2() {
	}

	public a_2(float x, float y) {
		this.a = x;
		this.b = y;
	}

	public a_2(a_2 other) {
		this(other.a, other.b);
	}
}

// Stand-in for the engine's concrete physics world (new a_2(gravity, (byte) 0)): the second value allows bodies to sleep
// when it is not 0.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;

public class a_2 extends e {
	public a_2(Vector2 gravity, byte allowSleep) {
		super(gravity, allowSleep != 0);
	}
}

// Stand-in for the engine's TouchEvent (obfuscated org.andengine.e.b.a_2): an action (MotionEvent's masked action:
// 0 down, 1 up, 2 move, 3 cancel, 4 outside) at a point in the receiver's coordinates (y grows upward).
package org.andengine.e.b;

public class a_2 {
	private final int action;
	private final float x, y;

	public a_2(int pAction, float pX, float pY) {
		this.action = pAction;
		this.x = pX;
		this.y = pY;
	}

	public float b() { return x; }
	public float engineY() { return y; }
	public int e() { return action; }
	public boolean f() { return action == 0; }
	public boolean g() { return action == 1; }
	public boolean h() { return action == 2; }
	public boolean i() { return action == 3; }
	public boolean j() { return action == 4; }
}

// Stand-in for the engine's scaling menu-item decorator (obfuscated org.andengine.c.c.b.b.a.b): holds an item as its
// child, answers for it, and shows it slightly enlarged while it is pressed.
package org.andengine.c.c.b.b.a;

public class b extends org.andengine.c.a_2 implements org.andengine.c.c.b.b.a_2 {
	private final org.andengine.c.c.b.b.a_2 item;

	public b(org.andengine.c.c.b.b.a_2 pItem) {
		this.item = pItem;
		c(pItem);
	}

	public int b() { return item.b(); }

	public void c(float pX, float pY) { item.c(pX, pY); }

	public boolean engineContains(float pSceneX, float pSceneY) { return item.engineContains(pSceneX, pSceneY); }

	/** Pressed (true) or released. */
	public void engineSelect(boolean pSelected) {
		((org.andengine.c.a_2) item).g(pSelected ? 1.2f : 1f);
	}
}

// Stand-in for the engine's menu click listener (obfuscated org.andengine.c.c.b.b_2).
package org.andengine.c.c.b;

public interface b_2 {
	/** A menu item was clicked; true when handled. */
	boolean a(org.andengine.c.c.b.b.a_2 pMenuItem);
}

// Stand-in for the engine's entity-modifier listener (obfuscated org.andengine.c.a.i).
package org.andengine.c.a;

public interface i {
	/** The modifier started on the item. */
	void a(Object pItem);

	/** The modifier finished on the item. */
	void a(org.andengine.g.g.g pModifier, Object pItem);
}

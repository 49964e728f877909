// Stand-in for the engine's sub-options (returned by EngineOptions c(), d(), e()): flags the game switches on.
package org.andengine.b.c;

public class OptionGroup {
	private boolean first, second;

	public void a() { first = true; }
	public void c() { second = true; }
}

// Stand-in for the engine's timer callback (obfuscated org.andengine.b.b.b.a_2).
package org.andengine.b.b.b;

public interface a_2 {
	void a(b pTimerHandler);
}

// Stand-in for the engine's create-resources callback (obfuscated org.andengine.f.b).
package org.andengine.f;

public interface b {
	void a();
}

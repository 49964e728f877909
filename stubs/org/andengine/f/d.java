// Stand-in for the engine's populate-scene callback (obfuscated org.andengine.f.d).
package org.andengine.f;

public interface d {
	void a();
}

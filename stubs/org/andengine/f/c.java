// Stand-in for the engine's create-scene callback (obfuscated org.andengine.f.c): takes the first scene.
package org.andengine.f;

public interface c {
	void a(org.andengine.c.c.e pScene);
}

// Stand-in for the engine's texture manager (returned by the base activity's o()): keeps the textures that are loaded.
package org.andengine.opengl.c;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<Object> loaded = new HashSet<Object>();

	/**
	 * Only records the texture; nothing is sent to the GPU.
	 */
	public void engineLoad(Object pTexture) { loaded.add(pTexture); }
	public void engineUnload(Object pTexture) { loaded.remove(pTexture); }
	public boolean engineIsLoaded(Object pTexture) { return loaded.contains(pTexture); }
}

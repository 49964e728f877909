// Stand-in for the engine's sound factory (obfuscated org.andengine.a.b.b): makes a Sound for a file in the assets (under
// the base path). No file is read; IOException is the loader's declared failure.
package org.andengine.a.b;

import android.content.Context;
import java.io.IOException;

public final class b {
	private static String basePath = "";

	private b() {
	}

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static a_2 a(SoundManager pSoundManager, Context pContext, String pAsset) throws IOException {
		// Never throws, even for an absent asset, unlike AndEngine.
		return new a_2(pSoundManager, basePath + pAsset);
	}
}

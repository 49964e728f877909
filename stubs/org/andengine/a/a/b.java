// Stand-in for the engine's music factory (obfuscated org.andengine.a.a.b): makes Music for a file in the assets (under
// the base path). No file is read; IOException is the loader's declared failure.
package org.andengine.a.a;

import android.content.Context;
import java.io.IOException;

public final class b {
	private static String basePath = "";

	private b() {
	}

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static a_2 a(MusicManager pMusicManager, Context pContext, String pAsset) throws IOException {
		// Never throws, even for an absent asset, unlike AndEngine.
		return new a_2(pMusicManager, basePath + pAsset);
	}
}

// Stand-in for the engine's font factory (obfuscated org.andengine.opengl.a.b): fonts from TrueType files in the
// assets (under the base path), through Typeface.createFromAsset, which fails if the file is missing.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class b {
	private static final float DEFAULT_SIZE = 32f;
	private static String basePath = "";

	private b() {
	}

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	/** A font of the given size and stroke width. */
	public static a_2 a(FontManager pFontManager, org.andengine.opengl.c.a.a.a_2 pTexture, AssetManager pAssets, String pFile,
			float pSize, float pStrokeWidth) {
		// pTexture is ignored here, whereas the engine's font draws its glyphs into that texture.
		return new a_2(pFontManager, Typeface.createFromAsset(pAssets, basePath + pFile), pSize, pStrokeWidth);
	}

	/** A font of the default size. */
	public static a_2 a(FontManager pFontManager, org.andengine.opengl.c.a.a.a_2 pTexture, AssetManager pAssets, String pFile) {
		return a(pFontManager, pTexture, pAssets, pFile, DEFAULT_SIZE, 0);
	}
}

// Stand-in for the engine's atlas region factory (obfuscated org.andengine.opengl.c.a.a.b): makes regions from images in
// the assets (under the base path); a region's size is the image's, read from its header only. An image that cannot be
// read is logged and gives an empty region.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public final class b {
	private static String basePath = "";

	private b() {
	}

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	/**
	 * Only the image's size is read, and no pixels are ever decoded or placed in the atlas,
	 * whereas the engine's factory puts the image at a spot in the atlas.
	 */
	public static org.andengine.opengl.c.c.b a(a_2 pAtlas, Context pContext, String pAsset) {
		int[] size = size(pContext, pAsset);
		return new org.andengine.opengl.c.c.b(pAtlas, size[0], size[1]);
	}

	public static org.andengine.opengl.c.c.b a(c pAtlas, Context pContext, String pAsset) {
		int[] size = size(pContext, pAsset);
		org.andengine.opengl.c.c.b region = new org.andengine.opengl.c.c.b(pAtlas, size[0], size[1]);
		pAtlas.engineAdd(region);
		return region;
	}

	public static org.andengine.opengl.c.c.c a(c pAtlas, Context pContext, String pAsset, int pColumns, int pRows) {
		int[] size = size(pContext, pAsset);
		org.andengine.opengl.c.c.c region = new org.andengine.opengl.c.c.c(pAtlas, size[0], size[1], pColumns, pRows);
		pAtlas.engineAdd(region);
		return region;
	}

	private static int[] size(Context pContext, String pAsset) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(basePath + pAsset)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			org.andengine.g.d.a_2.a(e);
		}
		return new int[] { Math.max(options.outWidth, 0), Math.max(options.outHeight, 0) };
	}
}

// Stand-in for the engine's Font (obfuscated org.andengine.opengl.a.a_2): a typeface from the assets at a size; it
// measures text with android.graphics.Paint.
package org.andengine.opengl.a;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a_2 {
	private final FontManager fontManager;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float size, strokeWidth;

	a_2(FontManager pFontManager, Typeface pTypeface, float pSize, float pStrokeWidth) {
		this.fontManager = pFontManager;
		this.size = pSize;
		this.strokeWidth = pStrokeWidth;
		paint.setTypeface(pTypeface);
		paint.setTextSize(pSize);
	}

	/** Loads the font into its manager. */
	public void c() { fontManager.engineLoad(this); }

	/** Width of one line of text. */
	public float engineMeasure(String pLine) {
		return paint.measureText(pLine) + 2 * strokeWidth;
	}

	/** Height of one line of text. */
	public float engineLineHeight() {
		float spacing = paint.getFontSpacing();
		return (spacing > 0 ? spacing : size) + 2 * strokeWidth;
	}
}

// Stand-in for the engine's buildable bitmap texture atlas (obfuscated org.andengine.opengl.c.a.a.c): collects regions
// and, when built, packs them into its area in rows; a region that does not fit makes the build fail.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;

public class c extends a_2 {
	private final ArrayList<org.andengine.opengl.c.c.b> regions = new ArrayList<org.andengine.opengl.c.c.b>();

	public c(org.andengine.opengl.c.TextureManager pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
		super(pTextureManager, pWidth, pHeight, pOptions);
	}

	public void engineAdd(org.andengine.opengl.c.c.b pRegion) {
		regions.add(pRegion);
	}

	/** Packs the regions, tallest first, into rows across the atlas. */
	public void a(org.andengine.opengl.c.a.b.a.a_2 pBuilder) throws org.andengine.opengl.c.a.b.a.f {
		// Only checks that the regions fit, row by row, and gives them no place in the atlas,
		// whereas the engine's builder sets each region's position.
		ArrayList<org.andengine.opengl.c.c.b> sorted = new ArrayList<org.andengine.opengl.c.c.b>(regions);
		sorted.sort((r1, r2) -> Float.compare(r2.engineFullHeight(), r1.engineFullHeight()));
		int spacing = pBuilder.engineSpacing(), padding = pBuilder.enginePadding();
		float x = 0, y = 0, rowHeight = 0;
		for (org.andengine.opengl.c.c.b region : sorted) {
			float w = region.engineFullWidth() + 2 * padding, h = region.engineFullHeight() + 2 * padding;
			if (x > 0 && x + w > engineWidth()) {
				x = 0;
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			if (x + w > engineWidth() || y + h > engineHeight()) {
				throw new org.andengine.opengl.c.a.b.a.f("Could not place " + region + " (" + region.engineFullWidth() + "x"
						+ region.engineFullHeight() + ") in a " + engineWidth() + "x" + engineHeight() + " atlas");
			}
			x += w + spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}

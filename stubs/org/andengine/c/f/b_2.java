// Stand-in for the engine's Text (obfuscated org.andengine.c.f.b_2): a shape whose size is its text's, measured with its
// font (widest line by the number of lines).
package org.andengine.c.f;

public class b_2 extends org.andengine.c.d.a_2 {
	private final org.andengine.opengl.a.a_2 font;
	private final c options;
	private CharSequence text;
	private boolean autoWrap;

	public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, new c(org.andengine.g.a.a.a_2.LEFT), pVertexBufferObjectManager);
	}

	public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, c pOptions,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, pVertexBufferObjectManager);
		this.font = pFont;
		this.options = pOptions;
		a(pText);
	}

	/** Sets the text; the size follows it. */
	public void a(CharSequence pText) {
		// No character limit applies here; AndEngine's Text throws when new text is longer than
		// the length it was created with.
		this.text = pText;
		String[] lines = pText.toString().split("\n", -1);
		float width = 0;
		for (String line : lines) {
			width = Math.max(width, font.engineMeasure(line));
		}
		engineSetSize(width, lines.length * font.engineLineHeight());
	}

	public CharSequence engineText() { return text; }

	/** Turns automatic wrapping on (kept; the text keeps its own line breaks). */
	public void ag() { this.autoWrap = true; }
}

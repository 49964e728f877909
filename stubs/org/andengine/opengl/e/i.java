// Stand-in for the engine's render view (obfuscated org.andengine.opengl.e.i): an Android View that hands its touches
// to the engine it is connected to. Nothing is drawn.
package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class i extends View {
	private org.andengine.b.a_2 engine;

	public i(Context pContext) {
		super(pContext);
	}

	/** Connects the view to the engine and its activity. */
	public void a(org.andengine.b.a_2 pEngine, org.andengine.f.a.b pActivity) {
		// pActivity is ignored, whereas the engine's view reports surface events to it.
		this.engine = pEngine;
	}

	public boolean onTouchEvent(MotionEvent pEvent) {
		return engine != null && engine.engineTouch(pEvent, getWidth(), getHeight());
	}
}

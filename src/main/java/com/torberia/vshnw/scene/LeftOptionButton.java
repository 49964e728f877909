/*
 * Pause-screen option button at y 250, with x chosen by PauseScene; a touch whose f() check passes
 * calls com.c.a.b.d() and sets pressed.
 */
package com.torberia.vshnw.scene;

final class LeftOptionButton extends org.andengine.c.e.d {
    final PauseScene parentScene;
    boolean pressed;

    LeftOptionButton(PauseScene pauseScene, float x, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        super(x, 250f, textureRegion, vertexBuffer);
        parentScene = pauseScene;
        pressed = false;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        super.a(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
        if (sceneTouchEvent.f()) {
            com.c.a.b.d();
            pressed = true;
        }

        // Always true, so every touch on this area counts as handled, including ones where f() is
        // false.
        return true;
    }
}

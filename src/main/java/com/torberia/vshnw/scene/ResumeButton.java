/*
 * Pause-screen button at -200, -250. On a touch passing g() it has the pause scene disposed, calls
 * game.m_() and passes 0 to camera.o().c. It then calls g() on the music if there is any, and on
 * the boss sound when bossAppeared is set. A touch passing f() plays the click sound.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.SuperActivity;

final class ResumeButton extends org.andengine.c.e.d {
    final PauseScene parentScene;

    ResumeButton(PauseScene pauseScene, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        super(-200f, -250f, textureRegion, vertexBuffer);
        parentScene = pauseScene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
        if (touchEvent.g()) {
            // Disposal is handed to resources rather than done directly inside the touch callback.
            parentScene.resources.postEntityDisposer(parentScene);
            parentScene.game.m_();
            parentScene.camera.o().c(0f);
            if (parentScene.music != null) {
                parentScene.music.g();
            }
            SuperActivity.doNothingD();
            if (parentScene.resources.bossAppeared) {
                // Any exception from the boss sound is swallowed so it cannot interrupt
                // resuming.
                try {
                    parentScene.resources.bossSound.g();
                } catch (Exception e) {
                }
            }
        } else if (touchEvent.f() && parentScene.resources.clickSound != null) {
            parentScene.resources.clickSound.e();
        }

        // The base handler runs twice per touch: once at the top, and again here to give the
        // result.
        return super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
    }
}

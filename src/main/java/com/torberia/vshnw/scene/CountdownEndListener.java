/*
 * Listener holding an AnimateInCallback whose countdownScene it reads. When its two-argument
 * callback runs, it calls k() then e() on the countdown music, calls m_ on the previous scene,
 * marks the shared gameScene running, starts its tick timer, and passes 0.0f to camera.o().c.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

final class CountdownEndListener implements org.andengine.c.a.i {

    final AnimateInCallback callback;

    @Override
    public final void a(final Object item) {

    }



    /**
     * When countdownScene.music is null, only its two calls are skipped. previousScene is used
     * without a check and must be set before this runs.
     */
    @Override
    public final void a(final org.andengine.g.g.g pModifier, final Object pItem) {
        if (callback.countdownScene.music != null) {
            callback.countdownScene.music.k();
            callback.countdownScene.music.e();
        }
        callback.countdownScene.previousScene.m_();
        // running is set before startTickTimer, and both go through the ResourceManager singleton
        // rather than through the callback.
        ResourceManager.getInstance().gameScene.running = true;
        GameScene.startTickTimer(ResourceManager.getInstance().gameScene);
        ResourceManager.getInstance().camera.o().c(0.0f);
        ResourceManager.getInstance();
        SuperActivity.doNothingD();
    }

    CountdownEndListener(AnimateInCallback callback) {
        this.callback = callback;
    }
}

/*
 * Callback for SplashScene's 0.1 second timer; its body is empty, so the timer does nothing when
 * it fires.
 */
package com.torberia.vshnw.scene;

final class SplashTimerListener implements org.andengine.b.b.b.a_2 {
    final SplashScene splashScene;

    SplashTimerListener(SplashScene scene) {
        splashScene = scene;
    }

    @Override
    public final void a(org.andengine.b.b.b.b splashTimerHandler) {
    }
}

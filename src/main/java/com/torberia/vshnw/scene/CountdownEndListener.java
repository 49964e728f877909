package com.torberia.vshnw.scene;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

final class CountdownEndListener implements org.andengine.c.a.i {

    final AnimateInCallback scene;

    @Override
    public final void a(final Object item) {

    }



    /**
     * When countdownScene.engine is null, only its two calls are skipped. previousScene is used
     * without a check and must be set before this runs.
     */
    @Override
    public final void a(final org.andengine.g.g.g pModifier, final Object pItem) {
        if (scene.countdownScene.engine != null) {
            scene.countdownScene.engine.k();
            scene.countdownScene.engine.e();
        }
        scene.countdownScene.previousScene.m_();
        ResourceManager.getInstance().coreAtlas.running = true;
        GameScene.startTickTimer(ResourceManager.getInstance().coreAtlas);
        ResourceManager.getInstance().engineOptions.o().c(0.0f);
        ResourceManager.getInstance();
        SuperActivity.doNothingD();
    }

    CountdownEndListener(AnimateInCallback scene) {
        this.scene = scene;
    }
}

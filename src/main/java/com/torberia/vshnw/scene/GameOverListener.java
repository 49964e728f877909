package com.torberia.vshnw.scene;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

final class GameOverListener implements org.andengine.c.a.i {

    final AnimateInCallback scene;

    @Override
    public final void a(final Object item) {

    }



    /**
     * When pauseScene.engine is null, only its two calls are skipped. previousScene is used
     * without a check and must be set before this runs.
     */
    @Override
    public final void a(final org.andengine.g.g.g pModifier, final Object pItem) {
        if (scene.pauseScene.engine != null) {
            scene.pauseScene.engine.k();
            scene.pauseScene.engine.e();
        }
        scene.pauseScene.previousScene.m_();
        ResourceManager.getInstance().coreAtlas.finished = true;
        ResourceManager.getInstance().engineOptions.o().c(0.0f);
        ResourceManager.getInstance();
        SuperActivity.doNothingD();
    }

    GameOverListener(AnimateInCallback scene) {
        this.scene = scene;
    }
}

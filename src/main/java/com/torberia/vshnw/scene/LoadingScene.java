/*
 * Loading screen: a backdrop plus the localized loading text at 600, 352. scrollToCurrentWorld
 * moves the backdrop to the section for resources.selectedLevel, which LevelButton sets just
 * before starting the level.
 */
package com.torberia.vshnw.scene;

import android.view.KeyEvent;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.texture.SceneType;

public final class LoadingScene extends BaseScene {

    org.andengine.c.e.h backdrop;

    @Override
    public void init() {
        backdrop = new LoadingBackdrop(this, resources.loadingBackgroundTexture, vertexBufferObjectManager);
        c(backdrop);
        final org.andengine.c.f.b_2 loading = new org.andengine.c.f.b_2(600, 352, resources.largeFont, activity.getString(R.string.loading), vertexBufferObjectManager);
        c(loading);
    }

    @Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pKeyEvent) {
        return false;
    }

    @Override
    public void loadResources() {
    }

    @Override
    public void unloadScene() {
    }

    @Override
    public SceneType createScene() {
        return SceneType.SCENE_LOADING;
    }

    // Moves the backdrop to the section of the selected level's world
    public void scrollToCurrentWorld() {
        // The level number LevelButton stored in resources.selectedLevel.
        final int level = resources.selectedLevel;

        // Positions step down by 1250 per world from the constructor's 2475, matching
        // LevelSelectScene's scroll step. Level 35 gives 2475 - 1250 = 1225. Level 0 or below
        // takes the first branch, and anything above 60 takes the last.
        if (level <= 20) {
            backdrop.b(2475F);
        } else if (level > 20 && level <= 40) {
            backdrop.b(1225F);
        } else if (level > 40 && level <= 60) {
            backdrop.b(-25F);
        } else {
            backdrop.b(-1275F);
        }
    }
}

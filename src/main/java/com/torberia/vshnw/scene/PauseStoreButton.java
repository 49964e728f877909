/*
 * Pause menu button that opens the store for the current world group. An f() touch plays the click
 * sound and sets pressed. A later g() touch builds a StoreScene and shows it through
 * parentScene.a, but only if pressed was set first. The base handler runs before either branch.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Store button at y 250, with x supplied by PauseScene.
 */
final class PauseStoreButton extends org.andengine.c.e.d {
    final PauseScene parentScene;
    boolean pressed;

    PauseStoreButton(PauseScene pauseScene, float x, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        super(x, 250f, textureRegion, vertexBuffer);
        parentScene = pauseScene;
        // pressed starts false, so a g() with no earlier f() opens nothing.
        pressed = false;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        super.a(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
        if (sceneTouchEvent.f()) {
            if (parentScene.resources.clickSound != null) {
                ResourceManager.getInstance().clickSound.e();
            }

            // pressed gates the g() branch and is not reset here.
            pressed = true;
        } else if (sceneTouchEvent.g() && pressed) {
            // The stage group uses the same formula as PauseLevelSelectButton: level 25 gives 1.
            StoreScene storeScene = new StoreScene(parentScene.camera, parentScene.resources, parentScene.vertexBufferObjectManager, parentScene, parentScene.engine, false, (parentScene.levelIndex - 1) / 20, null);
            parentScene.a(storeScene, false, true, true);
        }

        // Returns true for every event, whatever the branches did.
        return true;
    }
}

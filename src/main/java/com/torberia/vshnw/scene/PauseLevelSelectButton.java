/*
 * Pause menu button that leaves the level for level select. A g() touch resets the camera through
 * three a() calls and records the world group in resources.lastStage. It then preloads, releases
 * game resources, disposes the pause scene, clears the checkpoint, sets outOfPlay and asks
 * SceneManager to show level select. An f() touch plays the click sound.
 */
package com.torberia.vshnw.scene;

import org.andengine.c.c_2;

import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

/**
 * Next-level button at (200, -250).
 */
final class PauseLevelSelectButton extends org.andengine.c.e.d {
    final PauseScene parentScene;

    PauseLevelSelectButton(PauseScene pauseScene, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        super(200f, -250f, textureRegion, vertexBuffer);
        parentScene = pauseScene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        // The base handler runs here and again at the return, so it sees every event twice.
        super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
        if (touchEvent.g()) {
            parentScene.camera.a((org.andengine.b.a.a.a_2) null);
            parentScene.camera.a(0f, 1200f, 704f);
            parentScene.camera.a((c_2) null);
            // Unlike retry, this reset centres y at 240, not 352.
            parentScene.camera.a(600f, 240f);
            // Integer division groups levels by 20: levels 1–20 give 0, 21–40 give 1. A levelIndex
            // of 0 also gives 0.
            parentScene.resources.lastStage = (parentScene.levelIndex - 1) / 20;
            ResourceManager.getInstance();
            ResourceManager.preload();
            // Game resources are released and the pause scene is handed to postEntityDisposer
            // before the scene change at the end.
            parentScene.game.releaseResources();
            parentScene.resources.postEntityDisposer(parentScene);
            parentScene.resources.checkpointReached = false;
            // Music is forced on before the scene changes.
            parentScene.resources.outOfPlay = true;
            SceneManager.getInstance().showLevelSelect(parentScene.engine);
        } else if (touchEvent.f() && parentScene.resources.clickSound != null) {
            parentScene.resources.clickSound.e();
        }

        return super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
    }
}

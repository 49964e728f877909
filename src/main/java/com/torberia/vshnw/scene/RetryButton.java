/*
 * Pause-screen button at 0, -250 that reloads the current level. On g() it resets the camera with
 * 0, 1200, 704 and then 600, 352, releases the game, has the pause scene disposed, clears
 * checkpointReached and asks SceneManager to show levelIndex.
 */
package com.torberia.vshnw.scene;

import org.andengine.c.c_2;

import com.torberia.vshnw.texture.SceneManager;

final class RetryButton extends org.andengine.c.e.d {
    final PauseScene parentScene;

    RetryButton(PauseScene pauseScene, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        super(0f, -250f, textureRegion, vertexBuffer);
        parentScene = pauseScene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
        if (touchEvent.g()) {
            parentScene.camera.a(0f, 1200f, 704f);
            parentScene.camera.a((c_2) null);
            parentScene.camera.a(600f, 352f);
            parentScene.game.releaseResources();
            parentScene.resources.postEntityDisposer(parentScene);
            // Cleared before showLevel, so the reloaded level sees checkpointReached as false.
            parentScene.resources.checkpointReached = false;
            SceneManager.getInstance().showLevel(parentScene.engine, parentScene.levelIndex);
        } else if (touchEvent.f() && parentScene.resources.clickSound != null) {
            parentScene.resources.clickSound.e();
        }

        // As in ResumeButton, the base handler is called once at the top and again here.
        return super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
    }
}

/*
 * Retry button on the game-over overlay. When g() is true, it resets the camera, releases the
 * level's resources, queues the overlay for disposal and reloads the same levelIndex through
 * SceneManager. When f() is true, it plays the click sound if one is loaded.
 */
package com.torberia.vshnw.scene;

import org.andengine.c.c_2;

import com.torberia.vshnw.texture.SceneManager;

/**
 * Button at (-120, -250) on a GameOverScene. It reloads the same levelIndex.
 */
final class GameOverRetryButton extends org.andengine.c.e.d {
    final GameOverScene parentScene;

    GameOverRetryButton(GameOverScene gameOverScene, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        super(-120f, -250f, textureRegion, vertexBuffer);
        parentScene = gameOverScene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
        if (touchEvent.g()) {
            // Same three-step reset as RetryButton: 1200×704 centred on 600,352.
            parentScene.camera.a(0f, 1200f, 704f);
            parentScene.camera.a((c_2) null);
            parentScene.camera.a(600f, 352f);
            // Unlike the level-select button, no preload runs here and checkpointReached is left
            // as it is.
            parentScene.game.releaseResources();
            parentScene.resources.postEntityDisposer(parentScene);
            SceneManager.getInstance().showLevel(parentScene.engine, parentScene.levelIndex);
        } else if (touchEvent.f() && parentScene.resources.clickSound != null) {
            parentScene.resources.clickSound.e();
        }

        // Always true, whereas GameOverLevelSelectButton returns super.a's result.
        return true;
    }
}

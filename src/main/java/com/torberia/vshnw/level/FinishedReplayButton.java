/*
 * Replay button of GameFinishedScene, built by showResults at centerX - 200 with the current level
 * as levelIndex. A press plays the click sound and sets pressed. A release with pressed and
 * owner.ready set resets the camera, releases gameScene's resources and asks SceneManager to show
 * levelIndex again.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import org.andengine.c.c_2;

/**
 * Reloads the level given at construction once the results are shown.
 */
final class FinishedReplayButton extends org.andengine.c.e.d {

    final GameFinishedScene owner;
    private final ResourceManager resources;
    private final GameScene gameScene;
    boolean pressed = false;
    /**
     * levelIndex is the same 1-based currentLevel that showResults received, and it is passed
     * unchanged to showLevel.
     */
    private final int levelIndex;

    FinishedReplayButton(final GameFinishedScene owner, final float pX,
               final org.andengine.opengl.c.c.c pTextureRegion,
               final org.andengine.opengl.d.e pVertexBufferObjectManager,
               final ResourceManager pResources,
               final GameScene pGameScene,
               int level) {
        // The y position is fixed at -20; only x comes from the caller.
        super(pX, -20f, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
        this.resources = pResources;
        this.gameScene = pGameScene;
        levelIndex = level;
    }

    @Override
    public boolean a(
            final org.andengine.e.b.a_2 pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);

        // Acting requires a press seen by this button and the menu's ready flag, so a release that
        // started elsewhere does nothing.
        if (pSceneTouchEvent.f()) {
            if (ResourceManager.getInstance().clickSound != null) {
                ResourceManager.getInstance().clickSound.e();
            }
            pressed = true;
        } else if (pSceneTouchEvent.g() && pressed
                && owner.ready) {
            // The camera values are applied before the resources are released and the level is
            // shown. FinishedLevelSelectButton uses the same 1200 and 704 but 240 in place of 352.
            this.resources.camera.a(0f, 1200f, 704f);		//Reset dimensions
            this.resources.camera.a((c_2) null);
            this.resources.camera.a(600f, 352f);
            // Unlike FinishedLevelSelectButton, this path has no a((a_2) null) call and no preload
            // before releaseResources.
            gameScene.releaseResources();
            // checkpointReached is cleared before the next scene is shown.
            ResourceManager.getInstance().checkpointReached = false;
            SceneManager.getInstance().showLevel(this.resources.engine, levelIndex);
        }
        return true;
    }
}

/*
 * Level select button of GameFinishedScene, built by showResults at centerX with the finished
 * level number and gameScene. A press sets pressed. A later release, while owner.ready holds,
 * resets the camera, records lastStage, preloads, releases gameScene's resources and shows level
 * select through SceneManager.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import org.andengine.c.c_2;

/**
 * Leaves the result screen through SceneManager.showLevelSelect after storing the stage of the finished
 * level.
 */
final class FinishedLevelSelectButton extends org.andengine.c.e.d {

    final GameFinishedScene owner;
    private final ResourceManager resources;
    /**
     * levelNumber is 1-based, as the stage formula needs: levels 1 to 20 give stage 0 and level 21
     * gives stage 1.
     */
    private final int levelNumber;
    private final GameScene gameScene;
    /**
     * pressed is never cleared in this class, so after one press every later release acts as long
     * as owner.ready holds.
     */
    boolean pressed = false;

    FinishedLevelSelectButton(final GameFinishedScene owner, final float pX,
                    final org.andengine.opengl.c.c.c pTextureRegion,
                    final org.andengine.opengl.d.e pVertexBufferObjectManager,
                    final ResourceManager pResources,
                    final int pLevelNumber,
                    final GameScene pGameScene) {
        // The y position is fixed at -20; only x comes from the caller.
        super(pX, -20f, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
        this.resources = pResources;
        this.levelNumber = pLevelNumber;
        this.gameScene = pGameScene;
    }

    @Override
    public boolean a(
            final org.andengine.e.b.a_2 pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);

        // The press plays the click sound and arms the button; the release acts only when the menu
        // is ready.
        if (pSceneTouchEvent.f()) {
            if (ResourceManager.getInstance().clickSound != null) {
                ResourceManager.getInstance().clickSound.e();
            }
            pressed = true;
        } else if (pSceneTouchEvent.g() && pressed
                && owner.ready) {
            // The camera is reset before preloading and releasing, the same order FinishedReplayButton uses.
            this.resources.camera.a((org.andengine.b.a.a.a_2) null);
            this.resources.camera.a(0f, 1200f, 704f);
            this.resources.camera.a((c_2) null);
            this.resources.camera.a(600f, 240f);
            // The stage of the finished level, e.g. level 45 gives 2.
            ResourceManager.getInstance().lastStage = (levelNumber - 1) / 20;
            // preload is called while gameScene still holds its resources, because
            // releaseResources only runs after it.
            ResourceManager.getInstance().preload();
            gameScene.releaseResources();
            ResourceManager.getInstance().checkpointReached = false;
            SceneManager.getInstance().showLevelSelect(
                    this.resources.engine);
        }
        return true;
    }
}

/*
 * Button on the level-complete screen that leads back to level selection. A first event branch
 * plays the click sound when one is loaded and sets pressed; a later branch acts only once pressed
 * is set and owner.ready is true, then resets the camera, records the finished level's stage,
 * releases the game scene's resources and calls SceneManager.showLevelSelect.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import org.andengine.c.c_2;

final class LevelSelectButton extends org.andengine.c.e.d {
	final LevelCompleteScene owner;

	private final GameScene scene;
	private final int level;
	private final ResourceManager resources;
	boolean pressed;

	LevelSelectButton(LevelCompleteScene owner, final float X, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, ResourceManager res, int level, GameScene scene) {

		// Only x comes from the caller; y is fixed at -20.
		super(X, -20, pTextureRegion, pVertexBufferObjectManager);

		this.pressed = false;

		this.owner = owner;
		this.resources = res;
		this.level = level;
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float X, final float Y) {

		super.a(pSceneTouchEvent, X, Y);

		if (pSceneTouchEvent.f()) {
			if (ResourceManager.getInstance().clickSound != null)
				ResourceManager.getInstance().clickSound.e();
			this.pressed = true;
		} else if (pSceneTouchEvent.g() && pressed && owner.ready) {

			resources.camera.a((org.andengine.b.a.a.a_2) null);
			// reset the camera
			resources.camera.a(0.0F, 1200.0F, 704.0F);
			resources.camera.a((c_2) null);
			resources.camera.a(600.0F, 240.0F);

			// Groups levels in blocks of 20: level 20 gives 19 / 20 = 0, level 21 gives 20 / 20 =
			// 1.
			ResourceManager.getInstance().lastStage = (level - 1) / 20;
			ResourceManager.getInstance();
			ResourceManager.preload();

			// Resources are released before the level-select scene is shown.
			scene.releaseResources();

			ResourceManager.getInstance().checkpointReached = false;
			SceneManager.getInstance().showLevelSelect(resources.engine);

		}
		// Returns true for every event, including ignored ones.
		return true;
	}
}

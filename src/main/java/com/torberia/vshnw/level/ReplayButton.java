/*
 * Button on the level-complete screen that restarts the same level. A first event branch plays the
 * click sound when loaded and sets pressed; a later branch runs only when pressed is set and
 * owner.ready is true, then resets the camera, releases the game scene's resources and calls
 * SceneManager.showLevel.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import org.andengine.c.c_2;

final class ReplayButton extends org.andengine.c.e.d {
	final LevelCompleteScene owner;

	private final GameScene scene;
	private final int level;
	private final ResourceManager resources;
	boolean pressed;

	ReplayButton(LevelCompleteScene owner, final float X, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, ResourceManager res, GameScene scene, int level) {

		// Only x comes from the caller; y is fixed at -20.
		super(X, -20, pTextureRegion, pVertexBufferObjectManager);

		this.pressed = false;

		this.owner = owner;
		this.resources = res;
		this.scene = scene;
		this.level = level;
	}
	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float X, final float Y) {

		super.a(pSceneTouchEvent, X, Y);

		if (pSceneTouchEvent.f()) {
			if (ResourceManager.getInstance().clickSound != null)
				ResourceManager.getInstance().clickSound.e();
			this.pressed = true;
		} else if (pSceneTouchEvent.g() && pressed && owner.ready) {
			// reset the camera
			resources.camera.a(0.0F, 1200.0F, 704.0F);
			resources.camera.a((c_2) null);
			resources.camera.a(600.0F, 352.0F);

			// Resources are released before the new level scene is built.
			scene.releaseResources();

			// Cleared before showLevel, so the replayed level starts with checkpointReached false.
			ResourceManager.getInstance().checkpointReached = false;
			// Passes the same level number, unlike the continue path, which adds one.
			SceneManager.getInstance().showLevel(resources.engine, level);
		}
		// Returns true for every event, including ignored ones.
		return true;
	}
}

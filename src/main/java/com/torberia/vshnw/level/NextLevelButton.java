/*
 * Continue control on the level-complete overlay. An f() event plays the click sound and sets
 * pressed. A g() event acts only if pressed was set earlier and owner.ready is true; ready is set
 * once the overlay's delay callback runs. It then resets the camera with three calls and preloads
 * resources. It also releases the current game scene and clears checkpointReached before
 * SceneManager starts the next level.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import org.andengine.c.c_2;

/**
 * Next-level button of LevelCompleteScene. On a release it preloads, releases the game scene,
 * then starts level + 1.
 */
final class NextLevelButton extends org.andengine.c.e.d {
	final LevelCompleteScene owner;

	private final GameScene scene;
	private final int level;
	private final ResourceManager resources;
	/**
	 * Nothing here clears this flag, so after one f() event, any later g() event acts once ready
	 * is true.
	 */
	boolean pressed;

	NextLevelButton(LevelCompleteScene owner, final float pX, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, ResourceManager res, GameScene scene, int level) {

		// The vertical position is fixed at -20; only x comes from the caller.
		super(pX, -20, pTextureRegion, pVertexBufferObjectManager);

		this.pressed = false;

		this.owner = owner;
		this.resources = res;
		this.scene = scene;
		this.level = level;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float X, final float Y) {

		// The superclass handler sees every event, and its result is discarded.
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

			ResourceManager.getInstance();
			ResourceManager.preload();

			// The finished scene's resources are released before startLevel builds the next level.
			// For example, level 7 leads to startLevel(engine, 8).
			scene.releaseResources();
			// Cleared before startLevel, so level + 1 starts with checkpointReached false.
			ResourceManager.getInstance().checkpointReached = false;
			SceneManager.getInstance().startLevel(resources.engine, level + 1);
		}
		// Returns true whether or not the event caused an action.
		return true;
	}

}

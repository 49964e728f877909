package com.torberia.vshnw.level;

import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

import org.andengine.c.c_2;

/**
 * Next-level button for GameFinishedScene. Navigation happens only on a later event, and only if
 * the first branch has already set pressed and owner.ready is true.
 */
final class ContinueButton extends org.andengine.c.e.d {
	final GameFinishedScene owner;

	private final GameScene scene;
	private final int level;
	private final ResourceManager resources;
	boolean pressed;

	ContinueButton(GameFinishedScene owner, final float pX, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, ResourceManager res, GameScene scene, int level) {

		super(pX, -20, pTextureRegion, pVertexBufferObjectManager);

		this.pressed = false;

		this.owner = owner;
		this.resources = res;
		this.scene = scene;
		this.level = level;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float X, final float Y) {

		// The base handler runs first on every event, and this method always returns true.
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

			scene.releaseResources();

			// Cleared before startLevel, so level + 1 starts with checkpointReached false.
			ResourceManager.getInstance().checkpointReached = false;
			SceneManager.getInstance().startLevel(resources.engine, level + 1);
		}
		return true;
	}
}

package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * ChoiceMenu.java
 *
 *  <p/>
 * Popup dialog with a confirm and a cancel button.
 *
 */
public final class ChoiceMenu extends org.andengine.c.b.b {
	
	/*Variables*/
	private float halfWidth, halfHeight;
	private String label = "0";	
	org.andengine.c.a_2 parentScene;

	/**
	 * Builds the popup with a full-camera backdrop and confirm and cancel buttons placed 120 units
	 * either side of the horizontal midpoint, 400 units below the vertical midpoint.
	 */
	public ChoiceMenu(org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.c.c.e scene, org.andengine.c.a_2 parent){
		super(0, 0, ResourceManager.getInstance().cameraWidth, ResourceManager.getInstance().cameraWidth, vertexBufferObjectManager);

		/*Set the colour of the popup box.*/
		a(org.andengine.g.a.c.a_2.c);
		// width and height hold the full camera size, and halfWidth and
		// halfHeight are the midpoints; the 620 by 1000 camera size gives 310 and 500.
		final float width = ResourceManager.getInstance().cameraWidth;
		final float height = ResourceManager.getInstance().cameraHeight;
		halfWidth = width / 2;
		halfHeight = height / 2;
		org.andengine.c.b.b semiTransparentBackground = new org.andengine.c.b.b((this.M() / 2), (this.O() / 2), width, height, vertexBufferObjectManager);
		semiTransparentBackground.a(org.andengine.g.a.c.a_2.F);
		semiTransparentBackground.h(0.5f);

		/*Attach the semi-transparent background to the ChoiceMenu.*/
		this.c(semiTransparentBackground);
		// CancelAction reads this field through the cancel button after the popup is detached.
		parentScene = parent;

		ResourceManager resources = ResourceManager.getInstance();

		org.andengine.opengl.d.e vertexBufferObjectManagerAttached = resources.vertexBufferObjectManager;
	
		/*Confirm button: clears the saved level progress.*/
		ResetConfirmButton confirmButton = new ResetConfirmButton(this, halfWidth + 120, halfHeight - 400, resources.confirmButtonTexture, vertexBufferObjectManagerAttached, scene, resources);
		/*Cancel button: closes the popup dialog.*/
		CancelButton cancelButton = new CancelButton(this, halfWidth - 120, halfHeight - 400, resources.cancelButtonTexture, vertexBufferObjectManagerAttached, resources, scene);

		/*Attach buttons to the scene and register them for touch events.*/		
		c(confirmButton);
		c(cancelButton);
		scene.a((org.andengine.c.c.d) confirmButton);
		scene.a((org.andengine.c.c.d) cancelButton);
	}
}

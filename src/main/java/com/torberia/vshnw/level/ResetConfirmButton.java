/*
 * Confirm button with two steps. An event for which f() is true calls e() on clickSound when that
 * is set, then arms pressed. A later event for which g() is true, while pressed is set, clears
 * every entry in the "levels" SharedPreferences and commits. It then hands parentScene to
 * postEntityDisposer and asks the SceneManager singleton for the level select screen. That screen
 * uses the engine of the ResourceManager given to the constructor. owner is stored but not read by
 * this class.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;

/*Confirm button of the ChoiceMenu: clears the saved level progress and changes the scene.*/
final class ResetConfirmButton extends org.andengine.c.e.d {

    final ChoiceMenu owner;
    private final ResourceManager resources;
    /*Scene passed on to the ResourceManager.*/
    private final org.andengine.c.c.e parentScene;

    /**
     * Confirm button of ChoiceMenu, acting on release only.
     */
    ResetConfirmButton(final ChoiceMenu owner, final float pX, final float pY,
                 final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager,
                 final org.andengine.c.c.e pScene, final ResourceManager pResources) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
        this.parentScene = pScene;
        this.resources = pResources;
    }

    /**
     * Starts false and only the f() branch sets it, so a g() event on this button with no earlier
     * f() event does nothing.
     */
    boolean pressed = false;

    @Override
    public boolean a(
            final org.andengine.e.b.a_2 pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The superclass sees each event before the reset logic runs.
        super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);

        // A release after a press on this button removes all entries in "levels", so the scores of
        // every stage are lost before the dialog is posted and the scene changes.
        if (pSceneTouchEvent.g() && pressed) {
            // Clear the saved level progress.
            ResourceManager.getInstance().activity
                    .getSharedPreferences("levels", 0).edit().clear()
                    .commit();
            // parentScene is handed over for disposal before the new scene is requested, so the
            // disposer already holds it when the switch begins.
            ResourceManager.getInstance().postEntityDisposer(parentScene);
            // The engine comes from the ResourceManager passed to the constructor, while the
            // preferences and disposer above come from getInstance().
            SceneManager.getInstance().showLevelSelect(
                    this.resources.engine);
        } else if (pSceneTouchEvent.f()) {
            // A missing clickSound only skips the call; pressed is still armed.
            if (ResourceManager.getInstance().clickSound != null) {
                ResourceManager.getInstance().clickSound.e();
            }
            pressed = true;

        }
        // Every touch event is reported as handled, whatever its kind.
        return true;
    }
}

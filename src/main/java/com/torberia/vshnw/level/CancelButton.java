/*
 * Every touch goes to the superclass first, and the method always returns true. The g() branch is
 * tested before f(), so an event matching both only posts the CancelAction. The button passes
 * itself along with parentScene, so CancelAction can reach the ChoiceMenu through owner.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Cancel button of ChoiceMenu, which posts a CancelAction on release and plays the click sound on
 * press.
 */
final class CancelButton extends org.andengine.c.e.d {

    final ChoiceMenu owner;
    /**
     * resources supplies the engine that CancelAction is posted to; the click sound is read from
     * ResourceManager.getInstance() instead.
     */
    private final ResourceManager resources;
    /*Scene the popup is attached to.*/
    private final org.andengine.c.c.e parentScene;

    CancelButton(final ChoiceMenu owner, final float pX, final float pY,
               final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager,
               final ResourceManager pResources, final org.andengine.c.c.e pScene) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
        this.resources = pResources;
        this.parentScene = pScene;
    }

    @Override
    public boolean a(
            final org.andengine.e.b.a_2 pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
        if (pSceneTouchEvent.g()) {
            // The popup is removed through a posted Runnable, not inside the touch callback.
            this.resources.engine.a(new CancelAction(this,
                    this.parentScene));
        } else if (pSceneTouchEvent.f()) {
            if (ResourceManager.getInstance().clickSound != null) {
                ResourceManager.getInstance().clickSound.e();
            }
        }
        return true;
    }
}

/*
 * Touch element of the sound settings menu that returns to a parent scene. Each event first goes
 * to the superclass handler. When g() holds, a BackAction is handed to the engine; it later passes
 * owner.parentScene to the stored scene's a(). When f() holds, the click sound plays.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * BackButton.java
 * <p/>
 * Leaves the sound settings and returns to the parent scene.
 *
 */
final class BackButton extends org.andengine.c.e.d {

    /**
     * Only used for the engine that receives BackAction; the click sound is read from the
     * singleton instead.
     */
    private final ResourceManager resources;
    /*Scene on which the parent scene is set again.*/
    private final org.andengine.c.c.e parentScene;

    BackButton(final SoundSettingsScene owner, final float pX, final float pY,
               final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager,
               final ResourceManager pResources, final org.andengine.c.c.e pScene) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
        this.resources = pResources;
        this.parentScene = pScene;
    }

    /**
     * BackAction reads owner.parentScene through this field, so it must refer to the
     * SoundSettingsScene that created the button.
     */
    final SoundSettingsScene owner;

    @Override
    public boolean a(
            final org.andengine.e.b.a_2 pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);

        // The scene change is wrapped in a Runnable and passed to engine.a() rather than made
        // inside this handler.
        if (pSceneTouchEvent.g()) {
            this.resources.engine.a(new BackAction(this,
                    this.parentScene));
        } else if (pSceneTouchEvent.f()) {
            // The null check skips the sound when no click sound is set.
            if (ResourceManager.getInstance().clickSound != null) {
                ResourceManager.getInstance().clickSound.e();
            }
        }
        // Returns true for every event, including events that match neither check.
        return true;
    }

}

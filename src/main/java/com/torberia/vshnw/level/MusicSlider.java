/*
 * Drag handle for the music volume, driven by the same rules as the effects handle. f() starts a
 * drag, h() moves the handle within minX..maxX of SoundSettingsScene and sends the fraction to
 * engine.i().a(), and any other event stops the drag and saves the fraction under "sound_music".
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;

final class MusicSlider extends org.andengine.c.e.d {

    final SoundSettingsScene owner;
    boolean boolDrag = false;

    MusicSlider(final SoundSettingsScene owner, final float pX, final float pY,
                final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean a(
            final org.andengine.e.b.a_2 pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f()) {
            boolDrag = true;
        } else if (pSceneTouchEvent.h()) {
            if (boolDrag) {
                // Touch positions are shifted by 300 and then clamped. For example, with minX 110
                // and maxX 510, a touch at 900 gives 600; this is clamped to 510, so the volume is
                // (510 - 110) / 400 = 1.0.
                if (K() >= owner.minX && K() <= owner.maxX) {
                    if (pSceneTouchEvent.b() - 300 < owner.minX) {
                        b((float) owner.minX);
                    } else if (pSceneTouchEvent.b() - 300 > owner.maxX) {
                        b((float) owner.maxX);
                    } else {
                        b(pSceneTouchEvent.b() - 300);
                    }
                    ResourceManager.getInstance().engine
                            .i()
                            .a(
                                    ((K() - owner.minX) / 400));
                }
            }
        } else {
            // The value is written only when the drag ends, not on every move.
            boolDrag = false;

            owner.prefs
                    .edit()
                    .putFloat("sound_music", (K() - owner.minX) / 400)
                    .commit(); // Store this value in preferences

        }
        // Returns the superclass result, so this handler does not mark the event as handled by
        // itself.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
    }


}

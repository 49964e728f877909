/*
 * Drag handle for the sound-effects volume in SoundSettingsScene. An f() event arms boolDrag.
 * While armed, h() events move the handle to the touch's b() minus 300, clamped to the owner's
 * minX..maxX, and pass (K() - minX) / 400 to engine.h().a(). Any other event disarms the drag and
 * saves that fraction under "sound_effects". The divisor 400 is the span between minX and maxX set
 * by the owner, so the fraction runs from 0 to 1.
 */
package com.torberia.vshnw.level;

import com.torberia.vshnw.texture.ResourceManager;

final class EffectsSlider extends org.andengine.c.e.d {

    final SoundSettingsScene owner;
    boolean boolDrag = false;

    EffectsSlider(final SoundSettingsScene owner, final float pX,
                  final float pY, final org.andengine.opengl.c.c.c pTextureRegion,
                  final org.andengine.opengl.d.e pVertexBufferObjectManager) {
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
                // The handle only moves while K() is already inside the range. For example, with
                // minX 110 and a touch at b() 560, the handle goes to 260 and the volume becomes
                // (260 - 110) / 400 = 0.375.
                if (K() >= owner.minX && K() <= owner.maxX) {
                    if (pSceneTouchEvent.b() - 300 < owner.minX) {
                        b((float) owner.minX);
                    } else if (pSceneTouchEvent.b() - 300 > owner.maxX) {
                        b((float) owner.maxX);
                    } else {
                        b(pSceneTouchEvent.b() - 300);
                    }
                    /*Apply the new volume while dragging.*/
                    ResourceManager.getInstance().engine
                            .h()
                            .a(
                                    ((K() - owner.minX) / 400));
                }
            }
        } else {
            // Every event that matches neither check ends the drag and stores the current
            // fraction; commit() writes it synchronously.
            boolDrag = false;
            owner.prefs
                    .edit()
                    .putFloat("sound_effects",
                            (K() - owner.minX) / 400).commit();
            /*Store this value in preferences */
        }
        // Returns the superclass handler's result, while the buttons return true.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
    }


}

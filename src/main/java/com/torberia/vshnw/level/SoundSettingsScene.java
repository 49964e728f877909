/*
 * Volume overlay that keeps the sliders' shared state. A half-transparent rectangle the size of
 * the camera holds two track images, an effects handle and a music handle placed from the "sound"
 * preferences, two labels and a back button. Each of these is attached under the rectangle with
 * c() and registered on this scene with a(). The sliders read minX, maxX and prefs on every event.
 * The constructor also calls p() on the passed scene and two camera a(null) calls, then places
 * this scene relative to the camera's m() and n().
 */
package com.torberia.vshnw.level;

import android.content.SharedPreferences;

import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * SoundSettingsScene.java
 * <p/>
 * Menu where the user can alter the Music and SFX volume.
 *
 */
public final class SoundSettingsScene extends org.andengine.c.c.e {

    /*  Variables */
    private float centerX;
    /**
     * Every widget is attached under this rectangle rather than directly to the scene.
     */
    private org.andengine.c.b.b background;
    /*Non-visible handles for preferences and the parent scene.*/
    org.andengine.c.c.b.a_2 parentScene;
    SharedPreferences prefs;
    private b_2 effectsLabel, musicLabel;
    private org.andengine.c.e.d effectsSlider, musicSlider;
    /**
     * The slider range, 400 apart: a handle at minX stands for 0 and at maxX for 1.
     */
    int minX, maxX;
    private String effectsValue = "0";
    /**
     * Vertical offset for the slider and label rows: tracks at 680 and 515, back button at 270.
     */
    private float baseY = 400;



    public SoundSettingsScene(org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.c.c.e scene,
                              org.andengine.c.c.b.a_2 parentScene) {
        // centerX still has its default 0 here, giving -200 and 200; both are assigned again once
        // centerX is set.
        this.minX = (int) (centerX - 200);
        this.maxX = (int) (centerX + 200);
        this.o();

        this.parentScene = parentScene;
        // Same preferences object the sliders write to when a drag ends.
        this.prefs = ResourceManager.getInstance().activity
                .getSharedPreferences("sound", ResourceManager
                        .getInstance().activity.MODE_PRIVATE);
        this.p();

        final float width = ResourceManager.getInstance().cameraWidth;
        final float height = ResourceManager.getInstance().cameraHeight;
        // The center follows the camera width: for example, width 800 gives centerX 400, minX 200
        // and maxX 600.
        this.centerX = width / 2;
        this.background = new org.andengine.c.b.b(0, 0, width, height,
                vertexBufferObjectManager);
        this.background.a(org.andengine.g.a.c.a_2.F);
        this.background.h(0.5f);

        this.c(this.background);

        org.andengine.c.e.h effectsSliderBackground = new org.andengine.c.e.h(centerX, 280 + baseY,
                ResourceManager.getInstance().soundAdjustScreenTexture,
                vertexBufferObjectManager);
        org.andengine.c.e.h musicSliderBackground = new org.andengine.c.e.h(centerX, 115 + baseY,
                ResourceManager.getInstance().soundAdjustScreenTexture,
                vertexBufferObjectManager);

        this.background.c(effectsSliderBackground);
        this.background.c(musicSliderBackground);

        ResourceManager resources = ResourceManager.getInstance();
        org.andengine.opengl.d.e vertexBufferObjectManagerAttached = resources.vertexBufferObjectManager;
        // The back button uses the confirm texture and hands parentScene to the passed scene.
        BackButton backButton = new BackButton(this, centerX, baseY - 130,
                resources.confirmButtonTexture, vertexBufferObjectManagerAttached,
                resources, scene);

        this.minX = (int) (centerX - 200);
        this.maxX = (int) (centerX + 200);
        // Stored fraction times 400 plus minX; with no stored value the default 1 puts the handle
        // at maxX. For example, 0.5 with centerX 400 gives 400.
        float effectsSliderPos = this.prefs.getFloat("sound_effects", 1f) * 400
                + (centerX - 200);
        this.effectsSlider = new EffectsSlider(this, effectsSliderPos,
                280 + baseY, ResourceManager.getInstance().sliderTexture, ResourceManager
                .getInstance().vertexBufferObjectManager);

        float musicSliderPos = this.prefs.getFloat("sound_music", 1f) * 400
                + (centerX - 200);
        this.musicSlider = new MusicSlider(this, musicSliderPos,
                115 + baseY, ResourceManager.getInstance().sliderTexture, ResourceManager
                .getInstance().vertexBufferObjectManager);

        this.background.c(effectsSlider);
        this.background.c(musicSlider);

        // Only the handles and the button are registered with a(); the tracks and labels are not.
        this.a((org.andengine.c.c.d) effectsSlider);
        this.a((org.andengine.c.c.d) musicSlider);

        this.background.c(backButton);
        a((org.andengine.c.c.d) backButton);

        org.andengine.b.a.b camera = ResourceManager.getInstance().camera;
        this.parentScene = parentScene;

        // Both handles are placed again with b(). The music default here is 0.3, so with no stored
        // value the handle ends at minX + 120.
        musicSlider.b((centerX - 200)
                + (prefs.getFloat("sound_music", 0.3f) * 400));
        effectsSlider.b((centerX - 200)
                + (prefs.getFloat("sound_effects", 1f) * 400));

        scene.p();
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.a((c_2) null);
        // Labels sit 160 left of center, above their tracks: music at 572 and effects at 736.
        musicLabel = new b_2(centerX - 160, 172 + baseY,
                ResourceManager.getInstance().largeFont,
                "MFX", new org.andengine.c.f.c(
                org.andengine.g.a.a.a_2.LEFT), ResourceManager.getInstance().vertexBufferObjectManager);
        musicLabel.g(0.55f);
        this.background.c(musicLabel);

        effectsLabel = new b_2(centerX - 160, 336 + baseY,
                ResourceManager.getInstance().largeFont,
                "SFX", new org.andengine.c.f.c(
                org.andengine.g.a.a.a_2.LEFT), ResourceManager.getInstance().vertexBufferObjectManager);
        effectsLabel.g(0.55f);
        this.background.c(effectsLabel);
        // Placed at the camera's m() and at n() plus 20.
        this.c(camera.m(), camera.n() + 20);
    }
}

/*
 * An overlay scene that shows a level countdown between two panels. The constructor builds a
 * full-size backdrop rectangle, the top and bottom panels and a centred label once. startCountdown
 * then records the previous scene and music, writes the level number into the label and puts the
 * panels back in place. After 1.5 seconds it hands control to AnimateInCallback.
 */
package com.torberia.vshnw.scene;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.f.b_2;

public final class CountdownScene extends org.andengine.c.c.e {

    private int secondsLeft = 3;
    private b_2 countdownText;

    org.andengine.c.b.b bottomPanel, topPanel;
    org.andengine.a.a.a_2 music;
    org.andengine.c.c.e previousScene;
    private CountdownScene self = this;

    public CountdownScene(ResourceManager resourceManager, org.andengine.opengl.d.e vertexBufferObjectManager)
    {
        ResourceManager.getInstance();
        SuperActivity.doNothingD();

        o();
        org.andengine.c.b.b blackRectangle = new org.andengine.c.b.b(600, 350, 1200, 800, vertexBufferObjectManager);
        blackRectangle.a(org.andengine.g.a.c.a_2.E);
        blackRectangle.h(0.300f);
        c(blackRectangle);

        topPanel = new org.andengine.c.b.b(600, 604, 1200, 200, vertexBufferObjectManager);
        topPanel.a(org.andengine.g.a.c.a_2.F);

        bottomPanel = new org.andengine.c.b.b(600, 100, 1200, 200 , vertexBufferObjectManager);
        bottomPanel.a(org.andengine.g.a.c.a_2.F);

        c(topPanel);
        c(bottomPanel);

        // The placeholder digits only make the first string long. startCountdown replaces them
        // with the real level number.
        countdownText = new b_2(600, 352, resourceManager.largeFont, resourceManager.activity.getString(R.string.count_down_scene_text) + " 99999999", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vertexBufferObjectManager);
        c(countdownText);
    }

    /**
     * Call this each time the countdown is shown. It stores the scene and music passed in, then
     * updates the label and panels before scheduling the first tick.
     */
    public final void startCountdown (org.andengine.c.c.e previousScene, org.andengine.a.a.a_2 music, int levelNumber) {
        this.previousScene = previousScene;
        this.music = music;
        // The levelNumber parameter only feeds the label.
        this.countdownText.a(ResourceManager.getInstance().activity.getString(R.string.count_down_scene_text) + " " + levelNumber);
        // Restores the y values the constructor gave, 604 and 100, in case an earlier run moved
        // the panels.
        this.topPanel.c(604F);
        this.bottomPanel.c(100F);

        // first tick after 1.5 seconds
        this.a(new org.andengine.b.b.b.b(1.5f, new AnimateInCallback(this)));
    }
}

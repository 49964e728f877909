/*
 * A sprite fixed at y 668 whose touch callback returns false for every event. It keeps a reference
 * to the game scene.
 */
package com.torberia.vshnw.scene;

final class DisabledButton extends org.andengine.c.e.d {


    final GameScene game;

    @Override
    public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent,
                           final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;

    }
    /**
     * Only x varies per instance, and y is always 668.
     */
    DisabledButton(GameScene game, float x, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, 668, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }
}

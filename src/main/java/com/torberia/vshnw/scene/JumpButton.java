/*
 * Jump control in the middle of the pad: each event whose f() is true calls game.player.launch().
 * super.a's result is returned for every event.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * The button in the centre of the direction pad: a press makes the player jump.
 */
final class JumpButton extends org.andengine.c.e.d {

    final GameScene game;

    @Override
    public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent,
                           final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f()) {
            game.player.launch();
        }
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    /**
     * Only x comes from the caller; y is half of padRegion.c() at construction time, e.g. c() 160
     * gives 80.
     */
    JumpButton(GameScene game, float x, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        // x is the middle of the pad; y is the middle of its height.
        super(x, ResourceManager.getInstance().padRegion.c() / 2.0F, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }
}

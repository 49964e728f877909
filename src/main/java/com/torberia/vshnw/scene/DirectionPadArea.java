/*
 * Rectangle touch area that turns the touch x into a run direction. Event types 0 and 2 pick a
 * side from pX, set the frames of both arrows and call startAutoRun. Types 1 and 3 return both
 * arrows to frame 0 and call stopAutoRun.
 */
package com.torberia.vshnw.scene;

/**
 * Touch zone of the direction pad, split at pX = M()/2: the player runs left or right while it is
 * held and stops on release.
 */
final class DirectionPadArea extends org.andengine.c.b.b {

    final GameScene game;

    @Override
    public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
                           final float pX, final float pY) {
        // super.a runs first and its result is ignored.
        super.a(pSceneTouchEvent, pX, pY);
        switch (pSceneTouchEvent.e())
        {
            case 0:
            case 2:
                // leftArrow is the flipped arrow on the left side of the pad.
                boolean right = pX >= this.M() / 2;
                // With M() 360 the split is at 180: pX 200 gives right true, so leftArrow gets
                // frame 0, rightArrow gets frame 1 and the player runs right.
                game.leftArrow.e(right ? 0 : 1);
                game.rightArrow.e(right ? 1 : 0);
                game.player.startAutoRun(right);
                break;
            case 1:
            case 3:
                game.leftArrow.e(0);
                game.rightArrow.e(0);
                game.player.stopAutoRun();
                break;
        }
        // Always true, for every event type, including ones the switch does not handle.
        return true;
    }

    DirectionPadArea(GameScene game, org.andengine.opengl.d.e vertexBufferObjectManager) {
        // Position 180, 110 (1200 - 1020, 20 + 90), the mirror of the action pad, size 360 by 160.
        super(1200 - 1020, 20 + 90, 360, 160, vertexBufferObjectManager);
        this.game = game;
    }
}

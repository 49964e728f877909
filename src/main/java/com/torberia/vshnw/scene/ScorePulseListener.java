/*
 * Holds only a GameScene reference, set at construction. It reaches scoreText through that
 * reference each time the callback fires, so it acts on whatever scoreText the scene holds at that
 * moment.
 */
package com.torberia.vshnw.scene;

final class ScorePulseListener implements org.andengine.c.a.i {
    /**
     * Calls scoreText.g(1.0f) from the two-argument callback. The one-argument callback does
     * nothing.
     */
    @Override
    public final void a(final org.andengine.g.g.g modifier, final Object item) {
        game.scoreText.g(1.0f);
    }

    final GameScene game;
    @Override
    public final void a(final Object item) {

    }

    ScorePulseListener(GameScene game)
    {
        this.game = game;
    }
}

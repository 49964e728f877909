/*
 * Listener bound to one GameScene, whose coinsText it touches. Both the modifier and the item
 * arguments are ignored.
 */
package com.torberia.vshnw.scene;

final class CoinsPulseListener implements org.andengine.c.a.i {
    /**
     * Calls coinsText.g(1.0f) from the two-argument callback. The one-argument callback does
     * nothing.
     */
    @Override
    public final void a(final org.andengine.g.g.g modifier, final Object item) {
        game.coinsText.g(1.0f);
    }

    /**
     * Set once in the constructor, and coinsText is read from it at call time.
     */
    final GameScene game;
    @Override
    public final void a(final Object item) {

    }

    CoinsPulseListener(GameScene game)
    {
        this.game = game;
    }
}

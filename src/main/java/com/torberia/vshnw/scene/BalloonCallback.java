/*
 * Callback whose two-argument a(...) attaches a new BalloonUpdateHandler to the balloon sprite.
 * The one-argument a(...) does nothing.
 */
package com.torberia.vshnw.scene;

final class BalloonCallback implements org.andengine.c.a.i {
    final BonusBlock owner;
    private final org.andengine.c.e.h balloon;

    BalloonCallback(BonusBlock block, org.andengine.c.e.h balloonSprite) {
        this.owner = block;
        this.balloon = balloonSprite;
    }

    @Override
    public final void a(Object obj) {
    }

    @Override
    public final void a(org.andengine.g.g.g modifier, Object obj) {
        // Each call adds another handler, and each handler has its own done flag.
        this.balloon.a(new BalloonUpdateHandler(this, this.balloon));
    }
}

/*
 * Hands a balloon over to a BalloonPopUpdater once a modifier reports back, and keeps the
 * HiddenBlock owner reachable through this listener.
 */
package com.torberia.vshnw.scene;

final class BalloonAnimationListener implements org.andengine.c.a.i {

    final HiddenBlock owner;

    @Override
    public final void a(Object item) {

    }

    @Override
    public final void a(final org.andengine.g.g.g modifier, final Object item) {
        // Only this two-argument callback acts. The new updater reaches the game through this
        // listener's owner.
        balloon.a(new BalloonPopUpdater(this, balloon));
    }

    private final org.andengine.c.e.h balloon;

    BalloonAnimationListener(HiddenBlock owner, org.andengine.c.e.h balloon)
    {
        this.owner = owner;
        this.balloon = balloon;
    }
}

/*
 * Answers its second callback by putting a BalloonPopTimer on the balloon, passing itself so the
 * timer can reach the owner's level and player.
 */
package com.torberia.vshnw.scene;

final class BalloonPathListener implements org.andengine.c.a.i {
    private final org.andengine.c.e.h balloon;
    final DestroyableBlock owner;

    BalloonPathListener(DestroyableBlock block, org.andengine.c.e.h pBalloon) {
        this.owner = block;
        this.balloon = pBalloon;
    }

    @Override
    public final void a(Object pTag) {
    }

    @Override
    public final void a(org.andengine.g.g.g pShape, Object pTag) {
        this.balloon.a(new BalloonPopTimer(this, this.balloon));
    }
}

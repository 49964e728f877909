package com.torberia.vshnw.scene;

import android.util.Log;

final class BalloonPopTimer implements org.andengine.b.b.c {
    final BalloonPathListener listener;
    private final org.andengine.c.e.h balloon;
    boolean triggered = false;

    BalloonPopTimer(BalloonPathListener pathListener, org.andengine.c.e.h pBalloon) {
        this.listener = pathListener;
        this.balloon = pBalloon;
    }

    @Override
    public final void h_() {
    }

    @Override
    public final void a_(float pSecondsElapsed) {
        // Fires once. The player must overlap the balloon, have L() above the balloon's L() minus
        // half its O(), and not be dying. The ride gets the level's cloud-entry, end and
        // checkpoint x values.
        if (!this.triggered && this.balloon.a(this.listener.owner.level.player) && this.listener.owner.level.player.L() > this.balloon.L() - (this.balloon.O() / 2.0f) && !this.listener.owner.level.player.dead) {
            this.triggered = true;
            Log.e("aa", "balon");
            this.balloon.a(new org.andengine.c.a.m(2.0f, this.balloon.L(), 900.0f));
            this.listener.owner.level.player.grabBy(this.balloon, this.listener.owner.level.cloudsEnterX, this.listener.owner.level.levelEndX, this.listener.owner.level.bonusAreaEndX);
        }
    }
}

/*
 * Per-update handler that grabs the player with the balloon at most once. The grab needs the
 * balloon's a(...) to be true for the player, the player to be alive and the player to pass the
 * height threshold. It then attaches a modifier and calls grabBy.
 */
package com.torberia.vshnw.scene;

import android.util.Log;

final class BalloonUpdateHandler implements org.andengine.b.b.c {
    final BalloonCallback callback;
    private final org.andengine.c.e.h balloon;
    /**
     * Once true, every later a_ call returns without checking anything.
     */
    boolean done;

    BalloonUpdateHandler(BalloonCallback balloonCallback, org.andengine.c.e.h balloonSprite) {
        this.callback = balloonCallback;
        this.balloon = balloonSprite;
        this.done = false;
    }

    @Override
    public final void a_(float secondsElapsed) {
        if (!this.done) {
            if (this.balloon.a(this.callback.owner.owner.player)) {
                // Threshold is the balloon's L() minus half its O(). For example, L 400 and O 100
                // give 350, so the player's L() must exceed 350.
                if (this.callback.owner.owner.player.L() > this.balloon.L() - (this.balloon.O() / 2.0f) && !this.callback.owner.owner.player.dead) {
                    this.done = true;
                    Log.e("aa", "balon");
                    this.balloon.a(new org.andengine.c.a.m(2.0f, this.balloon.L(), 900.0f));
                    this.callback.owner.owner.player.grabBy(this.balloon, this.callback.owner.owner.cloudsEnterX, this.callback.owner.owner.levelEndX, this.callback.owner.owner.bonusAreaEndX);
                }
            }
        }
    }

    @Override
    public final void h_() {
    }
}

/*
 * Checks on each update whether the living player has reached the balloon. On the first such
 * update it gives the balloon a new modifier and passes the player to grabBy, along with the
 * scene's cloud, level-end and bonus-area x positions.
 */
package com.torberia.vshnw.scene;

import android.util.Log;

final class BalloonPopUpdater implements org.andengine.b.b.c {

    boolean reached;
    final BalloonAnimationListener owner;
    private final org.andengine.c.e.h balloon;

    @Override
    public final void a_(float pSecondsElapsed) {
        // Besides balloon.a(player), player.L() must exceed balloon.L() minus half of balloon.O().
        // For example, with L 500 and O 100 the player needs more than 450.
        if (!reached && balloon.a(owner.owner.game.player) &&
                owner.owner.game.player.L() > balloon.L() - balloon.O() / 2) {
            if (!owner.owner.game.player.dead) {
                // reached is set only for a living player, so later updates skip this block.
                reached = true;
                Log.e("aa", "balon");
                // A 2-second modifier with target 900, set before grabBy is called.
                balloon.a(new org.andengine.c.a.m(2.f, balloon.L(), 900));
                owner.owner.game.player.grabBy(balloon, owner.owner.game.cloudsEnterX, owner.owner.game.levelEndX, owner.owner.game.bonusAreaEndX);

            }

        }

    }

    @Override
    public final void h_() {
    }

    BalloonPopUpdater(BalloonAnimationListener owner, org.andengine.c.e.h balloon)
    {
        this.owner = owner;
        this.balloon = balloon;
        reached = false;
    }
}

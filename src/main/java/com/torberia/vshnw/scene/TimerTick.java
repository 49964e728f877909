/*
 * Per-tick countdown callback for the game scene's timer. While time remains it rewrites the time
 * label. The first time timeLeft is 50 or less, it also starts a looping modifier pair on the
 * label, adds a hurry-up text to the HUD, plays the hurry-up sound and schedules
 * HurryUpFadeListener. At zero it calls playerDeath(true, true) instead.
 */
package com.torberia.vshnw.scene;

import com.vxrgt.hftzz.R;

import org.andengine.c.f.b_2;

final class TimerTick implements org.andengine.b.b.b.a_2 {


    boolean warned;

    @Override
    public final void a(final org.andengine.b.b.b.b pTimerHandler) {
        // Once the level is complete the timer stops.
        if (game.levelCompleted)
            return;
        if (game.timeLeft > 0) {
            // warned limits the alert to one tick. For example, it triggers at 50 and is skipped
            // at 49.
            if (game.timeLeft <= 50 && !warned)  {
                // warn player about hurry up
                final org.andengine.c.a.h[] scaleModifiers = new org.andengine.c.a.h[] {
                        new org.andengine.c.a.t(0.9f, 1.0f, 1.1f),
                        new org.andengine.c.a.t(0.9f, 1.1f, 1.0f)
                };



                // The two 0.9-second modifiers, 1.0 to 1.1 and then 1.1 to 1.0, go into u as an
                // array, and j wraps that sequence.
                org.andengine.c.a.u sequence = new org.andengine.c.a.u(scaleModifiers);
                org.andengine.c.a.j loop = new org.andengine.c.a.j(sequence);
                game.timeText.a(loop);
                warned = true;
                final b_2 hurryUpText = new b_2(600, 450, game.resources.largeFont, game.resources.activity.getString(R.string.hurry_up), game.vertexBufferObjectManager);
                game.hud.c(hurryUpText);
                if (game.resources.hurryUpSound != null) {
                    game.resources.hurryUpSound.e();
                }
                // After this 2-second modifier, HurryUpFadeListener receives the hurry-up text.
                game.a(new org.andengine.c.a.c(2.0f, new HurryUpFadeListener(this, hurryUpText)));

            }

            // Runs on every tick with time left, the warning tick included. It shows the time
            // string, a line break and the number.
            game.timeText.a(game.resources.activity.getString(R.string.time) + "\n" + game.timeLeft);


        }
        else {
            // player loses game
            game.playerDeath(true, true);
        }
        // Runs on both branches, so after playerDeath the value goes below zero.
        --game.timeLeft;
    }

    final GameScene game;

    TimerTick(GameScene game) {
        this.game = game;
        warned = false;
    }
}

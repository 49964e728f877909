/*
 * Callback holding an ActionPadArea and reading pedalHeld and the player's velocityFrozen from it
 * when it fires.
 */
package com.torberia.vshnw.scene;

/**
 * Runs 0.5 s after a left press. It resumes only if the pedal is still held and the player is not
 * halted.
 */
final class BoostCallback implements org.andengine.b.b.b.a_2 {

    final ActionPadArea zone;

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        // Both values are read at fire time, not when the timer was set, and pTimerHandler is
        // ignored.
        if (zone.pedalHeld && !zone.game.player.velocityFrozen) {
            zone.game.player.boostSpeed();
        }
    }

    BoostCallback(ActionPadArea zone) {
        this.zone = zone;
    }
}

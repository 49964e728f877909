/*
 * Timer callback that calls resetSpeed() on zone.game.player and sets zone.pedalHeld. It does
 * nothing when pedalHeld is already true.
 */
package com.torberia.vshnw.scene;

/**
 * Scheduled 3.5 s after action 1. It follows the same once-only brake rule as BrakeCallback.
 */
final class ReleaseBrakeCallback implements org.andengine.b.b.b.a_2 {

    final ActionPadArea zone;

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        if (!zone.pedalHeld) {
            zone.game.player.resetSpeed();
            zone.pedalHeld = true;
        }
    }

    ReleaseBrakeCallback(ActionPadArea zone) {
        this.zone = zone;
    }
}

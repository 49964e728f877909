package com.torberia.vshnw.scene;

/**
 * Scheduled 3.5 s after action 1. It follows the same once-only brake rule as BrakeCallback.
 */
final class RetryBrakeCallback implements org.andengine.b.b.b.a_2 {

    final PedalZone zone;

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        if (!zone.pedalHeld) {
            zone.game.player.resetSpeed();
            zone.pedalHeld = true;
        }
    }

    RetryBrakeCallback(PedalZone zone) {
        this.zone = zone;
    }
}

/*
 * Timer callback that resets the player's speed, guarded by the zone's pedalHeld flag.
 */
package com.torberia.vshnw.scene;

final class BrakeCallback implements org.andengine.b.b.b.a_2 {

    final ActionPadArea zone;

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        // Nothing in this class clears the flag again.
        if (!zone.pedalHeld) {
            zone.game.player.resetSpeed();
            zone.pedalHeld = true;
        }
    }

    BrakeCallback(ActionPadArea zone) {
        this.zone = zone;
    }
}

/*
 * Timer callback that forwards to the player's sustainJump() through zone.game. It ignores
 * pTimerHandler and unregisters nothing here.
 */
package com.torberia.vshnw.scene;

/**
 * ActionPadArea schedules this 0.01 s after a right-half press. It only forwards to sustainJump.
 */
final class SustainJumpCallback implements org.andengine.b.b.b.a_2 {

    final ActionPadArea zone;

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        zone.game.player.sustainJump();
    }

    SustainJumpCallback(ActionPadArea zone) {
        this.zone = zone;
    }
}

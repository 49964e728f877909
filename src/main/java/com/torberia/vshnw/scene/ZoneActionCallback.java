package com.torberia.vshnw.scene;

/**
 * PedalZone schedules this 0.01 s after a right-half press. It only forwards to zoneAction.
 */
final class ZoneActionCallback implements org.andengine.b.b.b.a_2 {

    final PedalZone zone;

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        zone.game.player.sustainJump();
    }

    ZoneActionCallback(PedalZone zone) {
        this.zone = zone;
    }
}

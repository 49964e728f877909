package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Runs 0.5 s after ChargeTimer and launches at 8 units/s along direction with a y velocity of 20.
 * It then clears windingUp so FrameUpdate acts again.
 */
final class ChargeEnd implements org.andengine.b.b.b.a_2 {
   final ChargeTimer charge;

   ChargeEnd(ChargeTimer charge) {
      this.charge = charge;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      if (ResourceManager.getInstance().boss2JumpSound != null) {
         ResourceManager.getInstance().boss2JumpSound.e();
      }

      this.charge.behavior.enemy.body.setLinearVelocity(8.0F * this.charge.behavior.enemy.direction, 20.0F);
      this.charge.behavior.enemy.windingUp = false;
   }
}

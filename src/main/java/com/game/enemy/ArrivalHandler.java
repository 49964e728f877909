package com.game.enemy;

/**
 * When its timer fires, it adds a DiveTrigger handler to the owner.
 */
final class ArrivalHandler implements org.andengine.b.b.b.a_2 {
   final SensorEnemy owner;

   ArrivalHandler(SensorEnemy owner) {
      this.owner = owner;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      this.owner.a(new DiveTrigger(this));
   }
}

package com.game.enemy;

/**
 * Repeating timer for type 7.
 */
final class ShootTimer implements org.andengine.b.b.b.a_2 {
   final EnemyBehavior behavior;

   ShootTimer(EnemyBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      if (!this.behavior.enemy.player.dead) {
         // After the first 1.5 s it fires every 4.0 s and calls attack() while player is alive.
         pTimerHandler.b(4.0F);
         this.behavior.enemy.attack();
      }

   }
}

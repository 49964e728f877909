package com.game.enemy;

/**
 * Repeating timer for type 8.
 */
final class SpawnTimer implements org.andengine.b.b.b.a_2 {
   final EnemyBehavior behavior;

   SpawnTimer(EnemyBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      if (!this.behavior.enemy.player.dead) {
         // Every 4.8 s after the first firing, it runs a 0.8 s delay three times, each calling
         // attack() through SpawnCallback.
         pTimerHandler.b(4.8F);
         this.behavior.enemy.a(new org.andengine.c.a.j(new org.andengine.c.a.c(0.8F, new SpawnCallback(this)), 3));
      }

   }
}

package com.game.enemy;

import org.andengine.c.e.b_2;

/**
 * Listener for the death animation started in takeHit. Only a() acts, by calling onDeathAnimationEnd().
 */
final class EnemyAnimListener implements b_2 {
   final BossEnemy enemy;

   EnemyAnimListener(BossEnemy enemy) {
      this.enemy = enemy;
   }

   @Override
   public final void a(int pRemainingLoopCount) {
   }

   @Override
   public final void a() {
      this.enemy.onDeathAnimationEnd();
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c() {
   }
}

package com.game.enemy;

/**
 * When the flash sequence ends, it clears invulnerable so hits cost lives again.
 */
final class StopListener implements org.andengine.c.a.i {
   final BossEnemy enemy;

   StopListener(BossEnemy enemy) {
      this.enemy = enemy;
   }

   @Override
   public final void a(Object pCaller) {
   }

   @Override
   public final void a(org.andengine.g.g.g pModifier, Object pItem) {
      this.enemy.invulnerable = false;
   }
}

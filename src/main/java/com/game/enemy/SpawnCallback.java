package com.game.enemy;

/**
 * Listener on each 0.8 s delay. Only a(Object) acts, by calling attack().
 */
final class SpawnCallback implements org.andengine.c.a.i {
   final SpawnTimer spawn;

   SpawnCallback(SpawnTimer spawn) {
      this.spawn = spawn;
   }

   @Override
   public final void a(Object pCaller) {
      this.spawn.behavior.enemy.attack();
   }

   @Override
   public final void a(org.andengine.g.g.g pModifier, Object pItem) {
   }
}

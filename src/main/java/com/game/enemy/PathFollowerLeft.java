package com.game.enemy;

/**
 * Listener on the first 4 s delay of type 6.
 */
final class PathFollowerLeft implements org.andengine.c.a.i {
   final EnemyBehavior behavior;
   private final org.andengine.c.a.r path;

   PathFollowerLeft(EnemyBehavior behavior, org.andengine.c.a.r outwardPath) {
      this.behavior = behavior;
      this.path = outwardPath;
   }

   @Override
   public final void a(Object pCaller) {
   }

   @Override
   public final void a(org.andengine.g.g.g pModifier, Object pItem) {
      // Starts the outward path with PathEndLeft as its listener, but only while player is alive.
      if (!this.behavior.enemy.player.dead) {
         this.behavior.enemy.a(new org.andengine.c.a.n(this.path, new PathEndLeft(this)));
      }

   }
}

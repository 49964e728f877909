package com.game.enemy;

/**
 * Listener on the second 4 s delay of type 6.
 */
final class PathFollowerRight implements org.andengine.c.a.i {
   final EnemyBehavior behavior;
   private final org.andengine.c.a.r path;

   PathFollowerRight(EnemyBehavior behavior, org.andengine.c.a.r inwardPath) {
      this.behavior = behavior;
      this.path = inwardPath;
   }

   @Override
   public final void a(Object pCaller) {
   }

   @Override
   public final void a(org.andengine.g.g.g pModifier, Object pItem) {
      // Starts the return path with PathEndRight as its listener, but only while player is alive.
      if (!this.behavior.enemy.player.dead) {
         this.behavior.enemy.a(new org.andengine.c.a.n(this.path, new PathEndRight(this)));
      }

   }
}

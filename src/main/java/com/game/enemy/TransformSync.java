package com.game.enemy;

/**
 * Every frame, converts sprite pixels to physics units at 32 px each, so x 640 becomes 20.
 */
final class TransformSync implements org.andengine.b.b.c {
   final EnemyBehavior behavior;

   TransformSync(EnemyBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void a_(float secondsElapsed) {
      // Stops after defeat, so the dynamic body set in takeHit can fall.
      if (!this.behavior.enemy.isDefeated()) {
         this.behavior.enemy.body.setTransform(this.behavior.enemy.K() / 32.0F, this.behavior.enemy.L() / 32.0F, 0.0F);
      }

   }

   @Override
   public final void h_() {
   }
}

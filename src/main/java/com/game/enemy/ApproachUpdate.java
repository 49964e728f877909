package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Runs every frame for type 4.
 */
final class ApproachUpdate implements org.andengine.b.b.c {
   final EnemyBehavior behavior;

   ApproachUpdate(EnemyBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void a_(float secondsElapsed) {
      // In the air (vertical velocity) a running walk animation is stopped and tile 4 is shown.
      // At rest vertically with no animation running, the walk resumes unless windingUp marks a
      // wind-up.
      if (this.behavior.enemy.body.getLinearVelocity().y != 0.0F) {
         if (this.behavior.enemy.aj()) {
            this.behavior.enemy.ak();
            this.behavior.enemy.e(4);
         }
      } else if (!this.behavior.enemy.aj() && !this.behavior.enemy.windingUp) {
         if (this.behavior.enemy.direction == 1) {
            this.behavior.enemy.e(true);
         }

         if (!this.behavior.enemy.player.dead) {
            if (ResourceManager.getInstance().boss2GroundSound != null) {
               ResourceManager.getInstance().boss2GroundSound.e();
            }

            if (ResourceManager.getInstance().boss2WalkSound != null) {
               ResourceManager.getInstance().boss2WalkSound.e();
            }
         }

         this.behavior.enemy.a(this.behavior.enemy.frameDurations);
      }

   }

   @Override
   public final void h_() {
   }
}

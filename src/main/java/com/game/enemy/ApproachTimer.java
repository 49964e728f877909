/*
 * Drives type 4's wind-up from the repeating timer that EnemyBehavior registers with a 1.5 s first
 * delay. While player is alive, each firing turns the enemy toward player and stops it on tile 4
 * with windingUp raised. It also swaps the walk sound for the start-fight sound, all but halts the
 * body, and schedules JumpCallback 0.5 s later.
 */
package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Repeating timer for type 4. It does nothing once player is dead.
 */
final class ApproachTimer implements org.andengine.b.b.b.a_2 {
   final EnemyBehavior behavior;
   boolean done = false;

   ApproachTimer(EnemyBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      if (!this.behavior.enemy.player.dead) {
         pTimerHandler.b(3.5F);
         // Equal values fall to the else branch, so direction becomes 1 and e(true) is called.
         if (this.behavior.enemy.player.K() < this.behavior.enemy.K()) {
            this.behavior.enemy.direction = -1;
         } else {
            this.behavior.enemy.direction = 1;
            this.behavior.enemy.e(true);
         }

         // windingUp stops ApproachUpdate from restarting the walk during the 0.5 s before
         // JumpCallback.
         this.behavior.enemy.ak();
         this.behavior.enemy.windingUp = true;
         this.behavior.enemy.e(4);
         if (ResourceManager.getInstance().boss2WalkSound != null) {
            ResourceManager.getInstance().boss2WalkSound.f();
         }

         if (ResourceManager.getInstance().boss2StartFightSound != null) {
            ResourceManager.getInstance().boss2StartFightSound.e();
         }

         // With direction -1 this gives x velocity -0.001 and y 0, so the sign follows direction
         // while the body barely moves.
         this.behavior.enemy.body.setLinearVelocity(0.001F * this.behavior.enemy.direction, 0.0F);
         this.behavior.enemy.a(new org.andengine.b.b.b.b(0.5F, new JumpCallback(this)));
      }

   }
}

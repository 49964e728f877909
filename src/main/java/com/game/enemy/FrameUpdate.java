package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Runs every frame for type 3.
 */
final class FrameUpdate implements org.andengine.b.b.c {
   final EnemyBehavior behavior;

   FrameUpdate(EnemyBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void a_(float secondsElapsed) {
      // With vertical velocity, movement stops and state 4 is set once isGrounded() is true. With
      // zero vertical velocity and no ground contact, the walk resumes unless blocked2 marks a
      // wind-up.
      if (this.behavior.enemy.body.getLinearVelocity().b != 0.0F) {
         if (this.behavior.enemy.isGrounded()) {
            this.behavior.enemy.stopMovement();
            this.behavior.enemy.setState(4);
         }
      } else if (!this.behavior.enemy.isGrounded() && !this.behavior.enemy.blocked2) {
         if (this.behavior.enemy.direction == 1) {
            this.behavior.enemy.setFacing(true);
         }

         if (!this.behavior.enemy.player3.dead) {
            if (ResourceManager.getInstance().dropSprite != null) {
               ResourceManager.getInstance().dropSprite.show();
            }

            if (ResourceManager.getInstance().walkerSprite != null) {
               ResourceManager.getInstance().walkerSprite.show();
            }
         }

         this.behavior.enemy.animateFrames(this.behavior.enemy.frameDurations);
      }

   }

   @Override
   public final void h_() {
   }
}

/*
 * Listener for the return path that PathFollowerRight starts for type 6. Its two-argument a sets
 * the body's velocity to x -0.001 and y 0, the negative counterpart of PathEndLeft's 0.001.
 */
package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

final class PathEndRight implements org.andengine.c.a.i {
   final PathFollowerRight right;

   PathEndRight(PathFollowerRight right) {
      this.right = right;
   }

   @Override
   public final void a(Object pCaller) {
      // boss6AttackSound plays only when it is set.
      if (ResourceManager.getInstance().boss6AttackSound != null) {
         ResourceManager.getInstance().boss6AttackSound.e();
      }

   }

   @Override
   public final void a(org.andengine.g.g.g pModifier, Object pItem) {
      this.right.behavior.enemy.body.setLinearVelocity(-0.001F, 0.0F);
   }
}

/*
 * Listener for the outward path that PathFollowerLeft starts for type 6. Its two-argument a sets
 * the body's velocity to x 0.001 and y 0, the positive counterpart of PathEndRight's -0.001.
 */
package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

final class PathEndLeft implements org.andengine.c.a.i {
   final PathFollowerLeft left;

   PathEndLeft(PathFollowerLeft left) {
      this.left = left;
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
      this.left.behavior.enemy.body.setLinearVelocity(0.001F, 0.0F);
   }
}

package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Fires once, 0.6 s after spawn(), and shows the active layer. It skips the call when no layer is
 * set.
 */
final class ClearStageCallback implements org.andengine.b.b.b.a_2 {
   final Enemy2 enemy;

   ClearStageCallback(Enemy2 enemy) {
      this.enemy = enemy;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      if (ResourceManager.getInstance().gameScene.music != null) {
         ResourceManager.getInstance().gameScene.music.e();
      }

   }
}

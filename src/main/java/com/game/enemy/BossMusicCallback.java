/*
 * Holds the BossEnemy that created it. When its a() runs, it calls e() on gameScene.music, which
 * BossEnemy.spawn has by then replaced with bossMusic.
 */
package com.game.enemy;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * Fires once, 0.6 s after spawn(), and plays the scene's music. It skips the call when no music
 * is set.
 */
final class BossMusicCallback implements org.andengine.b.b.b.a_2 {
   final BossEnemy enemy;

   BossMusicCallback(BossEnemy enemy) {
      this.enemy = enemy;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      if (ResourceManager.getInstance().gameScene.music != null) {
         ResourceManager.getInstance().gameScene.music.e();
      }

   }
}

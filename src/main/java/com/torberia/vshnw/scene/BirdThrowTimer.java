/*
 * Timer callback holding the GameScene and one BirdEnemy. Each firing passes a BirdThrowListener
 * to that bird, and the listener later reaches the scene through level.
 */
package com.torberia.vshnw.scene;

import com.game.enemy.BirdEnemy;

final class BirdThrowTimer implements org.andengine.b.b.b.a_2 {
    private final BirdEnemy body;
    /**
     * Package-visible so BirdThrowListener and BirdStone can reach the scene.
     */
    final GameScene level;

    BirdThrowTimer(GameScene game, BirdEnemy pBody) {
        this.level = game;
        this.body = pBody;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        // Runs only while the body is active and not defeated. It passes four 0s then four 100s,
        // with BirdThrowListener as listener.
        if (this.body.isActive() && !this.body.isDefeated()) {
            this.body.a(new long[]{0, 0, 0, 0, 100, 100, 100, 100}, new BirdThrowListener(this, this.body));
        }
    }
}

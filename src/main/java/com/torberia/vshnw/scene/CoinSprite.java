/*
 * The collected flag, set before the sound and collect(), makes the pickup fire once, and a dead
 * player leaves the coin in place. The sound is skipped when coinSound is null.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.scene.entity.CoinEntity;

/**
 * A coin placed on the map. The player takes it on touch: one coin, the coin sound, and it is gone.
 */
final class CoinSprite extends CoinEntity {
    final GameScene game;
    boolean collected = false;

    CoinSprite(GameScene game, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
        this.game = game;
    }

    @Override
    public final void onUpdate() {
        if (!collected && game.player.a(this) && !game.player.dead) {
            collected = true;
            if (game.resources.coinSound != null) {
                game.resources.coinSound.e();
            }
            // Inherited, and it runs only after the flag is already set.
            collect();
        }
    }
}

/*
 * SpinningChain hazard for a GameScene, whose base receives true as its last constructor argument.
 * updateState() hurts the player on contact with player.bodySprite. A zero tryShrink() result
 * stops music and calls killPlayer(game, true, false). Any other result calls ignoreEvent() and
 * bounce(). It never calls takeHit() and never checks fireballs.
 */
package com.torberia.vshnw.scene;

import com.game.enemy.SpinningChain;

final class RandomChainEnemy extends SpinningChain {
    final GameScene game;

    RandomChainEnemy(GameScene gameScene, float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.b.a.a_2 camera) {
        super(x, y, textureRegion, vertexBufferObjectManager, camera, true);
        this.game = gameScene;
    }

    @Override
    public final void updateState() {
        // Only checked while on camera. The player must touch it without star power and while not
        // invulnerable.
        if (!a(this.game.camera)) {
            if (a(this.game.player.bodySprite) && !this.game.player.isStarPowered()) {
                if (!this.game.player.isInvulnerable()) {
                    // A result of 0 notifies the level-end listener and then ends the player. Any
                    // other result calls ignoreEvent and bounces.
                    if (this.game.player.tryShrink() == 0) {
                        if (this.game.music != null) {
                            this.game.music.f();
                        }
                        GameScene.killPlayer(this.game,true,false);
                    } else {
                        GameScene.ignoreEvent();
                        // bounce() is called on the player, not on this chain.
                        this.game.player.bounce();
                    }
                }
            }
        }
    }
}

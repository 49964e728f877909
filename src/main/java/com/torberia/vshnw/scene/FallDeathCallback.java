/*
 * Adds nothing to DeathEndCallback; its constructor only hands on the scene and the timeUp flag.
 */
package com.torberia.vshnw.scene;

/**
 * Ends the death sequence of a fall, which has no hop, the way DeathEndCallback ends it after the
 * hop: the game-over overlay opens over the level.
 */
final class FallDeathCallback extends DeathEndCallback {

    FallDeathCallback(GameScene game, boolean timeUp) {
        super(game, timeUp);
    }
}

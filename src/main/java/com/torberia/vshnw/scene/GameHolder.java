/*
 * Keeps a reference to a GameScene and declares no methods.
 */
package com.torberia.vshnw.scene;

final class GameHolder implements org.andengine.d.b.d {
    final GameScene game;

    GameHolder(GameScene gameScene) {
        this.game = gameScene;
    }
}

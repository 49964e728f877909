/*
 * Callback that sets gameOver before building the GameOverScene, so the flag is already true when
 * the scene is passed to game.a with false, true, true.
 */
package com.torberia.vshnw.scene;

import com.vxrgt.hftzz.R;

/**
 * Ends the death sequence after the hop: the game-over overlay opens over the level. timeUp is set
 * only when the time ran out, and the overlay then says so.
 */
class DeathEndCallback implements org.andengine.b.b.b.a_2 {

    final GameScene game;
    private final boolean timeUp;

    @Override
    public final void a(final org.andengine.b.b.b.b pTimerHandler) {
        game.gameOver = true;
        // With timeUp false and levelIndex 3, the title is the count_down_scene_text string, a
        // space, then 3.
        String title = timeUp ? game.resources.activity.getString(R.string.time)
                : game.resources.activity.getString(R.string.count_down_scene_text) + " " + game.levelIndex;
        game.a(new GameOverScene(game.camera, game.resources, game.vertexBufferObjectManager, game, game.engine, game.levelIndex, title), false, true, true);
    }

    DeathEndCallback(GameScene game, boolean timeUp) {
        this.game = game;
        this.timeUp = timeUp;
    }
}

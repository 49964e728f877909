/*
 * Touch sprite that moves the player through a pipe when f() is true and a marker sensor holds
 * sensorActive. atEnterMarker chooses between enterPipe and exitPipe, and it is written by
 * whichever sensor took sensorActive first.
 */
package com.torberia.vshnw.scene;

import com.torberia.vshnw.texture.ResourceManager;

/**
 * The down button above the direction pad. A press while the player stands on a marker of the
 * bonus area takes him down its pipe: the enter marker (left sensor) into the area at spawnX, the
 * exit marker (right sensor) back out at fallX. In a water area the player swims until he leaves it.
 */
final class DownButton extends org.andengine.c.e.d {

    final GameScene game;

    @Override
    public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent,
                           final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f() && game.sensorActive) {
            // Written on every accepted press before the move, and it is always false for an exit
            // because atEnterMarker is then false.
            game.player.swimming = game.waterLevel && game.atEnterMarker;
            if (game.atEnterMarker) {
                game.player.enterPipe(game.spawnX, game.levelEndX, game, game.bonusAreaEndX);
            } else {
                game.player.exitPipe(game.fallX, game.spawnY, game.levelEndX, game);
            }
        }
        // super.a runs for every event, accepted or not, and its result is returned.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    DownButton(GameScene game, org.andengine.opengl.d.e vertexBufferObjectManager) {
        // Above the middle of the direction pad (180, 110), clear of its top edge at 190.
        super(1200 - 1020, 20 + 90 + 160, ResourceManager.getInstance().downButtonRegion, vertexBufferObjectManager);
        this.game = game;
    }
}

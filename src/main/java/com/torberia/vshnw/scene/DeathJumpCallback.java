/*
 * Callback that gets the player body, makes it dynamic and active again, and then sets its
 * velocity from the stored direction.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

/**
 * The death hop, 0.8 s into the death sequence. The player's fixtures are sensors by now, so the
 * body rises, turns back from the side it faced and falls through the ground out of the level.
 */
final class DeathJumpCallback implements org.andengine.b.b.b.a_2 {

    final GameScene game;
    private final int direction;

    @Override
    public final void a(final org.andengine.b.b.b.b pTimerHandler) {
        Body body = game.player.getBody();
        body.setType(BodyDef.BodyType.DynamicBody);
        body.setActive(true);
        // X is −2 × direction, so direction 1 gives (−2, 20) and direction −1 gives (2, 20).
        body.setLinearVelocity(-2.0F * direction, 20.0F);
    }

    DeathJumpCallback(GameScene game, int direction) {
        this.game = game;
        this.direction = direction;
    }
}

/*
 * Translates touch actions on a fixed rectangle into player control for GameScene. Actions 0 and 2
 * are handled alike, and the half under the finger picks the path. The left path swaps the button
 * states, schedules BoostCallback and, in form 2, may launch one inactive fireball. The right path
 * swaps the states the other way, schedules BrakeCallback and SustainJumpCallback, then calls
 * player.launch(). Action 1 resets the area and schedules ReleaseBrakeCallback. Each callback gets
 * this area, so it can reach the package-visible touchState, pedalHeld and canShoot fields.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Touch zone split at pX = M()/2. touchState is 0 after action 1, 1 after a left-half press and 2
 * after a right-half press.
 */
final class ActionPadArea extends org.andengine.c.b.b {

    int touchState = 0;
    /**
     * True from a left-half press until the next right-half press or action 1.
     */
    boolean pedalHeld = false;
    final GameScene game;
    /**
     * Starts true, so the first left press in form 2 can fire straight away.
     */
    boolean canShoot = true;
    @Override
    public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
                           final float pX, final float pY) {
        super.a(pSceneTouchEvent, pX, pY);
        // e() gives the action code. Codes other than 0, 1 and 2 fall past every case, change no
        // state, and still return true.
        switch (pSceneTouchEvent.e())
        {
            case 0:
            case 2:
                // With M() of 360, a touch at pX 150 takes the left path and one at 200 takes the
                // right.
                if (pX < this.M() / 2)
                {
                    // The left half only acts when the previous side was right or none, so moving
                    // within the left half never retriggers it.
                    if (touchState == 2 || touchState == 0)
                    {
                        // The left path sets e(0) on the right button and e(1) on the left; the
                        // right path below uses the opposite pair, and action 1 sets both to 0.
                        game.actionRightButton.e(0);
                        game.actionLeftButton.e(1);
                        this.X();

                        touchState = 1;
                        pedalHeld = true;
                        // A 0.5 s timer carrying BoostCallback, handed to a() on this area.
                        a(new org.andengine.b.b.b.b(0.50f, new BoostCallback(this)));

                        // Only action 1 resets canShoot, so there is at most one fireball per
                        // press. If every fireball is active, nothing fires until release.
                        if (game.player.formType == 2 && canShoot) {
                            canShoot = false;
                            // fire the first inactive fireball
                            for (int i = 0; i < game.fireballs.size(); i++) {
                                // Fireballs are scanned in list order, and the first one whose
                                // body is inactive is used.
                                Body ball = game.fireballs.get(i).body;
                                if (ball.isActive()) {
                                    continue;
                                }
                                game.player.playShootAnimation();
                                if (game.resources.fireballSound != null) {
                                    game.resources.fireballSound.e();
                                }
                                game.fireballs.get(i).c(true);
                                ball.setActive(true);
                                game.fireballs.get(i).g(0.8f);
                                float speedX = 25;
                                game.fireballs.get(i).e(false);
                                // When am() is true the ball is flipped with e(true) and speedX
                                // becomes -25. The same signed value then sets the offset, the
                                // stored speed and the velocity.
                                if (game.player.am())
                                {
                                    speedX = -25;
                                    game.fireballs.get(i).e(true);

                                }
                                // The Box2D position is scene coordinates divided by 32: player x
                                // 640 + 25 gives 20.78. The ±25 offset puts the ball on the side
                                // chosen by am().
                                ball.setTransform((game.player.K() + speedX) / 32.0f, (game.player.L()) / 32.0f, 0.0f);
                                game.fireballs.get(i).arm();
                                // The stored speed keeps the sign chosen above, so a left-facing
                                // ball stores -25.
                                game.fireballs.get(i).speed = speedX;
                                game.fireballs.get(i).ak();
                                game.fireballs.get(i).e(0);
                                // Here the same 25 is a Box2D velocity, not a scene offset.
                                ball.setLinearVelocity(speedX, 0f);
                                game.fireballs.get(i).prepare();
                                GameScene.ignoreOtherEvent();
                                // Stops after one launch, so one press fires at most one ball even
                                // when several are inactive.
                                break;
                            }
                        }

                    }
                }
                else
                {
                    // The right half also needs the player not to be inTransition.
                    if ((touchState == 1 || touchState == 0) && !game.player.inTransition)
                    {
                        game.actionRightButton.e(1);
                        game.actionLeftButton.e(0);
                        touchState = 2;
                        // Clearing pedalHeld here lets the 3.5 s brake run unless a left press
                        // sets it again in time.
                        pedalHeld = false;
                        // Brakes after 3.5 s unless a left press sets pedalHeld first. SustainJumpCallback
                        // is scheduled 0.01 s out.
                        a(new org.andengine.b.b.b.b(3.50f, new BrakeCallback(this)));
                        a(new org.andengine.b.b.b.b(0.01f, true, new SustainJumpCallback(this)));
                        // The player is launched only after both timers are registered.
                        game.player.launch();

                    }

                }
                break;
            case 1:
                // Release restores all three state fields, so the next press on either half is
                // accepted and can fire again.
                canShoot = true;
                touchState = 0;
                game.actionRightButton.e(0);
                game.actionLeftButton.e(0);
                this.X();
                pedalHeld = false;
                // After action 1, a brake follows 3.5 s later unless a left press sets pedalHeld
                // first.
                a(new org.andengine.b.b.b.b(3.50f, new ReleaseBrakeCallback(this)));
                break;

        }
        // Returns true for every action, including ones the switch ignores.
        return true;
    }


    ActionPadArea(GameScene game, org.andengine.opengl.d.e vertexBufferObjectManager) {
        // Position 1020, 110 (20 + 1000, 20 + 90), size 360 by 160.
        super(20 + 1000, 20 + 90, 360, 160, vertexBufferObjectManager);
        this.game = game;


    }
}

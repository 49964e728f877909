/*
 * On-screen pause button for a GameScene, fixed at (80, 650). A g() touch calls hud.c(-1000F) and
 * pauses the boss sound once a boss has appeared. It then opens PauseScene through game.a with the
 * level index and music, and then calls music.f(). An f() touch plays the click sound if it
 * loaded.
 */
package com.torberia.vshnw.scene;

final class PauseButton extends org.andengine.c.e.d {

    /**
     * Final and set once. Every touch reads the HUD, resources, camera and music through it.
     */
    final GameScene game;

    @Override
    public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent,
                           final float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.g())
        {
            game.hud.c(-1000F);
            // pause the boss sound //
            if (game.resources.bossAppeared) {
                // Any exception from pausing the boss sound is ignored, so the PauseScene below still
                // opens.
                try {
                    game.resources.bossSound.f();
                } catch (Exception e)
                {

                }
            }
            // PauseScene is given game.music, the same object that receives f() just after.
            game.a(new PauseScene(game.camera, game.resources, game.vertexBufferObjectManager, game, game.engine, game.levelIndex, game.music), false, true, true);

            // music is optional, and f() is skipped when it is null.
            if (game.music != null) {
                game.music.f();
            }
        }
        else if (pSceneTouchEvent.f() && game.resources.clickSound != null)
        {
            game.resources.clickSound.e();
        }
        // The base handler runs for every event, after this class's own handling.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    PauseButton(GameScene game, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        // Fixed at 80, 650.
        super(80, 650, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }
}

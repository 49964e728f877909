/*
 * Touch handler for the in-level store button. On an event where g() is true it calls c(-5000F) on
 * the camera's o() and calls f() on the boss sound once the boss has appeared. It then saves the
 * storeOpened flag and the coin count, calls f() on the music and switches to a new StoreScene. On
 * an f() event it only plays the click sound. Every event is still passed on to the superclass
 * handler.
 */
package com.torberia.vshnw.scene;

final class StoreButton extends org.andengine.c.e.d {

    final GameScene game;

    @Override
    public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent,
                           final float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.g())
        {
            game.camera.o().c(-5000F);
            // pause the boss sound //
            if (game.resources.bossAppeared) {
                // Boss sound exceptions are ignored so the store still opens.
                try {
                    game.resources.bossSound.f();
                } catch (Exception e)
                {

                }
            }
            Y();

            this.g(0.900f);

            // commit() writes synchronously, so both values are stored before the scene switch.
            game.levelPrefs.edit().putBoolean("storeOpened", true).commit();
            // coinsCollectedGP holds the current coin total, not an increment, so each store visit
            // overwrites it.
            game.playGamesPrefs.edit().putInt("coinsCollectedGP", game.coins).commit();

            if (game.music != null) {
                game.music.f();
            }
            // The store page is (levelIndex - 1) / 20 in integer division: levels 1–20 give 0 and
            // 21–40 give 1.
            game.a(new StoreScene(game.camera, game.resources, game.vertexBufferObjectManager, game, game.engine, true, (game.levelIndex - 1) / 20, game.music), false, true, true);
        }
        else if (pSceneTouchEvent.f() && game.resources.clickSound != null)
        {
            game.resources.clickSound.e();
        }
        // The superclass result is what gets returned, for both the g() and f() branches.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    StoreButton(GameScene game, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        // Fixed at 80, 550.
        super(80, 550, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }
}

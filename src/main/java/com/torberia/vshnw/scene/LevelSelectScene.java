/*
 * Builds the level select screen: four worlds of 20 level buttons laid side by side in levelLayer,
 * 1200 apart, over a backdrop, with back, store and world arrow buttons. init reads each world's
 * scores from the "levels" preferences and unlock flags from that file and from
 * "in_app_billing_prefs". From these it decides which buttons stay at e(2) without a touch area.
 * It then shifts levelLayer and backdrop to the requested or furthest unlocked world. The arrow
 * buttons change currentWorld and scroll both layers. unlockWorlds reopens a world's first level
 * when its flag is set later.
 */
package com.torberia.vshnw.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;
import com.torberia.vshnw.texture.SceneType;
import com.torberia.vshnw.level.ChoiceMenu;

public final class LevelSelectScene extends BaseScene {

    /**
     * Moved by 1250 per world, both in init and by the arrow buttons, against 1200 for levelLayer.
     */
    org.andengine.c.e.h backdrop;
    /**
     * Index of the world in view: set in init, then incremented or decremented by the arrow
     * buttons.
     */
    int currentWorld;
    /**
     * Entry w is world w's first button (row 0, column 0, level w*20 + 1); unlockWorlds reads
     * entries 1 to 3.
     */
    private org.andengine.c.e.d[] worldButtons;
    /**
     * The "in_app_billing_prefs" file. init reads it as this.prefs for world unlock flags, and
     * unlockWorlds reads only this file.
     */
    private SharedPreferences prefs;
    private ChoiceMenu choiceMenu;
    private org.andengine.c.a_2 rootLayer;
    /**
     * Holds every world's buttons, texts and arrows side by side, with world w starting at x =
     * w*1200.
     */
    org.andengine.c.a_2 levelLayer;
    /**
     * Cleared by the arrow buttons when a scroll starts and set back by their move listeners.
     */
    boolean inputEnabled = true;
    org.andengine.a.a.a_2 backgroundMusic;

    @Override
    public void init() {
        prefs = resources.activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
        currentWorld = 0;
        worldButtons = new org.andengine.c.e.d[4];
        SuperActivity.doNothingD();
        resources.outOfPlay = true;
        rootLayer = new org.andengine.c.a_2();

        choiceMenu = new ChoiceMenu(vertexBufferObjectManager, this, rootLayer);

        backdrop = new LevelSelectBackdrop(this, resources.loadingBackgroundTexture, vertexBufferObjectManager);
        c(backdrop);
        
        levelLayer = new org.andengine.c.a_2();

        //Back and store buttons
        final BackButton backButton = new BackButton(this, resources.buttonPrevTexture, vertexBufferObjectManager);
        rootLayer.c(backButton);
        a((org.andengine.c.c.d) backButton);

        final LevelSelectStoreButton storeButton = new LevelSelectStoreButton(this, resources.resetButtonTexture, vertexBufferObjectManager);
        rootLayer.c(storeButton);
        a((org.andengine.c.c.d) storeButton);

        // This local prefs reads the "levels" file and shadows the field, so inside the loop plain
        // prefs means "levels" and this.prefs means the billing file.
        SharedPreferences prefs = ResourceManager.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        int lastWorldUnlocked = 0;
        for (int world = 0; world < 4; world++) {
            if (world > 0) {
                // World 0 gets no previous arrow and world 3 no next arrow, so the arrows never
                // lead past the four worlds. Each world's arrows sit at the same offset, 80 and
                // 1120, within its 1200-wide slice.
                final PreviousWorldButton previousWorldButton = new PreviousWorldButton(this, world * 1200 + 80, resources.changeArrowTexture, vertexBufferObjectManager);
                levelLayer.c(previousWorldButton);
                a((org.andengine.c.c.d) previousWorldButton);
            }
            if (world < 3) {
                final NextWorldButton nextWorldButton = new NextWorldButton(this, world * 1200 + 1120, resources.changeArrowTexture, vertexBufferObjectManager);
                nextWorldButton.e(true);
                levelLayer.c(nextWorldButton);
                a((org.andengine.c.c.d) nextWorldButton);
            }

            // Headings read "1 - 20", "21 - 40" and so on, at x = world*1200 + 385.
            final org.andengine.c.f.b_2 worldText = new org.andengine.c.f.b_2(world * 1200 + 385, 640, resources.largeFont, (world * 20 + 1) + " - " + (world * 20 + 20), vertexBufferObjectManager);
            worldText.g(0.75f);
            levelLayer.c(worldText);

            // A missing key gives "" and "".split(";") yields one empty string, which is why the
            // checks below test scores.length == 1 together with scores[0].equals("").
            String[] scores = prefs.getString("points" + world, "").split(";");

            //The world after this one is shown first when no world was requested (lastStage < 0),
            //this isn't the last world and all levels of this world have scores
            if (world != 3 && resources.lastStage < 0 && scores.length >= 20) {
                // Worlds are visited in ascending order, so the last qualifying world wins. With
                // 20 scores in worlds 0 and 1 but not in world 2, lastWorldUnlocked ends at 2.
                lastWorldUnlocked = world + 1;
            }
            for (int rows = 0; rows < 4; rows++) {
                for (int columns = 0; columns < 5; columns++) {
                    // Five columns 150 apart from x = world*1200 + 300, and four rows stepping
                    // down 150 from y 590. World 1, column 4, row 2 sits at 2100, 290.
                    final org.andengine.c.e.d levelButton = new LevelButton(this, world * 1200 + 300 + columns * 150, 590 - rows * 150, resources.blankButtonTexture, vertexBufferObjectManager, world, columns, rows);
                    if (rows == 0 && columns == 0) {
                        worldButtons[world] = levelButton;
                    }
                    levelLayer.c(levelButton);
                    //Locked levels keep the blank frame and get no touch handling
                    if (((world * 20 + (columns + 1) + rows * 5) != world * 20 + 1) && scores.length == 1 && scores[0].equals("")
                            && (world * 20 + (columns + 1) + rows * 5) > 0) {
                        levelButton.e(2);
                    }
                    else if (scores.length + world * 20 + 1 < world * 20 + (columns + 1) + rows * 5 && (world * 20 + (columns + 1) + rows * 5) > 0) {
                        levelButton.e(2);
                    } else if (world != 0 && !prefs.getBoolean("world_unlocked" + world, false) && !this.prefs.getBoolean("world_unlocked" + world, false)) {
                        levelButton.e(2);
                    } else {
                        a((org.andengine.c.c.d) levelButton);

                        // Levels 10 and 20 of each world, e.g. 30 and 40, show the castle image
                        // instead of a number.
                        if ((world * 20 + (columns + 1) + rows * 5) % 20 == 0 || (world * 20 + (columns + 1) + rows * 5) % 20 == 10) {
                            org.andengine.c.e.h castleSprite = new org.andengine.c.e.h(levelButton.K(), levelButton.L(), resources.castleRegion, vertexBufferObjectManager);
                            levelLayer.c(castleSprite);
                        } else {
                            final org.andengine.c.f.b_2 levelNumberText = new org.andengine.c.f.b_2(levelButton.K(), levelButton.L() - 5, resources.largeFont, String.valueOf(world * 20 + (columns + 1) + rows * 5), vertexBufferObjectManager);
                            levelNumberText.g(0.75f);
                            levelLayer.c(levelNumberText);

                        }
                        // Stars are added only for levels up to world*20 + scores.length, so the
                        // first open level without a score gets none.
                        if ((scores.length + world * 20) >= (world * 20 + (columns + 1) + rows * 5) && !scores[0].equals("")) {
                            final org.andengine.c.e.i starsSprite = new org.andengine.c.e.i(levelButton.K(), levelButton.L() - 50, resources.starsTexture
                                    , vertexBufferObjectManager);

                            // Entry index rows*5 + columns equals level - world*20 - 1. Its second
                            // comma-separated field maps "1", "2" and "3" to e(0), e(1) and e(2);
                            // any other value adds the sprite with no e call.
                            String starValue = scores[rows * 5 + columns].split(",")[1];
                            if (starValue.equals("1")) {
                                starsSprite.e(0);
                            } else if (starValue.equals("2")) {
                                starsSprite.e(1);
                            } else if (starValue.equals("3")) {
                                starsSprite.e(2);
                            }
                            levelLayer.c(starsSprite);
                        }
                    }
                }
            }
        }
        //No world requested: scroll to the furthest unlocked world
        if (resources.lastStage < 0) {
            // With lastWorldUnlocked 2, levelLayer shifts by -2400 and backdrop by -2500.
            levelLayer.b(levelLayer.K() - lastWorldUnlocked * 1200);
            backdrop.b(backdrop.K() - lastWorldUnlocked * 1250);
            currentWorld = lastWorldUnlocked;
            Log.e("aa", "curr " + currentWorld);
        }
        //Scroll to the requested world
        else if (resources.lastStage >= 0) {
            Log.e("", "dd" + resources.lastStage);
            levelLayer.b(levelLayer.K() - resources.lastStage * 1200);
            backdrop.b(backdrop.K() - resources.lastStage * 1250);
            currentWorld = resources.lastStage;
        }
        // lastStage is consumed here. Resetting it to -1 makes the next init fall back to the
        // furthest unlocked world unless something sets lastStage again.
        resources.lastStage = -1;
        rootLayer.c(levelLayer);
        c(rootLayer);

        refreshCamera();
        // The same ResourceManager.levelMusic object that LevelButton calls f() on through this
        // field before a level starts.
        backgroundMusic = ResourceManager.getInstance().levelMusic;
        if (backgroundMusic != null) {
            if (!backgroundMusic.l()) {
                backgroundMusic.k();
                backgroundMusic.e();
            }
        }
        // Set last, after the layers and music are ready. BackButton and LevelButton set it back
        // to null when leaving.
        resources.currentLevelSelectScene = this;
    }

    @Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pKeyEvent) {
        return false;
    }

    @Override
    public void loadResources() {
    }

    /**
     * Plays the click sound if loaded, unloads the textures and shows the main scene, as
     * BackButton does. Unlike BackButton, it leaves currentLevelSelectScene and disposal
     * untouched.
     */
    @Override
    public void unloadScene() {
        if (resources.clickSound != null)
            resources.clickSound.e();
        SuperActivity.doNothingD();
        ResourceManager.getInstance().unloadLevelSelectTextures();
        SceneManager.getInstance().showMainScene(engine);
    }

    @Override
    public SceneType createScene() {
        return SceneType.SCENE_LEVELSELECT;
    }

    /**
     * Shows the scene with the camera at rest: no HUD, no chased entity, the 1200 x 704 frame.
     */
    private void refreshCamera() {
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.a((org.andengine.c.c_2) null);
        camera.a(0.0F, 1200.0F, 704.0F);
        camera.a(600.0F, 352.0F);
    }

    /**
     * Checks only the billing prefs for the flags of worlds 1 to 3. For each set flag, it gives
     * that world's first button e(0), a touch area via a(), and the number text 21, 41 or 61. The
     * ar() == 2 test limits this to buttons still at init's locked value, so a repeated call adds
     * no second text or touch area.
     */
    public void unlockWorlds() {
        if (prefs.getBoolean("world_unlocked1", false)) {
            if (worldButtons[1].ar() == 2) {
                worldButtons[1].e(0);
                a((org.andengine.c.c.d) worldButtons[1]);
                final org.andengine.c.f.b_2 levelNumberText = new org.andengine.c.f.b_2(worldButtons[1].K(), worldButtons[1].L() - 5, resources.largeFont, String.valueOf(21), vertexBufferObjectManager);
                levelNumberText.g(0.75f);
                levelLayer.c(levelNumberText);
            }
        }
        if (prefs.getBoolean("world_unlocked2", false)) {
            if (worldButtons[2].ar() == 2) {
                worldButtons[2].e(0);
                a((org.andengine.c.c.d) worldButtons[2]);
                final org.andengine.c.f.b_2 levelNumberText = new org.andengine.c.f.b_2(worldButtons[2].K(), worldButtons[2].L() - 5, resources.largeFont, String.valueOf(41), vertexBufferObjectManager);
                levelNumberText.g(0.75f);
                levelLayer.c(levelNumberText);
            }
        }
        if (prefs.getBoolean("world_unlocked3", false)) {
            if (worldButtons[3].ar() == 2) {
                worldButtons[3].e(0);
                a((org.andengine.c.c.d) worldButtons[3]);
                final org.andengine.c.f.b_2 levelNumberText = new org.andengine.c.f.b_2(worldButtons[3].K(), worldButtons[3].L() - 5, resources.largeFont, String.valueOf(61), vertexBufferObjectManager);
                levelNumberText.g(0.75f);
                levelLayer.c(levelNumberText);
            }
        }
    }
}

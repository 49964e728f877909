/*
 * Builds the end-of-game result overlay and records the run. The constructor creates only the
 * backdrop. showResults then works in order: it merges the new score into the "levels" entry for
 * the level's stage, adds the run to the totals in "play_games", and builds the texts and buttons.
 * Last, it attaches the overlay to gameScene. The buttons read this scene's ready flag on release,
 * and within this class only showResults sets it.
 */
package com.torberia.vshnw.level;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * GameFinishedScene.java
 *
 *  <p/>
 * Object which displays the level end dialog box.  Saves the level score and the
 *  play statistics in the preferences files.
 *
 */
public final class GameFinishedScene extends org.andengine.c.b.b {

/*	Variables*/
    private float centerX;
    /**
     * Holds the stored points of the current level as text; only showResults writes and reads it.
     */
    private String bestScore = "0";
    private org.andengine.c.e.i cursor;
    /*	The buttons only react once the results have been shown.*/
    boolean ready = false;
    private Activity activity;

    /**
     * Builds only the backdrop; the text and buttons are added by showResults.
     */
    public GameFinishedScene(org.andengine.opengl.d.e vertexBufferObjectManager){
        super(0, 0, ResourceManager.getInstance().cameraWidth,
                ResourceManager.getInstance().cameraWidth,
                vertexBufferObjectManager);
        this.a(org.andengine.g.a.c.a_2.c);
        this.activity = ResourceManager.getInstance().activity;
        final float width = ResourceManager.getInstance().cameraWidth;
        final float height = ResourceManager.getInstance().cameraHeight;
        // centerX is half the camera width, for example 600 for a width of 1200, and showResults
        // places every text and button relative to it.
        this.centerX = width / 2;

        org.andengine.c.b.b semiTransparentBackground = new org.andengine.c.b.b(
                this.M() / 2, this.O() / 2, width, height,
                vertexBufferObjectManager);
        semiTransparentBackground
                .a(org.andengine.g.a.c.a_2.F);
        semiTransparentBackground.h(0.5f);

        // The backdrop is attached in the constructor, so every child added by showResults comes
        // after it.
        this.c(semiTransparentBackground);

        this.h(0f);
    }



    /**
     * Saves the score, adds this run to the totals in "play_games", then builds the result menu
     * and attaches it to gameScene. Levels come 20 per stage.
     */
    public void showResults(GameScene gameScene, org.andengine.b.a.b camera, int currentLevel, int gamePoints, int maxScore, int coinsCollected, int enemiesKilled, int blocksDestroyed, int hiddenBlocks) {
        // The result buttons ignore releases until this is true.
        this.ready = true;
        ResourceManager.getInstance().outOfPlay = true;
        // Reset on each call so that a value from an earlier call does not carry over.
        bestScore = "0";

	/*---------------------------------SCORE RECORDING---------------------------------*/	

		/*Scores of the current stage's levels, stored as "points,rating;" entries.*/
        SharedPreferences prefs = ResourceManager.getInstance().activity.getSharedPreferences("levels",
                SuperActivity.MODE_PRIVATE);
        // The stage index is (currentLevel - 1) / 20, so level 45 reads "points2". An unknown
        // stage yields an empty string.
        String levelInfo = prefs.getString("points" + (currentLevel - 1) / 20, "");

		/*Split into the entries of the single levels.*/
        String[] levelEntries = levelInfo.split(";");
        // storedEntry holds an existing entry split on ','; only element 0, the points, is read.
        String[] storedEntry;

	/*---------------------------------PLAY GAMES---------------------------------*/
		/*Accumulate the play statistics.*/

        SharedPreferences playGamesPrefs =
                ResourceManager.getInstance().activity.getSharedPreferences("play_games",
                        SuperActivity.MODE_PRIVATE);

        // All play_games writes go through this one editor and are committed together near the
        // end, after the levels entry has already been committed.
        SharedPreferences.Editor editor = playGamesPrefs.edit();
        // These are running totals; the enemy, block and hidden block parameters are overwritten
        // with the stored sums plus this run.
        int totalScore = gamePoints + playGamesPrefs.getInt("totalScoreGP", 0);
        enemiesKilled += playGamesPrefs.getInt("enemiesKilledGP", 0);
        blocksDestroyed += playGamesPrefs.getInt("blocksDestroyedGP", 0);
        hiddenBlocks += playGamesPrefs.getInt("hiddenBlocksGP", 0);

        // The 1-based slot within the stage, e.g. level 45 gives 5.
        int level = (currentLevel - 1) % 20 + 1;   //Current level within current stage
        // An empty string splits into one empty element, which the second test catches so the else
        // branch appends instead.
        if (levelEntries.length >= level && !levelEntries[0].equals("")) {
            // The index (currentLevel - 1) % 20 equals level - 1, which the length test keeps in
            // range; level 45 reads element 4.
            storedEntry = levelEntries[(currentLevel - 1) % 20].split(",");
            // bestScore keeps the stored text even when gamePoints is higher; it is not updated to
            // the new score.
            bestScore = storedEntry[0];
            // Integer.valueOf throws NumberFormatException if the stored points are not a number.
            // Only a higher score rewrites the entry; otherwise levelInfo is saved unchanged.
            if (gamePoints > Integer.valueOf(bestScore)) {  //If your new score is higher than previous high score replace the old data
                // With maxScore 1000, a new best of 700 gets rating "2" and a new best of 850 gets
                // rating "3".
                String rating = "1";
                // Rating 2 needs 60% of maxScore and rating 3 needs 80%; with maxScore 1000
                // that means 600 and 800.
                if (gamePoints >= (6f * maxScore / 10f)) {
                    rating = "2";
                    if (gamePoints >= (8f * maxScore / 10f))
                        rating = "3";
                }
                // The replaced entry reads points, then a comma, then the rating, for example
                // "700,2".
                levelEntries[(currentLevel - 1) % 20] = gamePoints + "," + rating;
                // With entries "500,1" and "700,2" the loop below produces "500,1;700,2;".
                levelInfo = "";
                // Rebuilds the string with a ';' after every entry, keeping the stored format.
                for (String value : levelEntries)
                    levelInfo = levelInfo + value + ";";
            }
        } else { 	/*Add the value for the level the user is on.*/
            // This branch also runs when the stage has fewer entries than level, for example 3
            // stored entries and level 5.
            String rating = "1";
            // A first entry needs 80% of maxScore for rating 3, e.g. 800 of 1000.
            if (gamePoints >= (6f * maxScore / 10f)) {
                rating = "2";
                if (gamePoints >= (8f * maxScore / 10f))
                    rating = "3";
            }
            // Appended at the end, so the slot index matches the level only if every earlier level
            // of the stage already has an entry.
            levelInfo += gamePoints + "," + rating + ";";
        }
        /*Set the new value back in preferences.*/
        prefs.edit()
                .putString("points" + ((currentLevel - 1) / 20), levelInfo).commit();// save
        // Counts finished levels in stages 0 to 3 by their ';' entries. Trailing empty parts are
        // dropped by split, so "a;b;" counts 2. This is read after the current score is saved.
        int count = 0;
        for(int i = 0; i < 4; i ++){
            String stage = prefs.getString("points" + String.valueOf(i), "");
            if(!stage.equals("")){
                count += stage.split(";").length;
            }
        }

        // levelsFinishedGP is replaced by the fresh count, not added to the stored value.
        editor.putInt("levelsFinishedGP", count);
        editor.putInt("totalScoreGP", totalScore);
        // coinsCollected is stored as passed, not added to an earlier total.
        editor.putInt("coinsCollectedGP", coinsCollected);
        editor.putInt("enemiesKilledGP", enemiesKilled);
        editor.putInt("blocksDestroyedGP", blocksDestroyed);
        editor.putInt("hiddenBlocksGP", hiddenBlocks);
        // Editor.commit() writes synchronously, so the totals are stored before any of the menu is
        // built.
        editor.commit();
        /*---------------------------------SCORE RECORDED---------------------------------*/

        b_2 finishedGame = new b_2(centerX, 400,
                ResourceManager.getInstance().largeFont,
                ResourceManager.getInstance().activity.getString(R.string.game_finished_title),
                new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER),
                ResourceManager.getInstance().vertexBufferObjectManager);
        finishedGame.g(0.75f);
        this.c(finishedGame);

        b_2 finishedGameSubtitle = new b_2(centerX, 220,
                ResourceManager.getInstance().largeFont, "  ",
                new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER),
                ResourceManager.getInstance().vertexBufferObjectManager);
        finishedGameSubtitle.g(0.6f);
        this.c(finishedGameSubtitle);

        ResourceManager resources = ResourceManager.getInstance();
        org.andengine.opengl.d.e vertexBufferObjectManagerAttached = resources.vertexBufferObjectManager;

	/*Buttons on the level complete menu.*/
        new FinishedReplayButton(this, centerX - 200,
                resources.restartButtonTexture, vertexBufferObjectManagerAttached,
                resources, gameScene, currentLevel);

        // With centerX 600, the replay, level select and continue buttons get x 400, 600 and 800.
        FinishedLevelSelectButton levelSelectButton = new FinishedLevelSelectButton(
                this, centerX, resources.selectButtonTexture,
                vertexBufferObjectManagerAttached, resources,
                currentLevel, gameScene);

        new ContinueButton(this, centerX + 200,
                resources.arrowRegion, vertexBufferObjectManagerAttached, resources,
                gameScene, currentLevel);

		/*The achievements and leaderboards buttons are moved off screen once the game is finished.*/
        float firstButtonX = centerX - 60;
        // With centerX 600 these are 540 and 660.
        float secondButtonX = centerX + 60;
        // At x = -1000 the buttons are out of view but still created and registered on gameScene.
        if (ResourceManager.getInstance().finished) {
            firstButtonX = -1000;
            secondButtonX = -1000;
        }

        org.andengine.c.e.d achievementsButton = new FinishedAchievementsButton(this,
                firstButtonX, resources.achievementsButtonTexture,
                vertexBufferObjectManagerAttached);
        org.andengine.c.e.d leaderboardsButton = new FinishedLeaderboardsButton(this,
                secondButtonX, resources.leaderboardsButtonTexture,
                vertexBufferObjectManagerAttached);

        this.c(levelSelectButton);

        achievementsButton.g(0.6f);
        leaderboardsButton.g(0.6f);

        this.c(achievementsButton);
        this.c(leaderboardsButton);

        // The casts to org.andengine.c.c.d select that a(...) overload for each button.
        gameScene.a((org.andengine.c.c.d) levelSelectButton);
        gameScene.a((org.andengine.c.c.d) achievementsButton);
        gameScene.a((org.andengine.c.c.d) leaderboardsButton);

        // Both camera.a(null) calls run before camera.m() and camera.n() are read to place this
        // scene at n() + 80.
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.a((c_2) null);
        Log.e("a", camera.m() + "  " + camera.n());
        this.c(camera.m(), camera.n() + 80);

        // Attaching is the last step, after every child and every registration on gameScene is in
        // place.
        gameScene.c(this);	/*Attach the level result menu to the game scene.*/
    }
}

package com.torberia.vshnw.level;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * Results overlay shown over a GameScene when a level ends. It saves progress, counts the score up
 * and offers replay, level select, next level and the two footer buttons.
 */
public final class LevelCompleteScene extends org.andengine.c.b.b {

	private float halfWidth;
	private Activity activity;

	/**
	 * The navigation buttons read this flag. It stays false until EnableButtonsCallback runs, 2.5 s after
	 * showResults starts.
	 */
	boolean ready = false;
	/**
	 * Stored score of this level as text. It is "0" when there is none, so any positive score
	 * counts as a new high score.
	 */
	String highScore = "0";
	
	private org.andengine.c.e.i star1;
	org.andengine.c.e.i star2, star3;

	/**
	 * Creates the level complete overlay.
	 * @param vbom
	 */
	@SuppressWarnings("static-access")
	public LevelCompleteScene(final org.andengine.opengl.d.e vbom) {

		super(0, 0, ResourceManager.getInstance().cameraWidth, ResourceManager.getInstance().cameraWidth, vbom);

		this.a(org.andengine.g.a.c.a_2.c);
		this.activity = ResourceManager.getInstance().activity;

		// camera size
		final float CW = ResourceManager.getInstance().cameraWidth;
		final float CH = ResourceManager.getInstance().cameraHeight;
		halfWidth = CW / 2;


		// We add a half-transparent layer above the current scene.
		org.andengine.c.b.b blackLayer = new org.andengine.c.b.b(M() / 2, O() / 2, CW, CH, vbom);
		blackLayer.a(org.andengine.g.a.c.a_2.F);
		blackLayer.h(0.5f);

		this.c(blackLayer);


		// stars

		h(0.0F);
		
		star1 = new org.andengine.c.e.i( 350, 250, ResourceManager.getInstance().starRegion, vbom);
		star2 = new org.andengine.c.e.i( 450,250, ResourceManager.getInstance().starRegion, vbom);
		star3 = new org.andengine.c.e.i( 550,250, ResourceManager.getInstance().starRegion, vbom);
		
		c(star1);
		c(star2);
		c(star3);
	}

	/**
	 * Saves the results of the finished level and shows them over the
	 * given game scene.
	 * @param gameScene
	 * @param camera
	 * @param level
	 */
	public void showResults(final GameScene gameScene, org.andengine.b.a.b camera, int level, final int pointsAmount, final int maxScore, final int coinsAmount, final int enemiesKilledAmount, final int blocksDestroyedAmount, final int hiddenBlocksAmount) {

		// Reset on every call, so a repeated showResults blocks the buttons again for the whole
		// delay.
		this.ready = false;

		// enable the buttons after a delay
		a(new org.andengine.b.b.b.b(2.5f, new EnableButtonsCallback(this)));
		
		ResourceManager.getInstance().outOfPlay = true;
		highScore = "0";
		
		SharedPreferences sp = ResourceManager.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		// Progress is kept per stage of 20 levels, so level 23 reads "points1". The value lists
		// "score,stars;" entries in level order, and an empty value splits to [""].
		String points = sp.getString("points" + (level - 1) / 20, "");
		String[] split = points.split(";");
		
		SharedPreferences spGP = ResourceManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spGP.edit();
		
		// amounts
		int totalScore = pointsAmount + spGP.getInt("totalScoreGP", 0);
		int coins = coinsAmount;
		int enemies = enemiesKilledAmount + spGP.getInt("enemiesKilledGP", 0);
		int blocks = blocksDestroyedAmount + spGP.getInt("blocksDestroyedGP", 0);
		int hiddenBlocks = hiddenBlocksAmount + spGP.getInt("hiddenBlocksGP", 0);
		
		// level
		int levelInStage = (level - 1) % 20 + 1;
		
		
		// On a first completion the entry is appended. It lands at index levelInStage - 1 only
		// when every earlier level of the stage already has an entry.
		if (split.length < levelInStage || split[0].equals("")) {
			String rating = "1";
			
			// Stars depend on the share of maxScore. With maxScore 1000, 599 gives 1 star, 600
			// gives 2 and 800 gives 3.
			if (pointsAmount >= 6.0f * maxScore / 10.0f) {
				rating = "2";
				
				if (pointsAmount >= 8.0f * maxScore / 10.0f) {
					rating = "3";
				}
			}
			points += pointsAmount + "," + rating + ";";
		} else {
			// The stored entry must start with an integer. Only a strictly higher score rewrites
			// it.
			highScore = split[(level - 1) % 20].split(",")[0];
			if (pointsAmount > Integer.valueOf(highScore)) {
				
				String rating = "1";
				
				if (pointsAmount >= 6.0f * maxScore / 10.0f) {
					rating = "2";
					
					if (pointsAmount >= 8.0f * maxScore / 10.0f) {
						rating = "3";
					}
				}
				
				split[(level - 1) % 20] = pointsAmount + "," + rating;

				// Rebuilt with a trailing ";" on every entry, matching the appended format.
				String newPoints = "";
				for (String s : split) {
					newPoints += s + ";";
				}
				points = newPoints;
			}
		}
		sp.edit().putString("points" + (level - 1) / 20, points).commit();
		// Counts entries in stages 0 to 3 after this level's entry is saved above, so a first
		// completion is included.
		int levelsFinished = 0;
		for (int i = 0; i < 4; i++) {
			String stagePoints = sp.getString("points" + String.valueOf(i), "");
			if (!stagePoints.equals(""))
				levelsFinished += stagePoints.split(";").length;
		}
		Log.e("aa", String.valueOf(levelsFinished));
		editor.putInt("levelsFinishedGP", levelsFinished );
		editor.putInt("totalScoreGP", totalScore);
		editor.putInt("coinsCollectedGP", coins);
		editor.putInt("enemiesKilledGP", enemies);
		editor.putInt("blocksDestroyedGP", blocks);
		editor.putInt("hiddenBlocksGP", hiddenBlocks); 
		editor.commit();
		
		
		// stars
		
		star1.e(0);
		// star2 and star3 start in this state. ScoreCounter calls e(0) on them as the count passes
		// 60% and 80% of maxScore.
		star2.e(1);
		star3.e(1);


		// Level complete label

		@SuppressWarnings("static-access")
		b_2 levelCompleteText = new b_2(halfWidth, 400f, ResourceManager.getInstance().largeFont, ResourceManager.getInstance().activity.getString(R.string.levelcomplete), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), ResourceManager.getInstance().vertexBufferObjectManager);
		// Set the scale for the label
		levelCompleteText.g(0.85f);
		// Attach it to the scene.
		this.c(levelCompleteText);

		// Score text

		@SuppressWarnings("static-access")
		b_2 scoreText = new b_2(halfWidth - 150f, 260f, ResourceManager.getInstance().largeFont, "00000000000000000000", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), ResourceManager.getInstance().vertexBufferObjectManager);
		// Set the scale of the label
		scoreText.g(0.85f);

		// Set the text that will be shown.
		scoreText.a("0");

		// Attach it to the scene.
		this.c(scoreText);

		// High score text

		@SuppressWarnings("static-access")
		b_2 highscore = new b_2(halfWidth, 130f, ResourceManager.getInstance().largeFont, "00000000000000000000", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), ResourceManager.getInstance().vertexBufferObjectManager);
		// Set the scale of the label
		highscore.g(0.7f);
		// Set the text that will be shown.
		highscore.a("");
		// Attach it to the scene.
		this.c(highscore);

		// This command allows us to use our score counter.
		scoreText.a(new org.andengine.b.b.b.b(0.05f, true, new ScoreCounter(this, pointsAmount, maxScore, highscore, scoreText)));



		// Replay and level select buttons

		final ResourceManager res = ResourceManager.getInstance();

		final org.andengine.opengl.d.e vbom = res.vertexBufferObjectManager;

		@SuppressWarnings("static-access")
		final ReplayButton restart = new ReplayButton(this, halfWidth - 200f, res.restartButtonTexture, vbom, res, gameScene, level);
		@SuppressWarnings("static-access")
		final LevelSelectButton select = new LevelSelectButton(this, halfWidth, res.selectButtonTexture, vbom, res, level, gameScene);

		// Next level button

		@SuppressWarnings("static-access")
		final NextLevelButton continueButton = new NextLevelButton(this, halfWidth + 200f, res.arrowRegion, vbom, res, gameScene, level);

		
		// achievements & leaderboards
		
		float x1 = halfWidth - 60;
		float x2 = halfWidth + 60;
		
		// Once finished, both footer buttons are placed at x -1000 but stay attached.
		if (ResourceManager.getInstance().finished) {
			x1 = -1000;
			x2 = -1000;
		}
		
		final org.andengine.c.e.d achievementsButton = new AchievementsButton(this, x1, res.achievementsButtonTexture, vbom);
		final org.andengine.c.e.d leaderboardsButton = new LeaderboardsButton(this, x2, res.leaderboardsButtonTexture, vbom);
		
		// Attach all of our buttons to the scene.
		this.c(restart);
		this.c(select);
		this.c(continueButton);
		
		achievementsButton.g(0.6f);
		leaderboardsButton.g(0.6f);
		
		this.c(achievementsButton);
		this.c(leaderboardsButton);

		// Register all of our buttons with the gamescene.
		gameScene.a((org.andengine.c.c.d) restart);
		gameScene.a((org.andengine.c.c.d) select);
		gameScene.a((org.andengine.c.c.d) continueButton);
		gameScene.a((org.andengine.c.c.d) achievementsButton);
		gameScene.a((org.andengine.c.c.d) leaderboardsButton);
		
		

		// place the overlay at the camera position

		camera.a((org.andengine.b.a.a.a_2) null);
		camera.a((c_2) null);
		Log.e("a", camera.m() + "  " + camera.n());
		c(camera.m(), 80 + camera.n());
		
		gameScene.a((org.andengine.c.c.d) star1);


		// Tell the gamescene that this is the scene that should be
		// visible currently!
		gameScene.c(this);


		// The rating prompt is posted to the UI thread only when the game is not yet rated and is
		// neither finished nor paused.
		if (!sp.getBoolean("gameRated", false) && !ResourceManager.getInstance().finished && !ResourceManager.getInstance().paused) {
			ResourceManager.getInstance().activity.runOnUiThread(new RatePromptRunnable(this, sp));
		}
	}
}

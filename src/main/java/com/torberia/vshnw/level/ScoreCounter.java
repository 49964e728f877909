package com.torberia.vshnw.level;

import com.vxrgt.hftzz.R;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.c.f.b_2;

// The score counter.

final class ScoreCounter implements org.andengine.b.b.b.a_2 {
	final LevelCompleteScene owner;

	private final int maxScore;
	private final b_2 highscore;
	private final b_2 scoreText;

	private final int targetScore;

	int step;
	int score;

	ScoreCounter(LevelCompleteScene owner, int points, int maxScore, b_2 highscore, b_2 scoreText) {
		this.owner = owner;
		
		this.targetScore = points;
		this.maxScore = maxScore;
		this.highscore = highscore;
		this.scoreText = scoreText;
		
		// Integer step of at least 1: 1000 points gives 25 per tick. The count reaches 1000 after 40 ticks and
		// is clamped on the 41st.
		step = Math.max(1, points / 40);
		score = 0;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {

		score += step;

		// Uses the running count up to the final score, so the stars appear during counting, at 60%
		// and 80% of maxScore.
		if (Math.min(score, targetScore) >= 6.0f * maxScore / 10.0f) {
			owner.star2.e(0);
			
			if (Math.min(score, targetScore) >= 8.0f * maxScore / 10.0f)
				owner.star3.e(0);
		}
		
		if (score > targetScore) {
			score = targetScore;

			// Check for new high score
			if (targetScore > Integer.parseInt(owner.highScore)) {

				owner.a(new org.andengine.b.b.b.b(0.5f, new HighScoreSoundCallback(this)));

				highscore.a(ResourceManager.getInstance().activity.getString(R.string.newhigh));
			} else {
				highscore.a(ResourceManager.getInstance().activity.getString(R.string.highscore) + " " + Integer.parseInt(owner.highScore));
			}

			scoreText.X();
		}

		// Update the text
		scoreText.a(ResourceManager.getInstance().activity.getString(R.string.score) + "\t\t\t\n" + score);
	}
}

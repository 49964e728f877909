/*
 * Boss for a GameScene. It takes player and fireball hits each update, and it attacks with an
 * eight-frame animation whose listener spawns shots. When its death animation ends, it unlocks the
 * next world in the "levels" preferences, adds the clear and state bonuses, stops auto-run and
 * music, plays the clear sound, shows results, saves bulletCount and calls d(true). The world
 * field picks the results scene: 8 uses a new GameFinishedScene, and every other world uses
 * game.levelResult.
 */
package com.torberia.vshnw.scene;

import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.actor.PlayerSprite;
import com.game.enemy.BossEnemy;
import com.torberia.vshnw.level.GameFinishedScene;

/**
 * Boss enemy. Its attack animation spawns a shot, and onDeathAnimationEnd finishes the level.
 */
final
class SkeletonBoss extends BossEnemy{
    /**
     * Starts false, so the first collision check sees no prior contact.
     */
    boolean hit = false;
    /**
     * The BossEnemy base receives the separate scene argument, while this class reads and writes
     * only game.
     */
    final GameScene game;
    /**
     * Stored from the constructor and read only by onDeathAnimationEnd to choose the results
     * scene.
     */
    private final int world;

    SkeletonBoss(GameScene gameScene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int bossType, PlayerSprite player, GameScene scene, int world) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, bossType, player, scene);
        this.game = gameScene;
        this.world = world;
    }

    @Override
    public final void update() {
        // hit is also read and written by BoneShot, so results from the boss and its shots
        // update one shared flag.
        switch (GameScene.checkEnemyCollision(this.game, this.game.player, this, this.hit, true)) {
            case PLAYER_DIE:
                this.hit = true;
                break;
            case ENEMY_DIE:
                this.hit = true;
                break;
            case NO_COLLISION:
                this.hit = false;
                break;
            default:
                break;
        }
        for (int i = 0; i < this.game.fireballs.size(); i++) {
            // Re-checked per bullet, so fireballs after a defeating hit in the same frame are
            // ignored.
            if (!isDefeated()) {
                if (this.game.fireballs.get(i).body.isActive()) {
                    if (a(this.game.fireballs.get(i))) {
                        // Unlike the smaller enemies, no hitDirection is set and no score is added
                        // here.
                        takeHit();
                        this.game.fireballs.get(i).explode();
                    }
                }
            }
        }
    }

    @Override
    public final void attack() {
        ak();
        // Eight frames with the first two at 0 ms. SkeletonBossAnimationListener reacts to frame events,
        // including spawning a shot at frame 6.
        c(new long[]{0, 0, 150, 150, 150, 150, 150, 150}, new SkeletonBossAnimationListener(this));
    }

    @Override
    public final void onDeathAnimationEnd() {
        // Marked cleared before any preference writes or scoring.
        this.game.levelCompleted = true;
        SuperActivity activity = com.torberia.vshnw.texture.ResourceManager.getInstance().activity;
        com.torberia.vshnw.texture.ResourceManager.getInstance();
        // Mode 0 opens "levels" as private preferences. The same object serves both the unlock and
        // the later bulletCount write.
        SharedPreferences preferences = activity.getSharedPreferences("levels", 0);
        // Integer division by 21. Levels 0–20 give 1, 21–41 give 2, and 42 gives 3.
        int nextWorld = (this.game.levelIndex / 21) + 1;

        // commit() writes synchronously, and its boolean result is ignored.
        preferences.edit().putBoolean("world_unlocked" + String.valueOf(nextWorld), true).commit();
        this.game.levelCompleted = true;
        // World 8 shows a freshly built GameFinishedScene. Every other world uses the scene's
        // levelResult, and the steps are otherwise the same.
        if (this.world == 8) {
            // A new GameFinishedScene is built on each call, given only the vertex buffer object
            // manager.
            GameFinishedScene levelCompleteScene = new GameFinishedScene(this.game.vertexBufferObjectManager);
            // The 7000 goes through addScore, while the state bonus below is added directly to
            // game.score.
            this.game.addScore(7000);
            this.game.player.stopAutoRun();
            if (this.game.music != null) {
                this.game.music.f();
            }
            if (this.game.resources.levelClearSound != null) {
                this.game.resources.levelClearSound.e();
            }
            this.game.player.setInvulnerable(true);
            // Adds 500 per getState() on top of the 7000, so a state of 2 adds 1000 more.
            this.game.score = this.game.score + (this.game.player.getState() * 500);
            SuperActivity.doNothingD();
            // Results receive the score after both bonuses have been added.
            levelCompleteScene.showResults(this.game, this.game.camera, this.game.levelIndex, this.game.score, this.game.maxScore, this.game.coins, this.game.enemiesKilled, this.game.blocksDestroyed, this.game.hiddenBlocksHit);
            // bulletCount is saved after results are shown, in the same preferences as the unlock.
            preferences.edit().putInt("bullets", this.game.bulletCount).commit();
            // Only logs, and only when levelIndex is not a multiple of 20.
            if (this.game.levelIndex % 20 != 0) {
                Log.e("Boss", "Next world unlocked");
            }
            // d(true) is the last step here, as on the shared path.
            d(true);
            // Returns so the shared path below does not score and finish a second time.
            return;
        }
        // Here too the 7000 comes first. After addScore(7000), a score of 10000 with getState() 1
        // becomes 10500 before results.
        this.game.addScore(7000);
        this.game.player.stopAutoRun();
        if (this.game.music != null) {
            this.game.music.f();
        }
        if (this.game.resources.levelClearSound != null) {
            this.game.resources.levelClearSound.e();
        }
        // Invulnerability is set before the state bonus and results, matching the world 8 path.
        this.game.player.setInvulnerable(true);
        // Same bonus as above: 500 per getState().
        this.game.score = this.game.score + (this.game.player.getState() * 500);
        SuperActivity.doNothingD();
        // levelResult is a field of game, so every non-8 world reuses that one object.
        this.game.levelResult.showResults(this.game, this.game.camera, this.game.levelIndex, this.game.score, this.game.maxScore, this.game.coins, this.game.enemiesKilled, this.game.blocksDestroyed, this.game.hiddenBlocksHit);
        // The bullet count write follows results, as on the world 8 path.
        preferences.edit().putInt("bullets", this.game.bulletCount).commit();
        // A levelIndex of 40 skips the log, and 41 writes it.
        if (this.game.levelIndex % 20 != 0) {
            Log.e("Boss", "Next world unlocked");
        }
        // d(true) ends this path.
        d(true);
    }
}

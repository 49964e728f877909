/*
 * Runs one level of a side-scrolling platformer. The constructor builds the touch controls and the
 * HUD texts, creates a physics world with a contact listener, then reads the level's TMX map and
 * turns each named object layer into terrain bodies, blocks, coins, enemies, platforms, sensors
 * and the player. Blocks are also recorded in blockGrid, a per-tile table from which runs of
 * neighbouring blocks are merged into shared ground bodies, and updateBlockBodies keeps those
 * merged bodies current when a block appears or breaks. Static helpers and public methods let
 * other code add points, resolve enemy contacts, spawn debris, fire, pause and kill the player.
 * Form, ammo, coins and checkpoint data carry over between loads through SharedPreferences and
 * fields on ResourceManager.
 */
package com.torberia.vshnw.scene;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.vxrgt.hftzz.R;
import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneManager;
import com.torberia.vshnw.texture.SceneType;
import com.torberia.vshnw.actor.Bullet;
import com.torberia.vshnw.actor.TriggeredPlatform;
import com.torberia.vshnw.actor.GroundFactory;
import com.torberia.vshnw.actor.CrumblingBlockBase;
import com.torberia.vshnw.actor.Seesaw;
import com.torberia.vshnw.actor.PhysicsSprite;
import com.torberia.vshnw.actor.TimedPlatform;
import com.torberia.vshnw.actor.PlatformRowFactory;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.BreakableBlockBase;
import com.torberia.vshnw.actor.BonusBlockBase;
import com.torberia.vshnw.actor.TrampolineBase;
import com.torberia.vshnw.actor.Platform;
import com.game.enemy.SensorEnemy;
import com.game.enemy.BirdEnemy;
import com.game.enemy.ChargeEnemy;
import com.game.enemy.ChasingEnemy;
import com.game.enemy.Enemy;
import com.game.enemy.BossEnemy;
import com.game.enemy.SpiderEnemy;
import com.game.enemy.FireballHazard;
import com.game.enemy.ChargingEnemy;
import com.game.enemy.GroundEnemy;
import com.game.enemy.MovingHazard;
import com.game.enemy.PatrollingHazard;
import com.game.enemy.TimedEnemy;
import com.game.enemy.SpinningChain;
import com.game.enemy.RollingBall;
import com.game.enemy.SawHazard;
import com.game.enemy.SeaBombHazard;
import com.game.enemy.SeaFishEnemy;
import com.game.enemy.SlidingHazard;
import com.game.enemy.TurtleHazard;
import com.game.enemy.VerticalBirdEnemy;
import com.torberia.vshnw.level.LevelCompleteScene;
import com.torberia.vshnw.level.ParallaxLayer;
import com.torberia.vshnw.level.ScrollLayer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * Scene for a single level, built entirely in its constructor. The static FixtureDefs below are
 * shared by the bodies it creates and by the actors it hands them to.
 */
public final class GameScene extends BaseScene
{
    /**
     * slopeDef is built with the same arguments as staticWallDef, and spiderDef with the same
     * arguments as frogDef. motorPlatformDef differs from platformDef only in its first value, 0.1
     * instead of 0. Most of the other definitions differ from each other in their final two
     * shorts.
     */
    public static final FixtureDef staticWallDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 1006);
    public static final FixtureDef platformDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 418);
    public static final FixtureDef motorPlatformDef = org.andengine.d.a.a.d.a(0.1F, 0.0F, 0.0F, false, (short) 1, (short) 418);
    public static final FixtureDef slopeDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 1006);
    public static final FixtureDef playerBodyDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 1.0F, false, (short) 2, (short) 1995);
    public static final FixtureDef playerLineDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 2, (short) 130);
    public static final FixtureDef enemyBodyDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129);
    public static final FixtureDef enemyDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 411);
    public static final FixtureDef frogDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 459);
    public static final FixtureDef spiderDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 459);
    public static final FixtureDef octopusDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1024, (short) 131);
    public static final FixtureDef enemyObstacleDef = org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short) 16, (short) 172);
    public static final FixtureDef fireballDef = org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short) 32, (short) 393);
    public static final FixtureDef flyingDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 64, (short) 395);
    public static final FixtureDef sensorDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 512, (short) 139);
    /**
     * footSensorDef is the only shared definition built with true as its fourth argument. The
     * player is constructed with it, together with playerBodyDef and playerLineDef.
     */
    public static final FixtureDef footSensorDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, true, (short) 128, (short) 1);
    public boolean bonusLevel;
    public org.andengine.c.a_2 bonusAreaLayer;
    public PlayerSprite player;
    public org.andengine.d.b.o tmxLevel;
    /**
     * Holds one cell per map tile, indexed [row][col]. Every block covers a 2×2 square, so the
     * same sprite sits in four cells, and its row and col fields name the cell with the smallest
     * indices. Neighbouring blocks in a row are therefore found two columns apart. Hidden blocks
     * enter the grid only when restorePowerUps reveals them.
     */
    PhysicsSprite[][] blockGrid;
    private float enterX;
    /**
     * Copied from a spawn marker in the hidden bonus layer. spawnY keeps the raw map y, not the
     * flipped 704 - y value that sprites use.
     */
    float spawnX;
    float spawnY;
    float fallX;
    org.andengine.c.a_2 bodyLayer;
    ArrayList<Bullet> fireballs;
    /**
     * Starts as the camera's c() value once the map bounds are set. If the map has a hidden bonus
     * area, it moves back to where that area starts. ResourceManager.levelEndX is updated each
     * time this changes.
     */
    float levelEndX;
    /**
     * Set only when a hidden bonus area exists. It is the full map width from camera.c(), less 32.
     */
    float bonusAreaEndX;
    float cloudsEnterX;
    float cloudsFinishX;
    boolean bonusCompleted;
    boolean hiddenBlockRevealed = false;
    public int coins = 0;
    public int enemiesKilled = 0;
    public int blocksDestroyed = 0;
    public int hiddenBlocksHit = 0;
    boolean hudActive = true;
    boolean sceneReady = false;
    boolean waterLevel = false;
    /**
     * Read only while building debris, where (1 × 3) - 1 gives 2. That is the same value
     * spawnDebris later uses for variant 0.
     */
    private int tileIndex = 1;
    public boolean levelCompleted = false;
    public boolean exiting = false;
    public boolean gameOver = false;
    boolean retrying = false;
    boolean enemyTouching = false;
    /** Set while the player stands on the ground; a block hit clears it, so each jump hits one block. */
    boolean canHitBlock = true;
    int footContacts = 0;
    boolean trapTouching = false;
    boolean bonusPending = false;
    public boolean alternateTiles = false;
    public int hazardCount = 0;
    boolean atEnterMarker = false;
    boolean sensorActive = false;
    boolean enterSensed = false;
    boolean exitSensed = false;
    /**
     * Loaded from the bullets preference at the end of loadLevel. Death resets that preference to
     * 0, and saveProgress writes the current count back. onKeyDown fires only while this is
     * positive.
     */
    int bulletCount = 0;
    public boolean running = false;
    int score = 0;
    public boolean musicEnabled = true;
    /**
     * Running total handed to the result screen as maxScore. It starts at 1000 and grows as
     * loadLevel and setupEnemy place objects, so its final value depends on what the level file
     * contains.
     */
    int maxScore = 1000;
    public boolean hudVisible = false;
    /**
     * timeText is built from this value in the constructor, before loadLevel runs. A checkpoint
     * resume later replaces the value with resources.checkpointTimeLeft.
     */
    int timeLeft = 300;
    public boolean bossActive = false;
    /**
     * Holds the Body[4] arrays made by createDebrisBodies. spawnDebris takes them in turn, using
     * debrisIndex as the cursor.
     */
    ArrayList bodyGroups = new ArrayList<>();
    /**
     * hiddenBlocks, hiddenBlockRows and hiddenBlockCols are parallel lists. Entry i of the row and
     * column lists is the grid position of hiddenBlocks entry i. They stay aligned because
     * loadLevel adds to all three for every hidden block, and restorePowerUps reads them by the
     * same index.
     */
    private ArrayList hiddenBlocks = new ArrayList<>();
    private ArrayList hiddenBlockRows = new ArrayList<>();
    private ArrayList hiddenBlockCols = new ArrayList<>();
    /**
     * Stays -1 when the map has no hidden bonus area. Otherwise loadLevel sets it to 0 for under,
     * 1 for cloud and 2 for water.
     */
    public int bonusType = -1;
    boolean hiddenBonus = false;
    boolean respawning = false;
    long startTime = 0L;
    boolean playable = true;
    public int collectibleCoins = 0;
    private boolean checkpointReached = false;
    int debrisIndex = 0;
    /**
     * This is a field initializer, so it runs after super() returns but before the constructor
     * body. It therefore needs resources to be set by the BaseScene constructor.
     */
    SharedPreferences inAppBillingPrefs = resources.activity.getSharedPreferences("in_app_billing_prefs", 0);
    int levelIndex;
    SharedPreferences playGamesPrefs;
    SharedPreferences levelPrefs;
    public org.andengine.a.a.a_2 music;
    org.andengine.b.a.a.a_2 hud;
    org.andengine.c.e.i rightArrow;
    org.andengine.c.e.i leftArrow;
    private org.andengine.c.e.d jumpButton;
    org.andengine.c.e.i actionRightButton;
    org.andengine.c.e.i actionLeftButton;
    b_2 scoreText;
    b_2 timeText;
    b_2 coinsText;
    LevelCompleteScene levelResult;
    org.andengine.d.a.a.e physicsWorld;
    public org.andengine.c.b.b fadeOverlay;

    /**
     * Builds the whole level synchronously. The scene is registered with ResourceManager and the
     * saved coin total is read before any HUD text is created, because the coins text is built
     * from this.coins.
     */
    public GameScene(int levelNum)
    {
        super((byte) 0);
        this.levelIndex = levelNum;
        SuperActivity.doNothingC();
        // play_games holds the coin total. levels holds cross-level state such as storeOpened,
        // bullets, playerState and playerStateInLevel.
        this.playGamesPrefs = ResourceManager.getInstance().activity.getSharedPreferences("play_games", 0);
        this.levelPrefs = ResourceManager.getInstance().activity.getSharedPreferences("levels", 0);
        ResourceManager.getInstance();
        // Registered with ResourceManager before any actor is created in this scene.
        ResourceManager.setGameScene(this);
        this.coins = this.playGamesPrefs.getInt("coinsCollectedGP", 0);
        resources.outOfPlay = false;
        // Levels 10, 20, 30 and so on (the castles) use the castle track, which the boss track
        // replaces when the boss appears; every other level uses the normal level music.
        if ((levelNum % 10) == 0) {
            this.music = resources.castleMusic;
        } else {
            this.music = ResourceManager.getInstance().levelMusic;
        }
        // Either music field may be null. Every use of this.music in this scene checks for null
        // first.
        if (this.music != null) {
            this.music.k();
        }
        this.hud = new org.andengine.b.a.a.a_2();
        // Direction pad layout: pad is centred in padArea. The right arrow sits 35 px in from the
        // pad's right edge and the left arrow 35 px from its left, both at half the pad's height.
        // The jump button sits at half the pad's width.
        org.andengine.c.b.b padArea = new DirectionPadArea(this, vertexBufferObjectManager);
        padArea.a(org.andengine.g.a.c.a_2.c);
        org.andengine.c.e.h pad = new org.andengine.c.e.h(padArea.M() / 2.0F, padArea.O() / 2.0F, resources.padRegion, vertexBufferObjectManager);
        this.rightArrow = new org.andengine.c.e.i(pad.M() - 35.0F, pad.O() / 2.0F, resources.arrowRegion, vertexBufferObjectManager);
        this.rightArrow.h(0.4F);
        this.leftArrow = new org.andengine.c.e.i(35.0F, pad.O() / 2.0F, resources.arrowRegion, vertexBufferObjectManager);
        this.leftArrow.e(true);
        this.leftArrow.h(0.4F);
        this.jumpButton = new JumpButton(this, pad.M() / 2.0F, resources.padCenterRegion, vertexBufferObjectManager);
        this.jumpButton.h(0.4F);
        // The action area is shifted by 50 and 20 from its own L() and K(), and its two buttons
        // sit at one quarter and three quarters of its width. After actionArea receives d(-45),
        // each button receives d with the negation of actionArea.Q().
        org.andengine.c.b.b actionArea = new ActionPadArea(this, vertexBufferObjectManager);
        actionArea.c(50.0F + actionArea.L());
        actionArea.b(20.0F + actionArea.K());
        actionArea.a(org.andengine.g.a.c.a_2.c);
        this.actionRightButton = new org.andengine.c.e.i(3.0F * (actionArea.M() / 4.0F), actionArea.O() / 2.0F, resources.actionRightRegion, vertexBufferObjectManager);
        this.actionRightButton.h(0.4F);
        this.actionLeftButton = new org.andengine.c.e.i(actionArea.M() / 4.0F, actionArea.O() / 2.0F, resources.actionLeftRegion, vertexBufferObjectManager);
        this.actionLeftButton.h(0.4F);
        actionArea.d(-45.0F);
        this.actionRightButton.d(-actionArea.Q());
        this.actionLeftButton.d(-actionArea.Q());
        org.andengine.c.e.d pauseButton = new PauseButton(this, resources.menuButtonRegion, vertexBufferObjectManager);
        pauseButton.g(0.9F);
        org.andengine.c.e.d storeButton = new StoreButton(this, resources.storeButtonRegion, vertexBufferObjectManager);
        storeButton.g(0.9F);
        // The two-step pulse is attached to the store button only while storeOpened is false in
        // the levels preferences.
        if (!this.levelPrefs.getBoolean("storeOpened", false)) {
            org.andengine.c.a.h[] pulse = {new org.andengine.c.a.t(1.0F, 0.9F, 1.0F),
                    new org.andengine.c.a.t(1.0F, 1.0F, 0.9F)};
            storeButton.a(new org.andengine.c.a.j(new org.andengine.c.a.u(pulse)));
        }
        // scoreText is created with a placeholder string and replaced at once with the localized
        // label and 0. Later changes go through addScore.
        this.scoreText = new b_2(220.0F, 590.0F, resources.hudFont, "Score:\n0123456789", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        this.scoreText.ag();
        this.scoreText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.score))).append("\n0").toString());
        // timeText is placed at scoreText.K() plus 200. coinsText is placed at timeText.K() plus
        // 280, and the coins button at coinsText.K() plus 185. The HUD row is therefore laid out
        // from scoreText towards the right.
        this.timeText = new b_2(200.0F + this.scoreText.K(), 590.0F, resources.hudFont, new StringBuilder(String.valueOf(resources.activity.getString(R.string.time))).append("\n").append(this.timeLeft).toString(), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        this.timeText.ag();
        this.hud.c(this.timeText);
        this.coinsText = new b_2(280.0F + this.timeText.K(), 590.0F, resources.hudFont, "Xu:\nXXXXXXXXXXXXXXXXXXXX" + this.coins, new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        // The placeholder is replaced straight away with the localized label and the coin total
        // read from play_games.
        this.coinsText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.coins))).append("\n").append(this.coins).toString());
        this.coinsText.ag();
        this.hud.c(this.coinsText);
        org.andengine.c.e.d coinsButton = new DisabledButton(this, 185.0F + this.coinsText.K(), resources.coinsButtonRegion, vertexBufferObjectManager);
        coinsButton.g(0.85F);
        this.hud.c(coinsButton);
        this.hud.a(coinsButton);
        this.hud.p();
        this.hud.a(pauseButton);
        this.hud.a(actionArea);
        this.hud.a(padArea);
        this.hud.a(this.jumpButton);
        this.hud.a(storeButton);
        pad.c(this.leftArrow);
        pad.c(this.rightArrow);
        pad.c(this.jumpButton);
        pad.h(0.4F);
        padArea.c(pad);
        actionArea.c(this.actionRightButton);
        actionArea.c(this.actionLeftButton);
        this.hud.c(storeButton);
        this.hud.c(pauseButton);
        this.hud.c(this.scoreText);
        this.hud.c(actionArea);
        this.hud.c(padArea);
        org.andengine.c.e.d downButton = new DownButton(this, vertexBufferObjectManager);
        downButton.h(0.4F);
        this.hud.c(downButton);
        this.hud.a(downButton);
        camera.a(this.hud);
        this.levelResult = new LevelCompleteScene(vertexBufferObjectManager);
        // Gravity is -35 on y. Map positions are flipped with 704 - y, so negative y points down
        // the screen.
        this.physicsWorld = new org.andengine.d.a.a.a_2(new Vector2(0.0F, -35.0F), (byte) 0);
        // GameContactListener receives this scene, and the world is then passed to a(). Both
        // happen before loadLevel creates any body in the world.
        this.physicsWorld.a(new GameContactListener(this));
        a(this.physicsWorld);
        // The order of these calls matters. loadLevel creates bonusAreaLayer and the player and fills
        // blockGrid. createBlockBodies then merges the filled grid into rows. createDebrisBodies
        // must run before any spawnDebris call, because spawnDebris takes its index modulo
        // bodyGroups.size(). restorePowerUps needs the player, the hidden block lists and the
        // merged rows to exist.
        loadLevel(this.levelIndex);
        createBlockBodies();
        createFireballs();
        createDebrisBodies();
        restorePowerUps();
        ResourceManager.getInstance().camera.o().c(-2000.0F);
        // fadeOverlay is a 30000 × 704 rectangle starting at (-1000, -1000). playFadeTransition
        // reuses it, moving it to the camera and running its fade sequence on it.
        this.fadeOverlay = new org.andengine.c.b.b(-1000.0F, -1000.0F, 30000.0F, 704.0F, vertexBufferObjectManager);
        this.fadeOverlay.ae();
        this.fadeOverlay.b(10);
        this.fadeOverlay.a(org.andengine.g.a.c.a_2.F);
        c(this.fadeOverlay);
        W();
        // The loading scene is positioned with camera.b() and shown through a() over the new
        // level. ReturnToGameListener receives the level number and runs from a 0.2 s handler.
        SceneManager.getInstance().loadingScene.b(camera.b());
        a(SceneManager.getInstance().loadingScene);
        a(new org.andengine.b.b.b.b(0.2F, new ReturnToGameListener(this, levelNum)));
    }

    /**
     * Scans one grid row in steps of two columns, because every block is two cells wide. A left
     * search returns the first column of the filled run that contains c. A right search returns
     * the first empty column after that run, or the row length. Example: with blocks at columns 4,
     * 6 and 8 of row r, a left search from 8 returns 4 and a right search from 4 returns 10. If
     * column c itself is empty, a left search returns c + 2 and a right search returns c.
     */
    private int findBlockGap(boolean searchLeft, int c, int r)
    {
        int col = c;
        if (searchLeft) {
            // The loop stops at -2 or at the first gap, and the += 2 that follows steps back onto
            // the last filled column.
            while ((col >= 0) && (this.blockGrid[r][col] != null)) {
                col -= 2;
            }
            col += 2;
        } else {
            while ((col < this.blockGrid[0].length)
                    && (this.blockGrid[r][col] != null)) {
                col += 2;
            }
        }
        return col;
    }

    /**
     * Resolves one player–enemy contact. Returns NO_COLLISION when there is no overlap or the
     * enemy is invulnerable, ENEMY_DIE or NO_COLLISION after a kill, ENEMY_DIE after a shell kick,
     * PLAYER_DIE when the player is hurt, and DEFAULT otherwise. When enemyTouching is false, or
     * skipDamage is set, an overlap always gives DEFAULT.
     */
    static CollisionType checkEnemyCollision(GameScene scene, PlayerSprite player, Enemy enemy, boolean skipDamage, boolean canStomp)
    {
        CollisionType result;
        if (player != null && player.a(enemy) && !enemy.invulnerable) {
            if (!enemy.invulnerable) {
                // Besides the conditions in the header comment, the enemy must report isActive()
                // and the player must not be dead. Otherwise the overlap falls through to DEFAULT.
                if (scene.enemyTouching && !skipDamage && enemy.isActive() && !player.dead) {
                    // A stomp: the player's feet are at the enemy's top and the player is falling fast enough
                    boolean stomped = canStomp && 5.0F + (player.L() - player.O() / 2.0F + enemy.O() / 2.0F) > enemy.L()
                            && player.getBody().getLinearVelocity().y < -8.0F;
                    // Example: player L() 100, player O() 64 and enemy O() 32 give 5 + (100 - 32 +
                    // 16) = 89. A stomp then needs enemy.L() below 89, a y velocity under -8, and
                    // canStomp. Star power is checked in the same test, so it takes priority over
                    // the shell kick and damage cases below.
                    if (player.isStarPowered() || stomped) {
                        if (stomped) {
                            player.bounce();
                            // Clearing enemyTouching after a stomp stops the same contact from
                            // counting twice. This method never sets it back to true.
                            scene.enemyTouching = false;
                        }
                        // For shelled enemies, playerSide records the player's side: -1 when the
                        // player's K() is smaller than the enemy's, otherwise 1, including when
                        // the two are equal.
                        if (enemy.hasShell) {
                            if (player.K() < enemy.K()) {
                                enemy.playerSide = -1;
                            } else {
                                enemy.playerSide = 1;
                            }
                        }
                        // Star power kills outright with bounce(-1). A plain stomp calls takeHit()
                        // instead. Both paths add 100 points.
                        if (player.isStarPowered()) {
                            enemy.bounce(-1);
                        } else {
                            enemy.takeHit();
                        }
                        scene.addScore(100);
                        // Whether the enemy counts as dead here depends on whether it is now defeated.
                        return enemy.isDefeated() ? CollisionType.ENEMY_DIE : CollisionType.NO_COLLISION;
                    }
                    // A touch that is not a stomp, on a shelled enemy whose ar() equals as() - 1
                    // and which is not sliding, counts as a kick. The enemy gets takeHit() with no
                    // points added and no damage to the player.
                    if (enemy.hasShell && enemy.ar() == enemy.as() - 1 && !enemy.sliding) {
                        if (player.K() < enemy.K()) {
                            enemy.playerSide = -1;
                        } else {
                            enemy.playerSide = 1;
                        }
                        enemy.takeHit();
                        return CollisionType.ENEMY_DIE;
                    }
                    // Hurting needs an enemy that is not defeated and a player whose
                    // isInvulnerable() is false. A player in form 0 dies through playerDeath with
                    // the jump sequence. Any other form calls tryShrink, and PLAYER_DIE is
                    // returned in both cases.
                    if (!enemy.isDefeated() && !player.isInvulnerable()) {
                        if (player.formType == 0) {
                            if (scene.music != null) {
                                scene.music.f();
                            }
                            scene.playerDeath(true, false);
                        } else {
                            player.tryShrink();
                        }
                        return CollisionType.PLAYER_DIE;
                    }
                }
            } else {
                player.bounce();
            }
            result = CollisionType.DEFAULT;
        } else {
            result = CollisionType.NO_COLLISION;
        }
        return result;
    }

    /**
     * Throws the next pooled group of four debris bodies out from pixel position (x, y). Pixels
     * are divided by 32 to give body units, and each piece starts 16 px off centre on both axes.
     * The upper pair rises at 17 and the lower pair at 14, each piece drifts 2 outwards, and left
     * and right pieces spin in opposite directions. Example: x = 320 and y = 480 put piece 0 at
     * (9.5, 15.5) and piece 3 at (10.5, 14.5).
     */
    static void spawnDebris(GameScene scene, float x, float y, int variant)
    {
        Body[] group = (Body[]) scene.bodyGroups.get(scene.debrisIndex);
        // The four groups are used in round-robin order: indices run 0, 1, 2, 3, then 0 again. A
        // fifth break while the first group is still flying moves those same bodies to the new
        // position.
        scene.debrisIndex = (scene.debrisIndex + 1) % scene.bodyGroups.size();
        for (int i = 0; i < group.length; i++) {
            Body body = group[i];
            ((org.andengine.c.e.i) body.getUserData()).e((variant + 1) * 3 - 1);
            if (i == 0) {
                body.setTransform((x - 16.0F) / 32.0F, (y + 16.0F) / 32.0F, 0.0F);
                body.setLinearVelocity(-2.0F, 17.0F);
                body.setAngularVelocity(7.0F);
            } else if (i == 1) {
                body.setTransform((x + 16.0F) / 32.0F, (y + 16.0F) / 32.0F, 0.0F);
                body.setLinearVelocity(2.0F, 17.0F);
                body.setAngularVelocity(-7.0F);
            } else if (i == 2) {
                body.setTransform((x - 16.0F) / 32.0F, (y - 16.0F) / 32.0F, 0.0F);
                body.setLinearVelocity(-2.0F, 14.0F);
                body.setAngularVelocity(7.0F);
            } else {
                body.setTransform((x + 16.0F) / 32.0F, (y - 16.0F) / 32.0F, 0.0F);
                body.setLinearVelocity(2.0F, 14.0F);
                body.setAngularVelocity(-7.0F);
            }
        }
    }

    /**
     * Static route to playerDeath, passing both flags unchanged.
     */
    static void killPlayer(GameScene scene, boolean jump, boolean timeUp)
    {
        scene.playerDeath(jump, timeUp);
    }

    /**
     * Builds one enemy from a map object, using the type named in its first property. Every call
     * adds 100 to maxScore first, even when the type matches no branch and nothing is created.
     */
    private void setupEnemy(org.andengine.d.b.e obj, String type)
    {
        maxScore += 100;
        // Each branch centres the actor on the map object: x is the object's left edge plus half
        // its width, and y is 704 minus its top minus half its height. For example, an object at
        // (320, 100) sized 32×32 gives (336, 588).
        if (type.equals("worm")) {
            PatrollingHazard enemy = new WormEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.wormRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("snail")) {
            MovingHazard enemy = new SnailEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.snailRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("turtle")) {
            TurtleHazard enemy = new TurtleEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.turtleRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("hedgehog")) {
            RollingBall enemy = new HedgehogEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.hedgehogRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("fblock")) {
            // The 100 added above is taken back, so falling blocks, chains, fireballs and saws
            // leave maxScore unchanged.
            maxScore -= 100;
            GroundEnemy enemy = new FallingBlockEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.fallingBlockRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("ffish")) {
            // The flying fish and both sea types, like the birds and the bee further on, get
            // kinematic bodies with flyingDef. The ground walkers above get dynamic bodies with
            // enemyDef.
            SlidingHazard enemy = new FlyingFishEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.flyingFishRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("sea_bomb")) {
            SeaBombHazard enemy = new SeaBombEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.seaBombRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("sea_fish")) {
            SeaFishEnemy enemy = new LevelSeaFishEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.seaFishRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("crab")) {
            Enemy enemy = new CrabEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.crabRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("octopus")) {
            ChasingEnemy enemy = new OctopusEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.octopusRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, octopusDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("spider")) {
            SpiderEnemy enemy = new LevelSpiderEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.spiderRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("spider_white")) {
            SpiderEnemy enemy = new WhiteSpiderEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.spiderRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, enemyDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("bird")) {
            BirdEnemy enemy = new LevelBirdEnemy(this, obj.a() - (M() / 2.0F), 704 - obj.b() - (O() / 2.0F), resources.birdRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            // Only the bird gets its own handler: BirdThrowTimer tied to this enemy, on a 4.0 s
            // handler built with the true flag.
            enemy.a(new org.andengine.b.b.b.b(4.0F, true, new BirdThrowTimer(this, enemy)));
            enemy.b(2);
            c(enemy);
        } else if (type.equals("vbird")) {
            VerticalBirdEnemy enemy = new LevelVerticalBirdEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.verticalBirdRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("bee")) {
            SensorEnemy enemy = new BeeEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.beeRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera, this);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("frog")) {
            ChargingEnemy enemy = new FrogEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.frogRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, frogDef, camera, this);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("chain")) {
            maxScore -= 100;
            SpinningChain enemy = new RandomChainEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.chainRegion, vertexBufferObjectManager, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("chain2")) {
            maxScore -= 100;
            SpinningChain enemy = new SteadyChainEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.chain2Region, vertexBufferObjectManager, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("fireball")) {
            maxScore -= 100;
            FireballHazard enemy = new CastleFireballEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.fireballEnemyRegion, vertexBufferObjectManager, camera);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("saw")) {
            maxScore -= 100;
            SawHazard enemy = new SawEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.sawRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.StaticBody, enemyDef, camera);
            enemy.b(2);
            // The saw and the cactus are attached to bodyLayer, which loadLevel attaches ahead of
            // the map, not to the scene itself. The cactus also gets no b(2) call and has
            // respawnable cleared.
            this.bodyLayer.c(enemy);
        } else if (type.equals("cactus")) {
            ChargeEnemy enemy = new CactusEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.cactusRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.StaticBody, enemyDef, camera, this);
            enemy.respawnable = false;
            this.bodyLayer.c(enemy);
        } else if (type.equals("skeleton")) {
            // Together with the 100 added on entry, a skeleton adds 7100 to maxScore.
            maxScore += 7000;
            // The boss type comes from the object's second property. The object therefore needs
            // at least two properties, and that value must parse as an int, or parseInt throws
            // NumberFormatException.
            int bossType = Integer.parseInt(obj.e().get(1).a());
            // SkeletonBoss receives this.player as it is when the enemies layer is read, and the
            // boss type is passed twice. this.player is still null if the map lists the player
            // layer after the enemies layer. The same holds for SnowmanEnemy.
            BossEnemy enemy = new SkeletonBoss(this,
                    obj.a() + (obj.c() / 2),
                    704 - obj.b() - (obj.d() / 2),
                    resources.bossRegion,
                    vertexBufferObjectManager,
                    physicsWorld,
                    BodyDef.BodyType.DynamicBody,
                    enemyDef,
                    camera,
                    bossType,
                    this.player, this, bossType);
            enemy.b(2);
            c(enemy);
        } else if (type.equals("snowman")) {
            // Together with the 100 added on entry, a snowman adds 200 to maxScore. Cactus and the
            // walking and flying types add only the 100.
            maxScore += 100;
            TimedEnemy enemy = new SnowmanEnemy(this,
                    obj.a() + (obj.c() / 2),
                    704 - obj.b() - (obj.d() / 2),
                    resources.snowmanRegion,
                    vertexBufferObjectManager,
                    physicsWorld,
                    BodyDef.BodyType.StaticBody,
                    staticWallDef,
                    camera, this.player, this);
            enemy.b(2);
            c(enemy);
        }
    }

    /**
     * Starts the death sequence only once. The !player.dead guard makes every later call do
     * nothing.
     */
    void playerDeath(boolean jump, boolean timeUp)
    {
        if (!this.player.dead) {
            if (resources.starBonusMusic != null) {
                resources.starBonusMusic.f();
            }
            this.player.kill();
            this.player.freezeVelocity();
            resources.camera.a((c_2) null);
            if (this.music != null) {
                this.music.f();
            }
            if (resources.gameOverSound != null) {
                resources.gameOverSound.e();
            }
            // hud.c(-1000) is the same call showPauseScene makes before opening the pause scene.
            this.hud.c(-1000.0F);
            // Dying resets the saved bullets and form to 0, and loadLevel reads both back on the
            // next load. Each commit() writes its change synchronously.
            this.levelPrefs.edit().putInt("bullets", 0).commit();
            this.levelPrefs.edit().putInt("playerState", 0).commit();
            this.player.getBody().setLinearVelocity(0.0F, 0.0F);
            // The direction is read before b(true) runs: -1 when am() is true, otherwise 1.
            // DeathJumpCallback receives it.
            int direction = this.player.am() ? -1 : 1;
            this.player.b(true);
            // Every fixture is turned into a sensor and then the body is deactivated. In Box2D
            // this takes the body out of both collision and simulation.
            for (int j = 0; j < this.player.getBody().getFixtureList().size(); j++) {
                this.player.getBody().getFixtureList().get(j).setSensor(true);
            }
            this.player.getBody().setActive(false);
            // Form 2 gets 23, and every other form gets 22.
            if (this.player.formType == 2) {
                this.player.d(23);
            } else {
                this.player.d(22);
            }
            // With jump, DeathJumpCallback fires after 0.8 s and DeathEndCallback after 2.5 s.
            // Without it, FallDeathCallback fires after 1.5 s. timeUp is passed on to the callback
            // that ends the sequence.
            if (jump) {
                com.c.a.b.e();
                a(new org.andengine.b.b.b.b(0.8F, new DeathJumpCallback(this, direction)));
                a(new org.andengine.b.b.b.b(2.5F, new DeathEndCallback(this, timeUp)));
                return;
            }
            com.c.a.b.e();
            a(new org.andengine.b.b.b.b(1.5F, new FallDeathCallback(this, timeUp)));
        }
    }

    /**
     * Registers TimerTick on a 0.5 s handler built with the true flag, the same form used for the
     * bird's 4.0 s timer.
     */
    static void startTickTimer(GameScene scene)
    {
        scene.a(new org.andengine.b.b.b.b(0.5F, true, new TimerTick(scene)));
    }

    // Map objects use a 32 px grid and a 704 px high level; y is flipped from TMX to scene coordinates.
    private void loadLevel(int levelID)
    {
        // bodyLayer is created before the map is parsed and attached before tmxLevel. Saws and
        // cacti added to it later therefore sit ahead of the map among the scene's children.
        this.bodyLayer = new org.andengine.c.a_2();
        // The map path comes from the level number, so level 12 reads tmx/lv12.tmx. A parse
        // exception is only passed to the logger.
        try {
            this.tmxLevel = new org.andengine.d.b.c(ResourceManager.getInstance().activity.getAssets(),
                    ResourceManager.getInstance().activity.o(),
                    org.andengine.opengl.c.f.b,
                    this.vertexBufferObjectManager,
                    new GameHolder(this)).a("tmx/lv" + levelID + ".tmx");
            this.tmxLevel.ad();
        } catch (org.andengine.d.b.a.a.b e) {
            org.andengine.g.d.a_2.a(e);
        }
        createBackground();
        c(this.bodyLayer);
        c(this.tmxLevel);
        // blockGrid gets tmxLevel.c() rows and tmxLevel.b() columns. The camera call that follows
        // multiplies b() by d() and c() by e().
        this.blockGrid = (PhysicsSprite[][]) Array.newInstance(PhysicsSprite.class, this.tmxLevel.c(), this.tmxLevel.b());
        camera.a(0.0F, this.tmxLevel.b() * this.tmxLevel.d(), this.tmxLevel.c() * this.tmxLevel.e());
        this.levelEndX = camera.c();
        resources.levelEndX = this.levelEndX;
        camera.a(true);
        // Layers are handled in the order the map file lists them. A layer that reads this.player,
        // levelEndX or camera bounds sees only what earlier layers have set. For example,
        // platforms get this.player, which stays null until the player layer has been read.
        ArrayList layers = this.tmxLevel.h();
        FixtureDef trapDef = org.andengine.d.a.a.d.a(0.5F);
        Iterator it = layers.iterator();
        while (it.hasNext()) {
            org.andengine.d.b.f layer = (org.andengine.d.b.f) it.next();
            ArrayList objects = layer.b();
            // Each terrain object also gets two 4×32 bodies tagged enemy_obstacle. They are
            // centred 2 px outside its left and right edges and 16 px above its flipped top.
            // createBlockBodies tags the ends of merged block rows in the same way.
            if (layer.a().equals("physics")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    GroundFactory.createTerrainGround(obj, this.physicsWorld, staticWallDef, slopeDef);
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a() + obj.c() + 2,
                            704 - obj.b() + 16,
                            4.0F, 32.0F, BodyDef.BodyType.StaticBody, enemyObstacleDef).setUserData("enemy_obstacle");
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a() - 2,
                            704 - obj.b() + 16,
                            4.0F, 32.0F, BodyDef.BodyType.StaticBody, enemyObstacleDef).setUserData("enemy_obstacle");
                }
            } else if (layer.a().equals("coins")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // Each coin placed in the map adds 50 to maxScore.
                    maxScore += 50;
                    // Coins are placed at the object's x and flipped top, not at its centre as
                    // enemies are.
                    c(new CoinSprite(this, 0.0F + obj.a(), 704.0F - obj.b(), resources.coinRegion, vertexBufferObjectManager));
                }
            } else if (layer.a().equals("hidden_bonus_level")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    // Any object here with more than two properties sets bonusLevel, whatever
                    // those properties are.
                    if (props.size() > 2) {
                        Log.e("b", "aa");
                        this.bonusLevel = true;
                    }
                    if (props.size() != 0) {
                        // An isHiddenBonus object needs a second property, which the checks below
                        // read without a size check. Its x replaces the map width as the second
                        // value of the three-value camera call, and later becomes levelEndX. The
                        // map beyond it becomes the bonus area.
                        if (props.get(0).a().equals("isHiddenBonus")) {
                            this.bonusAreaEndX = camera.c() - 32.0F;
                            // On a checkpoint resume, the camera keeps camera.b() as its first
                            // value. Otherwise that value is reset to 0.
                            if (resources.checkpointReached) {
                                camera.a(camera.b(), obj.a(), camera.d());
                            } else {
                                camera.a(0.0F, obj.a(), camera.d());
                            }
                            if (props.get(1).a().equals("under")) {
                                this.bonusType = 0;
                                // The parallax layer gets the distance from the object to the
                                // map's right edge. The 1200×704 underground image is moved to 600
                                // px past the object.
                                ParallaxLayer pl = new ParallaxLayer(camera, this.tmxLevel.b() * 32 - obj.a());
                                org.andengine.c.e.h rect = new org.andengine.c.e.h(600.0F, 352.0F, 1200.0F, 704.0F, ResourceManager.getInstance().undergroundBackgroundRegion, vertexBufferObjectManager);
                                rect.b((float) (obj.a() + 600));
                                pl.addLayer(new ScrollLayer(-2.0F, rect));
                                this.bonusAreaLayer.c(pl);
                            } else if (props.get(1).a().equals("cloud")) {
                                this.bonusType = 1;
                                // The sky spans from the object to levelEndX, which still holds
                                // the full map width at this point. Example: a 2000 px area gives
                                // n = 4 clouds at the object's x plus 500, 1000, 1500 and 2000.
                                // Each cloud gets a random y from 400 to 599 and an e() value of 0
                                // or 1.
                                org.andengine.c.b.b sky = new org.andengine.c.b.b(obj.a() + (this.levelEndX - obj.a()) / 2.0F, 350.0F, this.levelEndX - obj.a(), 800.0F, vertexBufferObjectManager);
                                this.bonusAreaLayer.c(sky);
                                sky.ae();
                                sky.a(0.20392157F, 0.7372549F, 0.93333334F);
                                int n = (int) ((this.levelEndX - obj.a()) / 500.0F);
                                Random rand = new Random();
                                for (int i = 0; i < n; i++) {
                                    org.andengine.c.e.i cloud = new org.andengine.c.e.i(obj.a() + 500.0F * (i + 1), rand.nextInt(200) + 400, resources.cloudRegion, vertexBufferObjectManager);
                                    this.bonusAreaLayer.c(cloud);
                                    cloud.e(rand.nextInt(2));
                                    cloud.ae();
                                }
                            }
                            // Water is tested with a separate if rather than else-if, but only one
                            // name can match, so at most one area type is built. Water also sets
                            // waterLevel and passes the area width and 512 to waterRegion.b.
                            if (props.get(1).a().equals("water")) {
                                this.bonusType = 2;
                                this.waterLevel = true;
                                resources.waterRegion.b(this.levelEndX - obj.a(), 512.0F);
                                org.andengine.c.e.h waterRect = new org.andengine.c.e.h(obj.a() + (this.levelEndX - obj.a()) / 2.0F, 350.0F, this.levelEndX - obj.a(), 720.0F, resources.waterRegion, vertexBufferObjectManager);
                                this.bonusAreaLayer.c(waterRect);
                                new Random();
                            }
                            // levelEndX is moved to the area's start only after the sky or water
                            // has been sized from the old value. ResourceManager receives the same
                            // value.
                            this.levelEndX = obj.a();
                            resources.levelEndX = this.levelEndX;
                        } else {
                            // The remaining markers store x positions or add sensors. Each
                            // continue skips the remaining name tests once a name matches.
                            if (props.get(0).a().equals("enter")) {
                                this.enterX = obj.a();
                                org.andengine.c.b.b sensor = new EnterMarkerSensor(this, obj.a(), 704.0F - obj.b(), vertexBufferObjectManager);
                                sensor.c(false);
                                c(sensor);
                                continue;
                            }
                            if (props.get(0).a().equals("spawn")) {
                                this.spawnX = obj.a();
                                this.spawnY = obj.b();
                                continue;
                            }
                            if (props.get(0).a().equals("fall")) {
                                this.fallX = obj.a();
                                continue;
                            }
                            if (props.get(0).a().equals("clouds_finish")) {
                                this.cloudsFinishX = obj.a();
                                continue;
                            }
                            if (props.get(0).a().equals("exit")) {
                                org.andengine.c.b.b exitSensor = new ExitMarkerSensor(this, obj.a(), 704.0F - obj.b(), vertexBufferObjectManager);
                                exitSensor.c(false);
                                c(exitSensor);
                                continue;
                            }
                            if (props.get(0).a().equals("clouds_exit")) {
                                org.andengine.c.b.b cloudSensor = new CloudsExitSensor(this, obj.a() + (obj.c() / 2), 704.0F - obj.b(), obj.c(), vertexBufferObjectManager);
                                cloudSensor.c(false);
                                c(cloudSensor);
                                continue;
                            }
                            if (props.get(0).a().equals("clouds_enter")) {
                                this.cloudsEnterX = obj.a();
                            }
                        }
                    }
                }
            } else if (layer.a().equals("checkpoint")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // Each checkpoint is a 10×800 invisible rectangle. CheckpointHandler receives both
                    // the rectangle and the map object.
                    org.andengine.c.b.b sensor = new org.andengine.c.b.b(obj.a(), camera.j() / 2.0F, 10.0F, 800.0F, vertexBufferObjectManager);
                    sensor.a(new CheckpointHandler(this, sensor, obj));
                    sensor.c(false);
                    c(sensor);
                }
            } else if (layer.a().equals("stand_destroy_blocks")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // The grid position comes from pixel coordinates: col = x / 32 - 1 and row = y
                    // / 32 - 1, using the raw map y. An object at (320, 160) fills rows 4–5 and
                    // columns 9–10. These blocks add nothing to maxScore.
                    int row = (int) ((obj.b() / 32.0F) - 1.0F);
                    int col = (int) ((obj.a() / 32.0F) - 1.0F);
                    CrumblingBlockBase block = new LevelStandDestroyBlock(this, 0.0F + obj.a(), 704.0F - obj.b(), resources.standBlockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef);
                    this.blockGrid[row][col] = block;
                    this.blockGrid[row][col + 1] = block;
                    this.blockGrid[row + 1][col] = block;
                    this.blockGrid[row + 1][col + 1] = block;
                    block.row = row;
                    block.col = col;
                    c(block);
                }
            } else if (layer.a().equals("destroyable_blocks")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    int row = (int) ((obj.b() / 32.0F) - 1.0F);
                    int col = (int) ((obj.a() / 32.0F) - 1.0F);
                    org.andengine.d.b.j props = obj.e();
                    BreakableBlockBase block = new DestroyableBlock(this, obj.a() + 0.0F, 704.0F - obj.b(), resources.blockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef, obj, row, col);
                    // The first property must parse as an int, or parseInt throws. It becomes
                    // variant, and 0 is used when the object has no properties.
                    if (props.size() > 0) {
                        block.variant = Integer.parseInt(props.get(0).a());
                    } else {
                        block.variant = 0;
                    }
                    // A second property marks a block that holds an item. Its name adds to
                    // maxScore: coin 500, star 250, diamond 350, mush 100, and any other name 0.
                    if (props.size() > 1) {
                        block.b(2);
                        if (props.get(1).a().equals("coin")) {
                            maxScore += 500;
                        } else if (props.get(1).a().equals("star")) {
                            maxScore += 250;
                        } else if (props.get(1).a().equals("diamond")) {
                            maxScore += 350;
                        } else if (props.get(1).a().equals("mush")) {
                            maxScore += 100;
                        }
                    } else {
                        block.b(1);
                    }
                    // The starting value (variant + 1) × 3 - 3 gives 0 for variant 0 and 6 for
                    // variant 2. spawnDebris uses the last value of the same band.
                    block.e((block.variant + 1) * 3 - 3);
                    this.blockGrid[row][col] = block;
                    this.blockGrid[row][col + 1] = block;
                    this.blockGrid[row + 1][col] = block;
                    this.blockGrid[row + 1][col + 1] = block;
                    block.row = row;
                    block.col = col;
                    c(block);
                }
            } else if (layer.a().equals("bonus_blocks")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    int row = (int) ((obj.b() / 32.0F) - 1.0F);
                    int col = (int) ((obj.a() / 32.0F) - 1.0F);
                    BonusBlockBase bonus = new BonusBlock(this, obj.a() + 0.0F, 704.0F - obj.b(), resources.bonusBlockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef, obj);
                    org.andengine.d.b.j props = obj.e();
                    // Bonus blocks score by their first property. A coin here adds 50, against 500
                    // for a coin inside a destroyable block.
                    if (props.size() != 0) {
                        if (props.get(0).a().equals("coin")) {
                            maxScore += 50;
                        } else if (props.get(0).a().equals("star")) {
                            maxScore += 250;
                        } else if (props.get(0).a().equals("diamond")) {
                            maxScore += 350;
                        } else if (props.get(0).a().equals("mush")) {
                            maxScore += 100;
                        }
                    }
                    bonus.b(2);
                    this.blockGrid[row][col] = bonus;
                    this.blockGrid[row][col + 1] = bonus;
                    this.blockGrid[row + 1][col] = bonus;
                    this.blockGrid[row + 1][col + 1] = bonus;
                    bonus.row = row;
                    bonus.col = col;
                    c(bonus);
                }
            } else if (layer.a().equals("hidden_blocks")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    int row = (int) ((obj.b() / 32.0F) - 1.0F);
                    int col = (int) ((obj.a() / 32.0F) - 1.0F);
                    // Hidden blocks are recorded in the three parallel lists but left out of
                    // blockGrid. Each is passed c(false) and given an inactive blockBody, so
                    // createBlockBodies never merges it. restorePowerUps writes them into the grid
                    // when the hidden_block flag is set.
                    this.hiddenBlockCols.add(Integer.valueOf(col));
                    this.hiddenBlockRows.add(Integer.valueOf(row));
                    BonusBlockBase bonus = new HiddenBlock(this, obj.a() + 0.0F, 704.0F - obj.b(), resources.bonusBlockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef, row, col, obj);
                    org.andengine.d.b.j props = obj.e();
                    if (props.size() != 0) {
                        if (props.get(0).a().equals("coin")) {
                            maxScore += 50;
                        } else if (props.get(0).a().equals("star")) {
                            maxScore += 250;
                        } else if (props.get(0).a().equals("diamond")) {
                            maxScore += 350;
                        } else if (props.get(0).a().equals("mush")) {
                            maxScore += 100;
                        }
                    }
                    this.hiddenBlocks.add(bonus);
                    bonus.b(2);
                    bonus.c(false);
                    bonus.blockBody.setActive(false);
                    bonus.row = row;
                    bonus.col = col;
                    c(bonus);
                }
            } else if (layer.a().equals("finish")) {
                // Only the first object of the finish layer is used. It adds 2500 to maxScore and
                // places a flag, a 64×32 ground body and a castle 400 px further along.
                if (objects.size() > 0) {
                    maxScore += 2500;
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) objects.get(0);
                    org.andengine.c.e.h pole = new org.andengine.c.e.h(obj.a(), 704.0F - obj.b(), resources.flagPoleRegion, vertexBufferObjectManager);
                    pole.c(pole.L() + (pole.O() / 2.0F));
                    org.andengine.c.e.a_2 flag = new org.andengine.c.e.a_2(obj.a(), 0.0F, resources.flagRegion, vertexBufferObjectManager);
                    flag.b(flag.K() - (flag.M() / 2.0F));
                    flag.e(true);
                    float poleY = pole.L();
                    flag.c(pole.L() + (pole.O() / 2.0F) - (flag.O() / 2.0F) - 125.0F);
                    flag.a(180L);
                    pole.a(new LandingScorer(this, pole, flag, poleY));
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a(),
                            16.0F + (704.0F - obj.b()),
                            64.0F, 32.0F, BodyDef.BodyType.StaticBody, staticWallDef).setUserData("ground");
                    pole.ae();
                    flag.ae();
                    org.andengine.c.e.h castle = new org.andengine.c.e.h(obj.a() + 400,
                            704.0F - obj.b() + (resources.castleFinishRegion.c() / 2.0F),
                            resources.castleFinishRegion,
                            vertexBufferObjectManager);
                    castle.ae();
                    c(castle);
                    c(pole);
                    c(flag);
                }
            } else if (layer.a().equals("enemies_obstacles")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a() + (obj.c() / 2),
                            704 - obj.b() - (obj.d() / 2),
                            obj.c(), obj.d(), BodyDef.BodyType.StaticBody, enemyObstacleDef).setUserData("enemy_obstacle");
                }
            } else if (layer.a().equals("enemies")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    if (props.size() != 0) {
                        setupEnemy(obj, props.get(0).a());
                    }
                }
            } else if (layer.a().equals("player")) {
                // The map must contain a player layer with at least one object. get(0) reads it
                // here, and this.player is used without a check after the loop.
                org.andengine.d.b.e obj = (org.andengine.d.b.e) objects.get(0);
                int powerupState = this.levelPrefs.getInt("playerState", 0);
                // A saved form carries over only from this level or the one before. Saved in level
                // 4, a load of level 5 gives 4 + 1 < 5, which is false, so the form is kept. A
                // load of level 6 gives 5 < 6 and starts in form 0.
                if (this.levelPrefs.getInt("playerStateInLevel", 0) + 1 < this.levelIndex) {
                    powerupState = 0;
                }
                this.player = new LevelPlayer(this, obj.a(), 704 - obj.b(), vertexBufferObjectManager, camera, this.physicsWorld, playerBodyDef, playerLineDef, footSensorDef, powerupState);
                if (resources.checkpointReached) {
                    this.player.blinkInvulnerable();
                    // checkpointX and checkpointY are in body units, so the sprite is moved to 32
                    // times the body position. The camera's first value becomes the player's K()
                    // minus 600.
                    this.player.getBody().setTransform(new Vector2(resources.checkpointX, resources.checkpointY), 0.0F);
                    this.player.c(32.0F * this.player.getBody().getPosition().x, 32.0F * this.player.getBody().getPosition().y);
                    camera.a(this.player.K() - 600.0F, this.levelEndX, this.tmxLevel.c() * this.tmxLevel.e());
                    this.player.syncLine();
                    // A resumed run also restores the saved score and time and updates the HUD text
                    // to match.
                    this.score = resources.savedScore;
                    // Only scoreText is rewritten here. timeText still shows the 300 it was built
                    // with in the constructor.
                    this.timeLeft = resources.checkpointTimeLeft;
                    this.scoreText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.score))).append("\n").append(this.score).toString());
                }
                SceneManager.getInstance().loadingScene.b(camera.b());
            } else if (layer.a().equals("trampoline")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // The trampoline's physics body is separate from its sprite. It sits 10 px
                    // above the sprite, is as wide as trampoline.M(), and is three fifths of trampoline.O() high.
                    // For O() = 50 that gives a height of 30.
                    TrampolineBase trampoline = new LevelTrampoline(this, obj.a(), 704 - obj.b() - 32, resources.trampolineRegion, vertexBufferObjectManager);
                    Body body = org.andengine.d.a.a.d.a(this.physicsWorld,
                            trampoline.K(),
                            10.0F + trampoline.L(),
                            trampoline.M(),
                            3.0F * (trampoline.O() / 5.0F),
                            BodyDef.BodyType.StaticBody, staticWallDef);
                    body.setUserData("physics");
                    trampoline.body = body;
                    c(trampoline);
                }
            } else if (layer.a().equals("trap")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    Body body = org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a() + (obj.c() / 2),
                            704 - obj.b() - (obj.d() / 2),
                            obj.c(), obj.d(),
                            BodyDef.BodyType.StaticBody, trapDef);
                    body.setUserData("trap");
                    body.getFixtureList().get(0).setSensor(true);
                }
            } else if (layer.a().equals("platform_horizontal")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    // Horizontal platforms default to speed 12.5 and vertical ones to 18. A first
                    // property replaces the default and must parse as a float.
                    float speed = 12.5F;
                    if (props.size() != 0) {
                        speed = Float.parseFloat(props.get(0).a());
                    }
                    TimedPlatform platform = new MovingPlatform(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, speed, this.levelIndex);
                    platform.b(2);
                    c(platform);
                }
            } else if (layer.a().equals("platform_vertical")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    float speed = 18.0F;
                    if (props.size() != 0) {
                        speed = Float.parseFloat(props.get(0).a());
                    }
                    TimedPlatform platform = new VerticalPlatform(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, speed, this.levelIndex);
                    platform.b(2);
                    c(platform);
                }
            } else if (layer.a().equals("platform_vertical_multiple")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // A new PlatformRowFactory is made for each object, and every platform it
                    // returns is given b(2) and attached.
                    PlatformRowFactory factory = new PlatformRowFactory();
                    TriggeredPlatform[] platforms = factory.createPlatforms(obj, resources.platformRegion, vertexBufferObjectManager, this.physicsWorld, platformDef, camera, this.player, this.levelIndex);
                    for (int i = 0; i < platforms.length; i++) {
                        platforms[i].b(2);
                        c(platforms[i]);
                    }
                }
            } else if (layer.a().equals("platform_zigzag")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // Zigzag platforms receive only the object's centre x. No y value is passed.
                    float x = obj.c() / 2 + obj.a();
                    Platform platform = new ScrollingBody(this, x, resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, this.levelIndex);
                    platform.b(2);
                    c(platform);
                }
            } else if (layer.a().equals("platform_gravity")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    TimedPlatform platform = new GravityDropBody(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, this.levelIndex);
                    platform.b(2);
                    c(platform);
                }
            } else if (layer.a().equals("platform_motor")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // This motor platform is the only dynamic platform, and it uses
                    // motorPlatformDef. The big motor variant is kinematic, also receives this
                    // scene, and gets no b(2) call.
                    Seesaw platform = new DropTriggerBody(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.DynamicBody, motorPlatformDef, camera, this.player, this.levelIndex);
                    platform.b(2);
                    c(platform);
                }
            } else if (layer.a().equals("platform_motor_big")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    c(new ElevatorBody(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, this, this.levelIndex));
                }
            }
        }
        // The player is attached after every layer's actors. bulletCount is restored from the
        // preferences as the final step.
        this.player.b(3);
        c(this.player);
        this.bulletCount = this.levelPrefs.getInt("bullets", 0);
    }

    public static void ignoreEvent()
    {
    }

    public static void ignoreOtherEvent()
    {
    }

    /**
     * Builds a fixed pool of ten LevelFireball objects. onKeyDown reuses the first one whose body
     * is inactive, so at most ten fireballs can have active bodies at once.
     */
    private void createFireballs()
    {
        this.fireballs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Bullet fire = new LevelFireball(this, resources.fireballRegion, vertexBufferObjectManager, this.physicsWorld, fireballDef);
            fire.g(0.8F);
            fire.b(3);
            c(fire);
            this.fireballs.add(fire);
        }
    }

    // Merges each run of blocks whose top is free into one static ground body.
    private void createBlockBodies()
    {
        // A cell starts a run when it is filled and the cell in the row above is empty, which
        // happens only on the top row of a block whose top is uncovered. The run then extends in
        // steps of two columns while cells are filled, without checking above them again. Rows
        // start at 2, so row - 1 is always a valid index.
        int cols = this.blockGrid[0].length;
        int row = 2;
        while (row < this.blockGrid.length) {
            int col = 0;
            while (col < this.blockGrid[0].length) {
                if ((this.blockGrid[row][col] != null) && (this.blockGrid[row - 1][col] == null)) {
                    int start = col;
                    int end = start;
                    while ((end < cols) && (this.blockGrid[row][end] != null)) {
                        end += 2;
                    }
                    // Only runs of two or more blocks (end - start > 2) get a merged body and an
                    // enemy_obstacle body 2 px beyond each end. A single block keeps a null
                    // groundBody. Example: blocks at columns 4, 6 and 8 of row 6 give start 4 and
                    // end 10. That makes one body over columns 4 to 9 and obstacles at x 126 and
                    // 322, at y 704 - 192 + 16 = 528.
                    if ((end - start) > 2) {
                        Body body = GroundFactory.createGroundBody(row, start, end, this.physicsWorld, staticWallDef);
                        org.andengine.d.a.a.d.a(this.physicsWorld, (start * 32) - 2, (704 - (row * 32)) + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, enemyObstacleDef).setUserData("enemy_obstacle");
                        org.andengine.d.a.a.d.a(this.physicsWorld, (end * 32) + 2, (704 - (row * 32)) + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, enemyObstacleDef).setUserData("enemy_obstacle");
                        for (int c = start; c < end; c += 2) {
                            this.blockGrid[row][c].groundBody = body;
                        }
                    }
                    // col jumps to end, past the whole run, so no block starts a second run in the
                    // same row.
                    col = end;
                } else {
                    col++;
                }
            }
            row++;
        }
    }

    private void createBackground()
    {
        // The parallax width is tmxLevel.b() × 64. Background images are added from the last list
        // entry to the first, with first values -4.0, -3.5, -3.0 and so on. With three images,
        // entries 2, 1 and 0 get -4.0, -3.5 and -3.0.
        ParallaxLayer pl = new ParallaxLayer(camera, this.tmxLevel.b() * 2 * 32);
        for (int i = resources.backgroundLayers.size() - 1, speed = 0;
             i >= 0;
             i--, speed++) {
            pl.addLayer(new ScrollLayer(-4.0F + (0.5F * speed),
                    new org.andengine.c.e.h(600.0F, 352.0F, 1200.0F, 704.0F,
                            (org.andengine.opengl.c.c.b) ResourceManager.getInstance().backgroundLayers.get(i),
                            vertexBufferObjectManager)));
        }
        c(pl);
        // bonusAreaLayer is created here, before loadLevel's layer loop, because the bonus-area
        // branches attach to it.
        this.bonusAreaLayer = new org.andengine.c.a_2(0.0F, 0.0F);
        this.bonusAreaLayer.c(false);
        c(this.bonusAreaLayer);
    }

    // Pool of 4 groups of 4 debris pieces for broken blocks.
    private void createDebrisBodies()
    {
        Body[] group;
        int groupIdx = 0;
        while (groupIdx < 4) {
            group = new Body[4];
            int bodyIdx = 0;
            while (bodyIdx < 4) {
                // Each piece starts at (-100, -100) and is paired with a dynamic body through
                // physicsWorld.a. The body's user data points back to the piece, which is how
                // spawnDebris reaches the sprite. debrisDef is the only definition here with both
                // trailing shorts set to 0.
                org.andengine.c.e.i piece = new org.andengine.c.e.i(-100.0F, -100.0F, resources.blockRegion, vertexBufferObjectManager);
                piece.e((this.tileIndex * 3) - 1);
                piece.b(3);
                piece.g(0.3F);
                c(piece);
                FixtureDef debrisDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 0, (short) 0);
                Body body = org.andengine.d.a.a.d.a(this.physicsWorld, piece, BodyDef.BodyType.DynamicBody, debrisDef);
                this.physicsWorld.a(new org.andengine.d.a.a.b(piece, body));
                body.setUserData(piece);
                group[bodyIdx] = body;
                bodyIdx++;
            }
            this.bodyGroups.add(group);
            groupIdx++;
        }
    }

    @Override
    public final void loadResources()
    {
    }

    /**
     * Adds to the running score and rewrites scoreText as the localized label, a newline and the
     * new total. It then attaches a pulse with ScorePulseListener. With the score at 300,
     * addScore(100) shows 400. No bound is applied, so a negative argument lowers the total.
     */
    public final void addScore(int score)
    {
        this.score += score;
        this.scoreText
                .a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.score))).append("\n").append(this.score).toString());
        this.scoreText.a(new org.andengine.c.a.t(0.5F, 1.0F, 1.1F, new ScorePulseListener(this)));
    }

    /**
     * Keeps merged ground bodies in step with the grid when one block appears or breaks. For
     * adding, the caller must already have written the block into its four cells, as
     * restorePowerUps does. For removal, this method reads the neighbours and then clears the
     * cells itself. Old merged bodies are deactivated, never destroyed.
     */
    public final void updateBlockBodies(PhysicsSprite block, boolean adding)
    {
        if (adding) {
            // A new block with no block two columns away on either side keeps only its own body.
            if ((this.blockGrid[block.row][block.col + 2] != null) || (this.blockGrid[block.row][block.col - 2] != null)) {
                // Left side empty, right side filled: a new body runs from the block's column to
                // the end of the run on its right. The first block in that span that holds a
                // groundBody has that body deactivated. Every block in the span is then pointed at
                // the new body.
                if ((block.col >= 2) && (this.blockGrid[block.row][block.col - 2] == null)) {
                    if (this.blockGrid[block.row][block.col + 2] != null) {
                        int end = findBlockGap(false, block.col, block.row);
                        if (Math.abs(end - block.col) > 2) {
                            Body body = GroundFactory.createGroundBody(block.row, block.col, end, this.physicsWorld, staticWallDef);
                            boolean once = false;
                            for (int start = block.col; start < end; start += 2) {
                                if (!once && this.blockGrid[block.row][start].groundBody != null) {
                                    this.blockGrid[block.row][start].groundBody.setActive(false);
                                    once = true;
                                }
                                this.blockGrid[block.row][start].groundBody = body;
                            }
                        } else if (this.blockGrid[block.row][block.col + 2].groundBody != null) {
                            this.blockGrid[block.row][block.col + 2].groundBody.setActive(false);
                        }
                    }
                } else if ((block.col < this.blockGrid[0].length - 2) && (this.blockGrid[block.row][block.col + 2] == null)) {
                    if (this.blockGrid[block.row][block.col - 2] != null) {
                        int start = findBlockGap(true, block.col, block.row);
                        if (Math.abs(start - (block.col + 2)) > 2) {
                            Body body = GroundFactory.createGroundBody(block.row,
                                    start,
                                    block.col + 2,
                                    this.physicsWorld, staticWallDef);
                            if (this.blockGrid[block.row][block.col - 2].groundBody != null) {
                                this.blockGrid[block.row][block.col - 2].groundBody.setActive(false);
                            }
                            while (start <= block.col) {
                                this.blockGrid[block.row][start].groundBody = body;
                                start += 2;
                            }
                        } else if (this.blockGrid[block.row][block.col - 2].groundBody != null) {
                            this.blockGrid[block.row][block.col - 2].groundBody.setActive(false);
                        }
                    }
                } else {
                    // Both sides filled: one body spans the left run, the new block and the right
                    // run. Every old body in the span is deactivated, except the one the new block
                    // itself holds. Example: blocks at 4 and 8 with the new one at 6 give start 4
                    // and end 10, so one body covers columns 4 to 9.
                    int start = findBlockGap(true, block.col, block.row);
                    int end = findBlockGap(false, block.col, block.row);
                    Body body = GroundFactory.createGroundBody(block.row,
                            start,
                            end,
                            this.physicsWorld, staticWallDef);
                    while (start < end) {
                        if (start != block.col && this.blockGrid[block.row][start].groundBody != null) {
                            this.blockGrid[block.row][start].groundBody.setActive(false);
                        }
                        this.blockGrid[block.row][start].groundBody = body;
                        start += 2;
                    }
                }
            }
        } else {
            // Removal rebuilds bodies only when the block belongs to an active merged body. A lone
            // block, or one whose body is already inactive, goes straight to clearing its cells.
            if ((block.groundBody != null) && (block.groundBody.isActive())) {
                if ((this.blockGrid[block.row][block.col + 2] == null) && (this.blockGrid[block.row][block.col - 2] == null)) {
                    block.groundBody.setActive(false);
                } else if ((block.col >= 2) && (this.blockGrid[block.row][block.col - 2] == null)) {
                    int end = findBlockGap(false, block.col + 2, block.row);
                    if (Math.abs(end - (block.col + 2)) > 2) {
                        Body body = GroundFactory.createGroundBody(block.row, block.col + 2, end, this.physicsWorld, staticWallDef);
                        for (int w = block.col + 2; w < end; w += 2) {
                            this.blockGrid[block.row][w].groundBody = body;
                        }
                    }
                    block.groundBody.setActive(false);
                } else if ((block.col < this.blockGrid[0].length - 2) && (this.blockGrid[block.row][block.col + 2] == null)) {
                    int start = findBlockGap(true, block.col - 2, block.row);
                    if (Math.abs(block.col - start) > 2) {
                        Body body = GroundFactory.createGroundBody(block.row, start, block.col, this.physicsWorld, staticWallDef);
                        for (int w = start; w < block.col; w += 2) {
                            this.blockGrid[block.row][w].groundBody = body;
                        }
                    }
                    block.groundBody.setActive(false);
                } else {
                    // Both sides filled: each side is rebuilt separately. Example: with blocks at
                    // 4, 6, 8 and 10, removing 6 gives a new body over columns 8 to 11. Block 4,
                    // now alone, gets no body and keeps the old one, which is then deactivated.
                    int end = findBlockGap(false, block.col + 2, block.row);
                    if (Math.abs(end - (block.col + 2)) > 2) {
                        Body body = GroundFactory.createGroundBody(block.row, block.col + 2, end, this.physicsWorld, staticWallDef);
                        for (int w = block.col + 2; w < end; w += 2) {
                            this.blockGrid[block.row][w].groundBody = body;
                        }
                    }
                    int start = findBlockGap(true, block.col - 2, block.row);
                    if (Math.abs(block.col - start) > 2) {
                        Body body = GroundFactory.createGroundBody(block.row, start, block.col, this.physicsWorld, staticWallDef);
                        for (int w = start; w < block.col; w += 2) {
                            this.blockGrid[block.row][w].groundBody = body;
                        }
                    }
                    block.groundBody.setActive(false);
                }
            }
            // All four cells are cleared whether or not any body was rebuilt, so the block drops
            // out of later gap searches.
            this.blockGrid[block.row][block.col] = null;
            this.blockGrid[block.row][block.col + 1] = null;
            this.blockGrid[block.row + 1][block.col] = null;
            this.blockGrid[block.row + 1][block.col + 1] = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The A key runs with startAutoRun(false). A cancelled event stops
        // running before the switch.
        if (keyCode == KeyEvent.KEYCODE_A) {
            if (event.isCanceled()) {
                this.player.stopAutoRun();
            }
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    this.player.startAutoRun(false);
                    break;
                case KeyEvent.ACTION_UP:
                    this.player.stopAutoRun();
                    break;
                default:
                    this.player.stopAutoRun();
                    break;
            }
        } else if (keyCode == KeyEvent.KEYCODE_D) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    this.player.startAutoRun(true);
                    break;
                case KeyEvent.ACTION_UP:
                    this.player.stopAutoRun();
                    break;
                default:
                    break;
            }
        } else if (keyCode == KeyEvent.KEYCODE_C) {
            event.getAction();
        } else if (keyCode == KeyEvent.KEYCODE_Z) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    if (this.bulletCount > 0) {
                        for (int i = 0; i < this.fireballs.size(); i++) {
                            Body body = this.fireballs.get(i).body;
                            if (!body.isActive()) {
                                if (resources.fireballSound != null) {
                                    resources.fireballSound.e();
                                }
                                this.fireballs.get(i).c(true);
                                body.setActive(true);
                                float velocity = 15.0F;
                                this.fireballs.get(i).e(false);
                                if (this.player.am()) {
                                    velocity = -15.0F;
                                }
                                body.setTransform((this.player.K() + velocity) / 32.0F,
                                        this.player.L() / 32.0F, 0.0F);
                                this.fireballs.get(i).arm();
                                this.fireballs.get(i).speed = velocity;
                                this.fireballs.get(i).ak();
                                this.fireballs.get(i).e(0);
                                body.setLinearVelocity(velocity, 3.0F);
                                break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Returns true for every key code, whether it was handled or not.
        return true;
    }

    @Override
    public final void init()
    {
    }

    @Override
    public final SceneType createScene()
    {
        return SceneType.SCENE_GAME;
    }

    @Override
    public final void unloadScene()
    {
        // Resets the camera to fixed values for whatever comes next: no HUD, the pair 1200 and 704
        // in the three-value bounds call, null in the c_2 slot, and the pair (600, 240).
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.a(0.0F, 1200.0F, 704.0F);
        camera.a((c_2) null);
        camera.a(600.0F, 240.0F);
    }

    public final void playFadeTransition()
    {
        // Moves fadeOverlay to half its own width on x and to the camera's n() value on y, then
        // runs a three-step sequence on it. CameraResetCallback is attached to the last step, so
        // it runs only after the first two.
        this.fadeOverlay.h(0.0F);
        this.fadeOverlay.e(1.0F);
        this.fadeOverlay.c(this.fadeOverlay.M() / 2.0F, camera.n());
        org.andengine.c.a.h[] fade = {new org.andengine.c.a.a_2(0.3F, 0.0F, 1.0F), new org.andengine.c.a.c(0.1F),
                new org.andengine.c.a.a_2(0.3F, new CameraResetCallback(this))};
        this.fadeOverlay.a(new org.andengine.c.a.u(fade));
    }

    public final void saveProgress()
    {
        // Shows the result screen first, then stores the player's form, this level number and the
        // bullet count. loadLevel for the next level keeps playerState only when
        // playerStateInLevel is that level or the one before. Finishing level 5 in form 2 lets
        // level 6 start in form 2.
        com.c.a.b.e();
        this.player.stopAutoRun();
        SuperActivity.doNothingD();
        this.levelResult.showResults(this, camera, this.levelIndex, this.score, this.maxScore, this.coins,
                this.enemiesKilled,
                this.blocksDestroyed,
                this.hiddenBlocksHit);
        this.levelPrefs.edit().putInt("playerState", this.player.formType).commit();
        this.levelPrefs.edit().putInt("playerStateInLevel", this.levelIndex).commit();
        this.levelPrefs.edit().putInt("bullets", this.bulletCount).commit();
    }

    public final void showPauseScene()
    {
        // Does nothing once exiting is set. Otherwise PauseScene is passed to a() with this scene,
        // the level number and the current music.
        if (!this.exiting) {
            this.hud.c(-1000.0F);
            a(new PauseScene(camera, resources, vertexBufferObjectManager, this, engine, this.levelIndex, this.music), false, true, true);
        }
    }

    public final void drawPlayerInFront()
    {
        // The map and the player swap b() values: 0 and 3 here, against 1 and 0 in
        // drawPlayerBehindMap. W() runs after each change.
        this.tmxLevel.b(0);
        this.player.b(3);
        W();
    }

    public final void drawPlayerBehindMap()
    {
        this.tmxLevel.b(1);
        this.player.b(0);
        W();
    }

    public final void showCoinsAnimation()
    {
        // Rebuilds coinsText from this.coins as it is at the time of the call, then pulses it with
        // CoinsPulseListener.
        this.coinsText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.coins))).append("\n").append(this.coins).toString());
        this.coinsText.a(new org.andengine.c.a.t(0.5F, 1.0F, 1.1F, new CoinsPulseListener(this)));
    }

    public final void releaseResources()
    {
        // Hands the map, this scene's entities and the physics world to ResourceManager's
        // disposers. It then tears down the result scene, drops the reference to it and empties
        // the fireball pool.
        try {
            ResourceManager.unloadLayers(this.tmxLevel);
            resources.postEntityDisposer(this);
            resources.postPhysicsDisposer(this.physicsWorld);
            this.levelResult.V();
            this.levelResult.U();
            this.levelResult = null;
            this.fireballs.clear();
        } catch (Exception localException) {
        }
    }

    public final void restorePowerUps()
    {
        // Each flag in in_app_billing_prefs is applied once: a flag found true is acted on and
        // then committed back to false. The flower takes the player through form 1 before form 2.
        if (this.inAppBillingPrefs.getBoolean("mushroom", false)) {
            this.player.changeForm(1);
            this.inAppBillingPrefs.edit().putBoolean("mushroom", false).commit();
        }
        if (this.inAppBillingPrefs.getBoolean("flower", false)) {
            this.player.changeForm(1);
            this.player.changeForm(2);
            this.inAppBillingPrefs.edit().putBoolean("flower", false).commit();
        }
        if (this.inAppBillingPrefs.getBoolean("star", false)) {
            this.player.startStarPower();
            this.inAppBillingPrefs.edit().putBoolean("star", false).commit();
        }
        // Reveals every hidden block and writes it into its four grid cells by the shared list
        // index. updateBlockBodies then merges it into any neighbouring run and sets
        // hiddenBlockRevealed.
        if (this.inAppBillingPrefs.getBoolean("hidden_block", false)) {
            this.hiddenBlockRevealed = true;
            for (int i = 0; i < this.hiddenBlocks.size(); i++) {
                ((BonusBlockBase) this.hiddenBlocks.get(i)).c(true);
                ((BonusBlockBase) this.hiddenBlocks.get(i)).blockBody.setActive(true);
                this.blockGrid[((Integer) this.hiddenBlockRows.get(i)).intValue()][((Integer) this.hiddenBlockCols.get(i)).intValue()] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                this.blockGrid[((Integer) this.hiddenBlockRows.get(i)).intValue()][(((Integer) this.hiddenBlockCols.get(i)).intValue() + 1)] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                this.blockGrid[(((Integer) this.hiddenBlockRows.get(i)).intValue() + 1)][((Integer) this.hiddenBlockCols
                        .get(i)).intValue()] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                this.blockGrid[(((Integer) this.hiddenBlockRows.get(i)).intValue() + 1)][(((Integer) this.hiddenBlockCols.get(i)).intValue() + 1)] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                updateBlockBodies((PhysicsSprite) this.hiddenBlocks.get(i), true);
            }
            this.inAppBillingPrefs.edit().putBoolean("hidden_block", false).commit();
        }
    }
}

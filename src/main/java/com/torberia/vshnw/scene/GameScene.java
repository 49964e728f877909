package com.torberia.vshnw.scene;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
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
import com.torberia.vshnw.actor.GroundHazard;
import com.torberia.vshnw.actor.Seesaw;
import com.torberia.vshnw.actor.PhysicsSprite;
import com.torberia.vshnw.actor.TimedPlatform;
import com.torberia.vshnw.actor.PlatformRowFactory;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.actor.SpikeTrap;
import com.torberia.vshnw.actor.TrapHazard;
import com.torberia.vshnw.actor.Turret;
import com.torberia.vshnw.actor.Platform;
import com.game.enemy.SensorEnemy;
import com.game.enemy.FloatingPlatform2;
import com.game.enemy.ChargeEnemy;
import com.game.enemy.ChasingEnemy;
import com.game.enemy.Enemy;
import com.game.enemy.Enemy2;
import com.game.enemy.FallingPlatform;
import com.game.enemy.DelayedSpawner;
import com.game.enemy.ChargingEnemy;
import com.game.enemy.GroundEnemy;
import com.game.enemy.MovingHazard;
import com.game.enemy.PatrollingHazard;
import com.game.enemy.TimedEnemy;
import com.game.enemy.RandomLauncher;
import com.game.enemy.RollingBall;
import com.game.enemy.FloatingPlatform;
import com.game.enemy.PulsingGhost;
import com.game.enemy.ScrollingBlock;
import com.game.enemy.SlidingHazard;
import com.game.enemy.SlidingHazard2;
import com.game.enemy.RisingPlatform;
import com.torberia.vshnw.level.LevelCompleteScene2;
import com.torberia.vshnw.level.ParallaxLayer;
import com.torberia.vshnw.level.ScrollLayer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * One level, built from tmx/lv<levelNum>.tmx. It owns the physics world, the HUD, a grid of
 * breakable and bonus blocks, and pools for fireballs and block debris.
 */
public final class GameScene extends BaseScene
{
    /**
     * These fixture definitions are static final, so every GameScene shares the same objects.
     * Changing a field on one changes it for every level built afterwards.
     */
    public static final FixtureDef staticWallDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 1006);
    public static final FixtureDef platformDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 418);
    public static final FixtureDef bouncyPlatformDef = org.andengine.d.a.a.d.a(0.1F, 0.0F, 0.0F, false, (short) 1, (short) 418);
    public static final FixtureDef obstacleDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 1006);
    public static final FixtureDef playerBodyDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 1.0F, false, (short) 2, (short) 1995);
    public static final FixtureDef playerFootDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 2, (short) 130);
    public static final FixtureDef enemyBodyDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129);
    public static final FixtureDef enemyDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 411);
    public static final FixtureDef frogDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 459);
    public static final FixtureDef spiderDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 459);
    public static final FixtureDef octopusDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1024, (short) 131);
    public static final FixtureDef blockDef = org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short) 16, (short) 172);
    public static final FixtureDef movingBlockDef = org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short) 32, (short) 393);
    public static final FixtureDef flyingDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 64, (short) 395);
    public static final FixtureDef sensorDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 512, (short) 139);
    public static final FixtureDef bulletDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, true, (short) 128, (short) 1);
    public boolean bonusLevel;
    public org.andengine.c.a_2 gameLayer;
    public PlayerSprite player;
    public org.andengine.d.b.o tmxLevel;
    PhysicsSprite[][] blockGrid;
    private float enterX;
    float spawnX;
    float spawnY;
    float fallX;
    org.andengine.c.a_2 bodyLayer;
    ArrayList<Bullet> fireballs;
    float levelEndX;
    float checkpointX;
    float cloudsEnterX;
    float cloudsFinishX;
    boolean bonusCompleted;
    boolean hiddenBlockRevealed = false;
    public int coins = 0;
    public int collectibleDiamonds = 0;
    public int collectibleStars = 0;
    public int diamonds = 0;
    boolean hudActive = true;
    boolean sceneReady = false;
    boolean waterLevel = false;
    private int tileIndex = 1;
    public boolean levelCompleted = false;
    public boolean exiting = false;
    public boolean gameOver = false;
    boolean retrying = false;
    boolean enemyStompable = false;
    /** Set while the player stands on the ground; a block hit clears it, so each jump hits one block. */
    boolean pickupEnabled = true;
    int footContacts = 0;
    boolean trapTouching = false;
    boolean bonusPending = false;
    public boolean alternateTiles = false;
    public int hazardCount = 0;
    boolean enteredFromLeft = false;
    boolean sensorActive = false;
    boolean leftSensed = false;
    boolean rightSensed = false;
    int bulletCount = 0;
    public boolean running = false;
    int score = 0;
    public boolean musicEnabled = true;
    /**
     * Running total handed to the result screen as timeBonus. It starts at 1000 and grows as
     * loadLevel and setupEnemy place objects, so its final value depends on what the level file
     * contains.
     */
    int timeBonus = 1000;
    public boolean hudVisible = false;
    int timeLeft = 300;
    public boolean bossActive = false;
    ArrayList bodyGroups = new ArrayList<>();
    private ArrayList hiddenBlocks = new ArrayList<>();
    private ArrayList hiddenBlockRows = new ArrayList<>();
    private ArrayList hiddenBlockCols = new ArrayList<>();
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
    org.andengine.c.e.i leftButton;
    org.andengine.c.e.i rightButton;
    private org.andengine.c.e.d jumpButton;
    org.andengine.c.e.i cloudLeft;
    org.andengine.c.e.i cloudRight;
    b_2 scoreText;
    b_2 timeText;
    b_2 coinsText;
    LevelCompleteScene2 levelResult;
    org.andengine.d.a.a.e physicsWorld;
    public org.andengine.c.b.b deathOverlay;

    public GameScene(int levelNum)
    {
        super((byte) 0);
        this.levelIndex = levelNum;
        SuperActivity.doNothingC();
        this.playGamesPrefs = ResourceManager.getInstance().activity.getSharedPreferences("play_games", 0);
        this.levelPrefs = ResourceManager.getInstance().activity.getSharedPreferences("levels", 0);
        ResourceManager.getInstance();
        ResourceManager.setAtlas(this);
        this.coins = this.playGamesPrefs.getInt("coinsCollectedGP", 0);
        resources.musicOn = false;
        // Levels 10, 20, 30 and so on (the castles) use the castle track, which the boss track
        // replaces when the boss appears; every other level uses the normal level music.
        if ((levelNum % 10) == 0) {
            this.music = resources.castleMusic;
        } else {
            this.music = ResourceManager.getInstance().levelMusic;
        }
        if (this.music != null) {
            this.music.k();
        }
        this.hud = new org.andengine.b.a.a.a_2();
        org.andengine.c.b.b padArea = new DirectionPadArea(this, vertexBufferObjectManager);
        padArea.a(org.andengine.g.a.c.a_2.c);
        org.andengine.c.e.h pad = new org.andengine.c.e.h(padArea.M() / 2.0F, padArea.O() / 2.0F, resources.padRegion, vertexBufferObjectManager);
        this.leftButton = new org.andengine.c.e.i(pad.M() - 35.0F, pad.O() / 2.0F, resources.arrowRegion, vertexBufferObjectManager);
        this.leftButton.h(0.4F);
        this.rightButton = new org.andengine.c.e.i(35.0F, pad.O() / 2.0F, resources.arrowRegion, vertexBufferObjectManager);
        this.rightButton.e(true);
        this.rightButton.h(0.4F);
        this.jumpButton = new JumpButton(this, pad.M() / 2.0F, resources.padCenterRegion, vertexBufferObjectManager);
        this.jumpButton.h(0.4F);
        org.andengine.c.b.b actionArea = new ActionPadArea(this, vertexBufferObjectManager);
        actionArea.c(50.0F + actionArea.L());
        actionArea.b(20.0F + actionArea.K());
        actionArea.a(org.andengine.g.a.c.a_2.c);
        this.cloudLeft = new org.andengine.c.e.i(3.0F * (actionArea.M() / 4.0F), actionArea.O() / 2.0F, resources.actionRightRegion, vertexBufferObjectManager);
        this.cloudLeft.h(0.4F);
        this.cloudRight = new org.andengine.c.e.i(actionArea.M() / 4.0F, actionArea.O() / 2.0F, resources.actionLeftRegion, vertexBufferObjectManager);
        this.cloudRight.h(0.4F);
        actionArea.d(-45.0F);
        this.cloudLeft.d(-actionArea.Q());
        this.cloudRight.d(-actionArea.Q());
        org.andengine.c.e.d button = new PauseButton(this, resources.menuButtonRegion, vertexBufferObjectManager);
        button.g(0.9F);
        org.andengine.c.e.d button2 = new StoreButton(this, resources.storeButtonRegion, vertexBufferObjectManager);
        button2.g(0.9F);
        if (!this.levelPrefs.getBoolean("storeOpened", false)) {
            org.andengine.c.a.h[] pulse = {new org.andengine.c.a.t(1.0F, 0.9F, 1.0F),
                    new org.andengine.c.a.t(1.0F, 1.0F, 0.9F)};
            button2.a(new org.andengine.c.a.j(new org.andengine.c.a.u(pulse)));
        }
        this.scoreText = new b_2(220.0F, 590.0F, resources.hudFont, "Score:\n0123456789", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        this.scoreText.ag();
        this.scoreText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.score))).append("\n0").toString());
        this.timeText = new b_2(200.0F + this.scoreText.K(), 590.0F, resources.hudFont, new StringBuilder(String.valueOf(resources.activity.getString(R.string.time))).append("\n").append(this.timeLeft).toString(), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        this.timeText.ag();
        this.hud.c(this.timeText);
        this.coinsText = new b_2(280.0F + this.timeText.K(), 590.0F, resources.hudFont, "Xu:\nXXXXXXXXXXXXXXXXXXXX" + this.coins, new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        this.coinsText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.coins))).append("\n").append(this.coins).toString());
        this.coinsText.ag();
        this.hud.c(this.coinsText);
        org.andengine.c.e.d button3 = new DisabledButton(this, 185.0F + this.coinsText.K(), resources.coinsButtonRegion, vertexBufferObjectManager);
        button3.g(0.85F);
        this.hud.c(button3);
        this.hud.a((org.andengine.c.c.d) button3);
        this.hud.p();
        this.hud.a((org.andengine.c.c.d) button);
        this.hud.a((org.andengine.c.c.d) actionArea);
        this.hud.a((org.andengine.c.c.d) padArea);
        this.hud.a((org.andengine.c.c.d) this.jumpButton);
        this.hud.a((org.andengine.c.c.d) button2);
        pad.c(this.rightButton);
        pad.c(this.leftButton);
        pad.c(this.jumpButton);
        pad.h(0.4F);
        padArea.c(pad);
        actionArea.c(this.cloudLeft);
        actionArea.c(this.cloudRight);
        this.hud.c(button2);
        this.hud.c(button);
        this.hud.c(this.scoreText);
        this.hud.c(actionArea);
        this.hud.c(padArea);
        org.andengine.c.e.d downButton = new DownButton(this, vertexBufferObjectManager);
        downButton.h(0.4F);
        this.hud.c(downButton);
        this.hud.a((org.andengine.c.c.d) downButton);
        camera.a(this.hud);
        this.levelResult = new LevelCompleteScene2(vertexBufferObjectManager);
        this.physicsWorld = new org.andengine.d.a.a.a_2(new Vector2(0.0F, -35.0F), (byte) 0);
        this.physicsWorld.a(new GameContactListener(this));
        a(this.physicsWorld);
        // The order of these calls matters. loadLevel creates gameLayer and the player and fills
        // blockGrid. createBlockBodies then merges the filled grid into rows. createSpikeBodies
        // must run before any spawnDebris call, because spawnDebris takes its index modulo
        // bodyGroups.size(). restorePowerUps needs the player, the hidden block lists and the
        // merged rows to exist.
        loadLevel(this.levelIndex);
        createBlockBodies();
        createFireballs();
        createSpikeBodies();
        restorePowerUps();
        ResourceManager.getInstance().engineOptions.o().c(-2000.0F);
        this.deathOverlay = new org.andengine.c.b.b(-1000.0F, -1000.0F, 30000.0F, 704.0F, vertexBufferObjectManager);
        this.deathOverlay.ae();
        this.deathOverlay.b(10);
        this.deathOverlay.a(org.andengine.g.a.c.a_2.F);
        c(this.deathOverlay);
        W();
        SceneManager.getInstance().menuScene.b(camera.b());
        a(SceneManager.getInstance().menuScene);
        a(new org.andengine.b.b.b.b(0.2F, new ReturnToGameListener(this, levelNum)));
    }

    /**
     * Walks one grid row in steps of 2, because each block fills two columns. Searching left
     * returns the column of the leftmost block in the run. Searching right returns the first empty
     * column after the run, which is an exclusive end. With blocks at columns 4, 6 and 8 and c =
     * 6, left gives 4 and right gives 10. If cell c is empty, left returns c + 2 and right returns
     * c. The right result can equal or pass the row length.
     */
    private int findBlockGap(boolean searchLeft, int c, int r)
    {
        int col = c;
        if (searchLeft) {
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
     * enemy is dead, ENEMY_DIE or NO_COLLISION after a kill, ENEMY_DIE after a shell kick,
     * PLAYER_DIE when the player is hurt, and DEFAULT otherwise. When enemyStompable is false, or
     * skipDamage is set, an overlap always gives DEFAULT.
     */
    static CollisionType checkEnemyCollision(GameScene scene, PlayerSprite player, Enemy enemy, boolean skipDamage, boolean canStomp)
    {
        CollisionType result;
        if (player != null && player.a(enemy) && !enemy.dead) {
            if (!enemy.dead) {
                if (scene.enemyStompable && !skipDamage && enemy.isActive() && !player.dead) {
                    // A stomp: the player's feet are at the enemy's top and the player is falling fast enough
                    boolean stomped = canStomp && 5.0F + (player.L() - player.O() / 2.0F + enemy.O() / 2.0F) > enemy.L()
                            && player.getBody().getLinearVelocity().y < -8.0F;
                    if (player.isInCutscene() || stomped) {
                        if (stomped) {
                            player.resumeRun();
                            // Clearing enemyStompable after a stomp stops the same contact from
                            // counting twice. This method never sets it back to true.
                            scene.enemyStompable = false;
                        }
                        if (enemy.reversed) {
                            if (player.K() < enemy.K()) {
                                enemy.counter = -1;
                            } else {
                                enemy.counter = 1;
                            }
                        }
                        // Star power kills outright with bounce(-1). A plain stomp calls dropItem()
                        // instead. Both paths add 100 points.
                        if (player.isInCutscene()) {
                            enemy.bounce(-1);
                        } else {
                            enemy.dropItem();
                        }
                        scene.addScore(100);
                        // Whether the enemy counts as dead here depends on whether it is now defeated.
                        return enemy.isDefeated() ? CollisionType.ENEMY_DIE : CollisionType.NO_COLLISION;
                    }
                    // A shell enemy that is not moving is kicked instead of hurting the player.
                    // The direction is -1 when player.K() is below enemy.K(), otherwise 1. The
                    // contact then reports ENEMY_DIE.
                    if (enemy.reversed && enemy.ar() == enemy.as() - 1 && !enemy.chasing) {
                        if (player.K() < enemy.K()) {
                            enemy.counter = -1;
                        } else {
                            enemy.counter = 1;
                        }
                        enemy.dropItem();
                        return CollisionType.ENEMY_DIE;
                    }
                    // At power level 0 the contact is fatal: the music stops and the death-jump
                    // sequence starts. At any higher level the player only takes a hit. Both paths
                    // report PLAYER_DIE.
                    if (!enemy.isDefeated() && !player.isInputLocked()) {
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
                player.resumeRun();
            }
            result = CollisionType.DEFAULT;
        } else {
            result = CollisionType.NO_COLLISION;
        }
        return result;
    }

    static void spawnDebris(GameScene scene, float x, float y, int variant)
    {
        // Debris comes from a pool of 4 groups, each holding 4 bodies, used round-robin. If a
        // fifth block breaks while the first group is still flying, that group is moved to the new
        // spot.
        Body[] group = (Body[]) scene.bodyGroups.get(scene.debrisIndex);
        scene.debrisIndex = (scene.debrisIndex + 1) % scene.bodyGroups.size();
        for (int i = 0; i < group.length; i++) {
            Body body = group[i];
            ((org.andengine.c.e.i) body.getUserData()).e((variant + 1) * 3 - 1);
            if (i == 0) {
                // Body positions are pixels divided by 32, and the four pieces start 16 px off
                // each corner of (x, y). For x = 200 and y = 300, piece 0 starts at (5.75, 9.875).
                // The upper pair leave at 17 and the lower pair at 14, and each pair spins in
                // opposite directions.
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

    static void killPlayer(GameScene scene, boolean jump, boolean flag)
    {
        scene.playerDeath(jump, flag);
    }

    /**
     * Builds one enemy from a map object, using the type named in its first property. Every call
     * adds 100 to timeBonus first, even when the type matches no branch and nothing is created.
     */
    private void setupEnemy(org.andengine.d.b.e obj, String type)
    {
        timeBonus += 100;
        if (type.equals("worm")) {
            PatrollingHazard e1 = new WormEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.wormRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            e1.b(2);
            c(e1);
        } else if (type.equals("snail")) {
            MovingHazard e2 = new SnailEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.snailRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            e2.b(2);
            c(e2);
        } else if (type.equals("turtle")) {
            SlidingHazard2 e3 = new TurtleEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.turtleRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            e3.b(2);
            c(e3);
        } else if (type.equals("hedgehog")) {
            RollingBall e4 = new HedgehogEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.hedgehogRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            e4.b(2);
            c(e4);
        } else if (type.equals("fblock")) {
            // The 100 added above is taken back, so falling blocks, chains, fireballs and saws
            // leave timeBonus unchanged.
            timeBonus -= 100;
            GroundEnemy e5 = new FallingBlockEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.fallingBlockRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            e5.b(2);
            c(e5);
        } else if (type.equals("ffish")) {
            SlidingHazard e6 = new FlyingFishEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.flyingFishRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            e6.b(2);
            c(e6);
        } else if (type.equals("sea_bomb")) {
            PulsingGhost e7 = new SeaBombEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.seaBombRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            e7.b(2);
            c(e7);
        } else if (type.equals("sea_fish")) {
            ScrollingBlock e8 = new SeaFishEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.seaFishRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            e8.b(2);
            c(e8);
        } else if (type.equals("crab")) {
            Enemy e9 = new CrabEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.crabRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, enemyDef, camera);
            e9.b(2);
            c(e9);
        } else if (type.equals("octopus")) {
            ChasingEnemy e10 = new OctopusEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.octopusRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, octopusDef, camera);
            e10.b(2);
            c(e10);
        } else if (type.equals("spider")) {
            FallingPlatform e11 = new SpiderEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.spiderRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, enemyDef, camera);
            e11.b(2);
            c(e11);
        } else if (type.equals("spider_white")) {
            FallingPlatform e12 = new WhiteSpiderEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.spiderRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, enemyDef, camera);
            e12.b(2);
            c(e12);
        } else if (type.equals("bird")) {
            FloatingPlatform2 e13 = new BirdEnemy(this, obj.a() - (M() / 2.0F), 704 - obj.b() - (O() / 2.0F), resources.birdRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            e13.a(new org.andengine.b.b.b.b(4.0F, true, new BirdThrowTimer(this, e13)));
            e13.b(2);
            c(e13);
        } else if (type.equals("vbird")) {
            RisingPlatform e14 = new VerticalBirdEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.verticalBirdRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera);
            e14.b(2);
            c(e14);
        } else if (type.equals("bee")) {
            SensorEnemy e15 = new BeeEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.beeRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, flyingDef, camera, this);
            e15.b(2);
            c(e15);
        } else if (type.equals("frog")) {
            ChargingEnemy e16 = new FrogEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.frogRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.DynamicBody, frogDef, camera, this);
            e16.b(2);
            c(e16);
        } else if (type.equals("chain")) {
            timeBonus -= 100;
            RandomLauncher e17 = new RandomChainEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.chainRegion, vertexBufferObjectManager, camera);
            e17.b(2);
            c(e17);
        } else if (type.equals("chain2")) {
            timeBonus -= 100;
            RandomLauncher e18 = new SteadyChainEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.chain2Region, vertexBufferObjectManager, camera);
            e18.b(2);
            c(e18);
        } else if (type.equals("fireball")) {
            timeBonus -= 100;
            DelayedSpawner e19 = new CastleFireballEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.fireballEnemyRegion, vertexBufferObjectManager, camera);
            e19.b(2);
            c(e19);
        } else if (type.equals("saw")) {
            timeBonus -= 100;
            FloatingPlatform e20 = new SawEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.sawRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.StaticBody, enemyDef, camera);
            e20.b(2);
            // Saws and cacti are attached to bodyLayer instead of the scene. loadLevel attaches
            // bodyLayer before tmxLevel.
            this.bodyLayer.c(e20);
        } else if (type.equals("cactus")) {
            ChargeEnemy e21 = new CactusEnemy(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.cactusRegion, vertexBufferObjectManager, physicsWorld, BodyDef.BodyType.StaticBody, enemyDef, camera, this);
            e21.respawnable = false;
            this.bodyLayer.c(e21);
        } else if (type.equals("skeleton")) {
            // Together with the 100 added on entry, a skeleton adds 7100 to timeBonus.
            timeBonus += 7000;
            // The spawn rate comes from the object's second property. The object therefore needs
            // at least two properties, and that value must parse as an int, or parseInt throws
            // NumberFormatException.
            int spawnRate = Integer.parseInt(((org.andengine.d.b.h) obj.e().get(1)).a());
            Enemy2 e22 = new SkeletonBoss(this,
                    obj.a() + (obj.c() / 2),
                    704 - obj.b() - (obj.d() / 2),
                    resources.bossRegion,
                    vertexBufferObjectManager,
                    physicsWorld,
                    BodyDef.BodyType.DynamicBody,
                    enemyDef,
                    camera,
                    spawnRate,
                    this.player, this, spawnRate);
            e22.b(2);
            c(e22);
        } else if (type.equals("snowman")) {
            // Together with the 100 added on entry, a snowman adds 200.
            timeBonus += 100;
            TimedEnemy e23 = new SnowmanEnemy(this,
                    obj.a() + (obj.c() / 2),
                    704 - obj.b() - (obj.d() / 2),
                    resources.snowmanRegion,
                    vertexBufferObjectManager,
                    physicsWorld,
                    BodyDef.BodyType.StaticBody,
                    staticWallDef,
                    camera, this.player, this);
            e23.b(2);
            c(e23);
        }
    }

    /**
     * Runs the death sequence once. After player.dead is set, later calls do nothing.
     */
    void playerDeath(boolean jump, boolean flag)
    {
        if (!this.player.dead) {
            if (resources.starBonusMusic != null) {
                resources.starBonusMusic.f();
            }
            this.player.kill();
            this.player.freezeVelocity();
            resources.engineOptions.a((c_2) null);
            if (this.music != null) {
                this.music.f();
            }
            if (resources.gameOverSound != null) {
                resources.gameOverSound.e();
            }
            this.hud.c(-1000.0F);
            // The saved bullet count and power state are reset to 0, so the next attempt starts
            // with neither.
            this.levelPrefs.edit().putInt("bullets", 0).commit();
            this.levelPrefs.edit().putInt("playerState", 0).commit();
            this.player.getBody().setLinearVelocity(0.0F, 0.0F);
            int direction = this.player.am() ? -1 : 1;
            this.player.b(true);
            // Every player fixture becomes a sensor and the body is made inactive. After this the
            // player's body takes no part in collisions.
            for (int j = 0; j < this.player.getBody().getFixtureList().size(); j++) {
                ((Fixture) this.player.getBody().getFixtureList().get(j)).setSensor(true);
            }
            this.player.getBody().setActive(false);
            // Power state 2 shows frame 23, and any other state shows frame 22.
            if (this.player.formType == 2) {
                this.player.d(23);
            } else {
                this.player.d(22);
            }
            // With jump, DeathJumpCallback fires after 0.8 s and DeathEndCallback after 2.5 s.
            // Without it, FallDeathCallback fires after 1.5 s. flag is passed on to the callback
            // that ends the sequence.
            if (jump) {
                com.c.a.b.e();
                a(new org.andengine.b.b.b.b(0.8F, new DeathJumpCallback(this, direction)));
                DeathEndCallback endCallback = new DeathEndCallback(this, flag);
                a(new org.andengine.b.b.b.b(2.5F, endCallback));
                return;
            }
            com.c.a.b.e();
            a(new org.andengine.b.b.b.b(1.5F, new FallDeathCallback(this, flag)));
        }
    }

    static void startTickTimer(GameScene scene)
    {
        scene.a(new org.andengine.b.b.b.b(0.5F, true, new TimerTick(scene)));
    }

    // Map objects use a 32 px grid and a 704 px high level; y is flipped from TMX to scene coordinates.
    private void loadLevel(int levelID)
    {
        this.bodyLayer = new org.andengine.c.a_2();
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
        // bodyLayer is attached before tmxLevel, and both come after the background layers added
        // by createBackground.
        c(this.bodyLayer);
        c(this.tmxLevel);
        // There is one grid cell per 32 px. A block at object position (a, b) fills cells [b/32 -
        // 1][a/32 - 1] up to row + 1 and col + 1. For b = 320 and a = 128, that is rows 9–10 and
        // columns 3–4.
        this.blockGrid = (PhysicsSprite[][]) Array.newInstance(PhysicsSprite.class, this.tmxLevel.c(), this.tmxLevel.b());
        camera.a(0.0F, this.tmxLevel.b() * this.tmxLevel.d(), this.tmxLevel.c() * this.tmxLevel.e());
        // levelEndX starts from the camera bound set just above. A hidden bonus area moves it back
        // to where that area begins.
        this.levelEndX = camera.c();
        resources.scale = this.levelEndX;
        camera.a(true);
        ArrayList layers = this.tmxLevel.h();
        FixtureDef trapDef = org.andengine.d.a.a.d.a(0.5F);
        Iterator it = layers.iterator();
        while (it.hasNext()) {
            org.andengine.d.b.f layer = (org.andengine.d.b.f) it.next();
            ArrayList objects = layer.b();
            // Each physics object gets ground from GroundFactory plus two 4×32 enemy_obstacle
            // posts, at obj.a() - 2 and at obj.a() + obj.c() + 2.
            if (layer.a().equals("physics")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    GroundFactory.createTerrainGround(obj, this.physicsWorld, staticWallDef, obstacleDef);
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a() + obj.c() + 2,
                            704 - obj.b() + 16,
                            4.0F, 32.0F, BodyDef.BodyType.StaticBody, blockDef).setUserData("enemy_obstacle");
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a() - 2,
                            704 - obj.b() + 16,
                            4.0F, 32.0F, BodyDef.BodyType.StaticBody, blockDef).setUserData("enemy_obstacle");
                }
            } else if (layer.a().equals("coins")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // Each coin placed in the map adds 50 to timeBonus.
                    timeBonus += 50;
                    c(new CoinSprite(this, 0.0F + obj.a(), 704.0F - obj.b(), resources.coinRegion, vertexBufferObjectManager));
                }
            } else if (layer.a().equals("hidden_bonus_level")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    if (props.size() > 2) {
                        Log.e("b", "aa");
                        this.bonusLevel = true;
                    }
                    if (props.size() != 0) {
                        if (((org.andengine.d.b.h) props.get(0)).a().equals("isHiddenBonus")) {
                            // An isHiddenBonus marker splits the level. Everything from obj.a() up
                            // to the old levelEndX becomes the bonus area, and its kind comes from
                            // the second property. Such a marker needs at least two properties.
                            this.checkpointX = camera.c() - 32.0F;
                            if (resources.levelComplete) {
                                camera.a(camera.b(), obj.a(), camera.d());
                            } else {
                                camera.a(0.0F, obj.a(), camera.d());
                            }
                            if (((org.andengine.d.b.h) props.get(1)).a().equals("under")) {
                                this.bonusType = 0;
                                ParallaxLayer pl = new ParallaxLayer(camera, this.tmxLevel.b() * 32 - obj.a());
                                org.andengine.c.e.h rect = new org.andengine.c.e.h(600.0F, 352.0F, 1200.0F, 704.0F, ResourceManager.getInstance().undergroundBackgroundRegion, vertexBufferObjectManager);
                                rect.b((float) (obj.a() + 600));
                                pl.addLayer(new ScrollLayer(-2.0F, rect));
                                this.gameLayer.c(pl);
                            } else if (((org.andengine.d.b.h) props.get(1)).a().equals("cloud")) {
                                this.bonusType = 1;
                                org.andengine.c.b.b sky = new org.andengine.c.b.b(obj.a() + (this.levelEndX - obj.a()) / 2.0F, 350.0F, this.levelEndX - obj.a(), 800.0F, vertexBufferObjectManager);
                                this.gameLayer.c(sky);
                                sky.ae();
                                sky.a(0.20392157F, 0.7372549F, 0.93333334F);
                                // The bonus area width is divided into one cloud per 500 px. A
                                // width of 5000 gives 10 clouds, at obj.a() + 500, + 1000, and so
                                // on, up to + 5000.
                                int n = (int) ((this.levelEndX - obj.a()) / 500.0F);
                                Random rand = new Random();
                                for (int i = 0; i < n; i++) {
                                    org.andengine.c.e.i cloud = new org.andengine.c.e.i(obj.a() + 500.0F * (i + 1), rand.nextInt(200) + 400, resources.cloudRegion, vertexBufferObjectManager);
                                    this.gameLayer.c(cloud);
                                    cloud.e(rand.nextInt(2));
                                    cloud.ae();
                                }
                            }
                            // This is a separate check rather than an else-if. Only the exact
                            // value "water" sets waterLevel.
                            if (((org.andengine.d.b.h) props.get(1)).a().equals("water")) {
                                this.bonusType = 2;
                                this.waterLevel = true;
                                resources.waterRegion.b(this.levelEndX - obj.a(), 512.0F);
                                org.andengine.c.e.h waterRect = new org.andengine.c.e.h(obj.a() + (this.levelEndX - obj.a()) / 2.0F, 350.0F, this.levelEndX - obj.a(), 720.0F, resources.waterRegion, vertexBufferObjectManager);
                                this.gameLayer.c(waterRect);
                                new Random();
                            }
                            // levelEndX must change only after the under, cloud and water branches
                            // have sized their areas from the old value.
                            this.levelEndX = obj.a();
                            resources.scale = this.levelEndX;
                        } else {
                            if (((org.andengine.d.b.h) props.get(0)).a().equals("enter")) {
                                this.enterX = obj.a();
                                org.andengine.c.b.b sensor = new LeftProximitySensor(this, obj.a(), 704.0F - obj.b(), vertexBufferObjectManager);
                                sensor.c(false);
                                c(sensor);
                                continue;
                            }
                            if (((org.andengine.d.b.h) props.get(0)).a().equals("spawn")) {
                                this.spawnX = obj.a();
                                // Unlike the other positions here, spawnY keeps the raw map value
                                // and is not flipped to 704 - y.
                                this.spawnY = obj.b();
                                continue;
                            }
                            if (((org.andengine.d.b.h) props.get(0)).a().equals("fall")) {
                                this.fallX = obj.a();
                                continue;
                            }
                            if (((org.andengine.d.b.h) props.get(0)).a().equals("clouds_finish")) {
                                this.cloudsFinishX = obj.a();
                                continue;
                            }
                            if (((org.andengine.d.b.h) props.get(0)).a().equals("exit")) {
                                org.andengine.c.b.b exitSensor = new RightProximitySensor(this, obj.a(), 704.0F - obj.b(), vertexBufferObjectManager);
                                exitSensor.c(false);
                                c(exitSensor);
                                continue;
                            }
                            if (((org.andengine.d.b.h) props.get(0)).a().equals("clouds_exit")) {
                                org.andengine.c.b.b cloudSensor = new CloudsExitSensor(this, obj.a() + (obj.c() / 2), 704.0F - obj.b(), obj.c(), vertexBufferObjectManager);
                                cloudSensor.c(false);
                                c(cloudSensor);
                                continue;
                            }
                            if (((org.andengine.d.b.h) props.get(0)).a().equals("clouds_enter")) {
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
                    int row = (int) ((obj.b() / 32.0F) - 1.0F);
                    int col = (int) ((obj.a() / 32.0F) - 1.0F);
                    GroundHazard block = new LevelStandDestroyBlock(this, 0.0F + obj.a(), 704.0F - obj.b(), resources.standBlockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef);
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
                    SpikeTrap pick = new DestroyableBlock(this, obj.a() + 0.0F, 704.0F - obj.b(), resources.blockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef, obj, row, col);
                    // The first property is the block's variant as an int, defaulting to 0. A
                    // value that is not a number throws NumberFormatException.
                    if (props.size() > 0) {
                        pick.phase = Integer.parseInt(((org.andengine.d.b.h) props.get(0)).a());
                    } else {
                        pick.phase = 0;
                    }
                    // A second property marks a block that holds an item. Its name adds to
                    // timeBonus: coin 500, star 250, diamond 350, mush 100, and any other name 0.
                    if (props.size() > 1) {
                        pick.b(2);
                        if (((org.andengine.d.b.h) props.get(1)).a().equals("coin")) {
                            timeBonus += 500;
                        } else if (((org.andengine.d.b.h) props.get(1)).a().equals("star")) {
                            timeBonus += 250;
                        } else if (((org.andengine.d.b.h) props.get(1)).a().equals("diamond")) {
                            timeBonus += 350;
                        } else if (((org.andengine.d.b.h) props.get(1)).a().equals("mush")) {
                            timeBonus += 100;
                        }
                    } else {
                        pick.b(1);
                    }
                    // An intact block shows the first of its variant's three frames: 0 for variant
                    // 0, 3 for variant 1.
                    pick.e((pick.phase + 1) * 3 - 3);
                    this.blockGrid[row][col] = pick;
                    this.blockGrid[row][col + 1] = pick;
                    this.blockGrid[row + 1][col] = pick;
                    this.blockGrid[row + 1][col + 1] = pick;
                    pick.row = row;
                    pick.col = col;
                    c(pick);
                }
            } else if (layer.a().equals("bonus_blocks")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    int row = (int) ((obj.b() / 32.0F) - 1.0F);
                    int col = (int) ((obj.a() / 32.0F) - 1.0F);
                    TrapHazard bonus = new BonusBlock(this, obj.a() + 0.0F, 704.0F - obj.b(), resources.bonusBlockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef, obj);
                    org.andengine.d.b.j props = obj.e();
                    if (props.size() != 0) {
                        if (((org.andengine.d.b.h) props.get(0)).a().equals("coin")) {
                            // Bonus blocks score coin at 50, not the 500 used for destroyable
                            // blocks.
                            timeBonus += 50;
                        } else if (((org.andengine.d.b.h) props.get(0)).a().equals("star")) {
                            timeBonus += 250;
                        } else if (((org.andengine.d.b.h) props.get(0)).a().equals("diamond")) {
                            timeBonus += 350;
                        } else if (((org.andengine.d.b.h) props.get(0)).a().equals("mush")) {
                            timeBonus += 100;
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
                    // hiddenBlockRows, hiddenBlockCols and hiddenBlocks are parallel lists. Index
                    // i in each describes the same block, so they must be appended and read in the
                    // same order.
                    this.hiddenBlockCols.add(Integer.valueOf(col));
                    this.hiddenBlockRows.add(Integer.valueOf(row));
                    TrapHazard bonus = new HiddenBlock(this, obj.a() + 0.0F, 704.0F - obj.b(), resources.bonusBlockRegion, vertexBufferObjectManager, this.physicsWorld, staticWallDef, row, col, obj);
                    org.andengine.d.b.j props = obj.e();
                    if (props.size() != 0) {
                        if (((org.andengine.d.b.h) props.get(0)).a().equals("coin")) {
                            timeBonus += 50;
                        } else if (((org.andengine.d.b.h) props.get(0)).a().equals("star")) {
                            timeBonus += 250;
                        } else if (((org.andengine.d.b.h) props.get(0)).a().equals("diamond")) {
                            timeBonus += 350;
                        } else if (((org.andengine.d.b.h) props.get(0)).a().equals("mush")) {
                            timeBonus += 100;
                        }
                    }
                    this.hiddenBlocks.add(bonus);
                    bonus.b(2);
                    // Hidden blocks start invisible, with body3 inactive, and are not put into
                    // blockGrid. restorePowerUps is the only place here that adds them to the
                    // grid.
                    bonus.c(false);
                    bonus.body3.setActive(false);
                    bonus.row = row;
                    bonus.col = col;
                    c(bonus);
                }
            } else if (layer.a().equals("finish")) {
                // Only the first object of the finish layer is used. It adds 2500 to timeBonus and
                // places a flag, a 64×32 ground body and a castle 400 px further along.
                if (objects.size() > 0) {
                    timeBonus += 2500;
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) objects.get(0);
                    org.andengine.c.e.h flag = new org.andengine.c.e.h(obj.a(), 704.0F - obj.b(), resources.flagPoleRegion, vertexBufferObjectManager);
                    flag.c(flag.L() + (flag.O() / 2.0F));
                    org.andengine.c.e.a_2 star = new org.andengine.c.e.a_2(obj.a(), 0.0F, resources.flagRegion, vertexBufferObjectManager);
                    star.b(star.K() - (star.M() / 2.0F));
                    star.e(true);
                    float f = flag.L();
                    star.c(flag.L() + (flag.O() / 2.0F) - (star.O() / 2.0F) - 125.0F);
                    star.a(180L);
                    flag.a(new LandingScorer(this, flag, star, f));
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a(),
                            16.0F + (704.0F - obj.b()),
                            64.0F, 32.0F, BodyDef.BodyType.StaticBody, staticWallDef).setUserData("ground");
                    flag.ae();
                    star.ae();
                    org.andengine.c.e.h castle = new org.andengine.c.e.h(obj.a() + 400,
                            704.0F - obj.b() + (resources.castleFinishRegion.c() / 2.0F),
                            resources.castleFinishRegion,
                            vertexBufferObjectManager);
                    castle.ae();
                    c(castle);
                    c(flag);
                    c(star);
                }
            } else if (layer.a().equals("enemies_obstacles")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.a.a.d.a(this.physicsWorld,
                            obj.a() + (obj.c() / 2),
                            704 - obj.b() - (obj.d() / 2),
                            obj.c(), obj.d(), BodyDef.BodyType.StaticBody, blockDef).setUserData("enemy_obstacle");
                }
            } else if (layer.a().equals("enemies")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    if (props.size() != 0) {
                        setupEnemy(obj, ((org.andengine.d.b.h) props.get(0)).a());
                    }
                }
            } else if (layer.a().equals("player")) {
                // The player layer must have at least one object. Only the first one is used.
                org.andengine.d.b.e obj = (org.andengine.d.b.e) objects.get(0);
                int powerupState = this.levelPrefs.getInt("playerState", 0);
                if (this.levelPrefs.getInt("playerStateInLevel", 0) + 1 < this.levelIndex) {
                    powerupState = 0;
                }
                this.player = new LevelPlayer(this, obj.a(), 704 - obj.b(), vertexBufferObjectManager, camera, this.physicsWorld, playerBodyDef, playerFootDef, bulletDef, powerupState);
                if (resources.levelComplete) {
                    this.player.playEntrance();
                    Body body = this.player.getBody();
                    // lastX and lastY are in body units. The sprite is then placed at 32 times the
                    // body position.
                    body.setTransform(new Vector2(resources.lastX, resources.lastY), 0.0F);
                    this.player.c(32.0F * this.player.getBody().getPosition().x, 32.0F * this.player.getBody().getPosition().y);
                    camera.a(this.player.K() - 600.0F, this.levelEndX, this.tmxLevel.c() * this.tmxLevel.e());
                    this.player.syncLine();
                    // A resumed run also restores the saved score and time and updates the HUD text
                    // to match.
                    this.score = resources.coins;
                    this.timeLeft = resources.stageNumber;
                    this.scoreText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.score))).append("\n").append(this.score).toString());
                }
                SceneManager.getInstance().menuScene.b(camera.b());
            } else if (layer.a().equals("trampoline")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    // The trampoline's physics body is separate from its sprite. It sits 10 px
                    // above the sprite, is as wide as s1.M(), and is three fifths of s1.O() high.
                    // For O() = 50 that gives a height of 30.
                    Turret s1 = new LevelTrampoline(this, obj.a(), 704 - obj.b() - 32, resources.trampolineRegion, vertexBufferObjectManager);
                    Body s2 = org.andengine.d.a.a.d.a(this.physicsWorld,
                            s1.K(),
                            10.0F + s1.L(),
                            s1.M(),
                            3.0F * (s1.O() / 5.0F),
                            BodyDef.BodyType.StaticBody, staticWallDef);
                    s2.setUserData("physics");
                    s1.body = s2;
                    c(s1);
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
                    ((Fixture) body.getFixtureList().get(0)).setSensor(true);
                }
            } else if (layer.a().equals("platform_horizontal")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    // Horizontal platforms default to speed 12.5 and vertical ones to 18. A first
                    // property overrides the default and must parse as a float.
                    float speed = 12.5F;
                    if (props.size() != 0) {
                        speed = Float.parseFloat(((org.andengine.d.b.h) props.get(0)).a());
                    }
                    // Layers are handled in file order. In any layer that comes before the player
                    // layer, this.player is still null when it is passed to platforms and bosses.
                    TimedPlatform plat1 = new MovingPlatform(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, speed, this.levelIndex);
                    plat1.b(2);
                    c(plat1);
                }
            } else if (layer.a().equals("platform_vertical")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    org.andengine.d.b.j props = obj.e();
                    float speed = 18.0F;
                    if (props.size() != 0) {
                        speed = Float.parseFloat(((org.andengine.d.b.h) props.get(0)).a());
                    }
                    TimedPlatform plat2 = new VerticalPlatform(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, speed, this.levelIndex);
                    plat2.b(2);
                    c(plat2);
                }
            } else if (layer.a().equals("platform_vertical_multiple")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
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
                    int left = obj.a();
                    float x = obj.c() / 2 + left;
                    Platform plat3 = new ScrollingBody(this, x, resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, this.levelIndex);
                    plat3.b(2);
                    c(plat3);
                }
            } else if (layer.a().equals("platform_gravity")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    TimedPlatform plat4 = new GravityDropBody(this, obj.a() + (obj.c() / 2), 704 - obj.b() - (obj.d() / 2), resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, this.levelIndex);
                    plat4.b(2);
                    c(plat4);
                }
            } else if (layer.a().equals("platform_motor")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    float f3 = obj.a() + (obj.c() / 2);
                    float f4 = 704 - obj.b() - (obj.d() / 2);
                    Seesaw plat5 = new DropTriggerBody(this, f3, f4, resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.DynamicBody, bouncyPlatformDef, camera, this.player, this.levelIndex);
                    plat5.b(2);
                    c(plat5);
                }
            } else if (layer.a().equals("platform_motor_big")) {
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    org.andengine.d.b.e obj = (org.andengine.d.b.e) it2.next();
                    float f5 = obj.a() + (obj.c() / 2);
                    float f6 = 704 - obj.b() - (obj.d() / 2);
                    c(new ElevatorBody(this, f5, f6, resources.platformRegion, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, platformDef, camera, this.player, this, this.levelIndex));
                }
            }
        }
        // Every level needs a player layer. Without one, player is still null at this point.
        this.player.b(3);
        c(this.player);
        // The bullet count comes from the value saveProgress stored. playerDeath resets it to 0.
        this.bulletCount = this.levelPrefs.getInt("bullets", 0);
    }

    public static void ignoreEvent()
    {
    }

    public static void ignoreOtherEvent()
    {
    }

    /**
     * A fixed pool of 10 fireballs. Firing takes the first inactive one, so if all 10 are in
     * flight the key press does nothing.
     */
    private void createFireballs()
    {
        this.fireballs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Bullet fire = new LevelFireball(this, resources.fireballRegion, vertexBufferObjectManager, this.physicsWorld, movingBlockDef);
            fire.g(0.8F);
            fire.b(3);
            c(fire);
            this.fireballs.add(fire);
        }
    }

    // Merges each run of blocks whose top is free into one static ground body.
    private void createBlockBodies()
    {
        int cols = this.blockGrid[0].length;
        int row = 2;
        while (row < this.blockGrid.length) {
            int col = 0;
            while (col < this.blockGrid[0].length) {
                // Only a block's top cells can start a run. Its lower row always has the block's
                // own upper row above it.
                if ((this.blockGrid[row][col] != null) && (this.blockGrid[row - 1][col] == null)) {
                    int start = col;
                    int end = start;
                    while ((end < cols) && (this.blockGrid[row][end] != null)) {
                        end += 2;
                    }
                    // A run holding a single block (end - start == 2) gets no merged body, and its
                    // groundBody stays as it was.
                    if ((end - start) > 2) {
                        Body body = GroundFactory.createGroundBody(row, start, end, this.physicsWorld, staticWallDef);
                        // The posts sit 2 px outside the run. A run over columns 3 to 9 in row 10
                        // puts posts at x = 94 and x = 290, both at y = 704 - 320 + 16 = 400.
                        org.andengine.d.a.a.d.a(this.physicsWorld, (start * 32) - 2, (704 - (row * 32)) + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, blockDef).setUserData("enemy_obstacle");
                        org.andengine.d.a.a.d.a(this.physicsWorld, (end * 32) + 2, (704 - (row * 32)) + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, blockDef).setUserData("enemy_obstacle");
                        for (int c = start; c < end; c += 2) {
                            this.blockGrid[row][c].groundBody = body;
                        }
                    }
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
        // The background layers are walked from last to first, and each one scrolls 0.5 slower
        // than the one before. With three layers, index 2 gets -4.0, index 1 gets -3.5 and index 0
        // gets -3.0.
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
        // gameLayer is created here, before loadLevel's layer loop, because the bonus-area
        // branches attach to it.
        this.gameLayer = new org.andengine.c.a_2(0.0F, 0.0F);
        this.gameLayer.c(false);
        c(this.gameLayer);
    }

    // Pool of 4 groups of 4 debris pieces for broken blocks.
    private void createSpikeBodies()
    {
        Body[] group;
        int groupIdx = 0;
        while (groupIdx < 4) {
            group = new Body[4];
            int bodyIdx = 0;
            while (bodyIdx < 4) {
                org.andengine.c.e.i spike = new org.andengine.c.e.i(-100.0F, -100.0F, resources.blockRegion, vertexBufferObjectManager);
                // The starting frame is overwritten by spawnDebris each time a group is reused.
                spike.e((this.tileIndex * 3) - 1);
                spike.b(3);
                spike.g(0.3F);
                c(spike);
                // Debris bodies get their own fixture definition rather than one of the shared
                // static ones.
                FixtureDef f = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 0, (short) 0);
                Body body = org.andengine.d.a.a.d.a(this.physicsWorld, spike, BodyDef.BodyType.DynamicBody, f);
                this.physicsWorld.a(new org.andengine.d.a.a.b(spike, body));
                body.setUserData(spike);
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

    public final void addScore(int score)
    {
        this.score += score;
        this.scoreText
                .a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.score))).append("\n").append(this.score).toString());
        this.scoreText.a(new org.andengine.c.a.t(0.5F, 1.0F, 1.1F, new ScorePulseListener(this)));
    }

    /**
     * Keeps the merged ground bodies in sync when a block appears (adding) or is removed. When
     * adding, the block must already fill its four grid cells. When removing, it must still be in
     * the grid, and its cells are cleared only at the end. Old merged bodies are deactivated,
     * never destroyed.
     */
    public final void updateBlockBodies(PhysicsSprite block, boolean adding)
    {
        if (adding) {
            if ((this.blockGrid[block.row][block.col + 2] != null) || (this.blockGrid[block.row][block.col - 2] != null)) {
                if ((block.col >= 2) && (this.blockGrid[block.row][block.col - 2] == null)) {
                    if (this.blockGrid[block.row][block.col + 2] != null) {
                        int end = findBlockGap(false, block.col, block.row);
                        if (Math.abs(end - block.col) > 2) {
                            Body body = GroundFactory.createGroundBody(block.row, block.col, end, this.physicsWorld, staticWallDef);
                            boolean once = false;
                            for (int start = block.col; start < end; start += 2) {
                                // Every block to the right shares one merged body, so deactivating
                                // the first one found covers the whole run.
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
                    // Here the new block has neighbours on both sides. Both old bodies are
                    // replaced by one body spanning the full run, and every old body except the
                    // new block's own is switched off.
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
            // Removal rebuilds only when the block's merged body is active. The remaining pieces
            // on either side each get a new body, and only if they still hold more than one block.
            if ((block.groundBody != null) && (block.groundBody.isActive())) {
                if ((this.blockGrid[block.row][block.col + 2] == null) && (this.blockGrid[block.row][block.col - 2] == null)) {
                    block.groundBody.setActive(false);
                } else if ((block.col >= 2) && (this.blockGrid[block.row][block.col - 2] == null)) {
                    // The searches start at col ± 2, so the block being removed does not count
                    // even though it is still in the grid. For blocks at 2, 4, 6 and 8, removing 6
                    // leaves 8 alone with no new body, and gives 2 to 4 a body spanning 2 to 6.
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
            // The cells are cleared only after the rebuild, because the neighbour checks above
            // still read them.
            this.blockGrid[block.row][block.col] = null;
            this.blockGrid[block.row][block.col + 1] = null;
            this.blockGrid[block.row + 1][block.col] = null;
            this.blockGrid[block.row + 1][block.col + 1] = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // 29 is KeyEvent.KEYCODE_A and runs with startAutoRun(false). A cancelled event stops
        // running before the switch.
        if (keyCode == 29) {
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
        } else if (keyCode == 32) {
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
        } else if (keyCode == 31) {
            event.getAction();
        } else if (keyCode == 54) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    if (this.bulletCount > 0) {
                        for (int i = 0; i < this.fireballs.size(); i++) {
                            Body body = ((Bullet) this.fireballs.get(i)).body;
                            if (!body.isActive()) {
                                if (resources.fireballSound != null) {
                                    resources.fireballSound.e();
                                }
                                ((Bullet) this.fireballs.get(i)).c(true);
                                body.setActive(true);
                                // The velocity also serves as the spawn offset. With velocity 15,
                                // the fireball starts 15 px ahead of player.K(), divided by 32 for
                                // body units.
                                float velocity = 15.0F;
                                ((Bullet) this.fireballs.get(i)).e(false);
                                if (this.player.am()) {
                                    velocity = -15.0F;
                                }
                                body.setTransform((this.player.K() + velocity) / 32.0F,
                                        this.player.L() / 32.0F, 0.0F);
                                ((Bullet) this.fireballs.get(i)).arm();
                                ((Bullet) this.fireballs.get(i)).speed = velocity;
                                ((Bullet) this.fireballs.get(i)).ak();
                                ((Bullet) this.fireballs.get(i)).e(0);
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
        // Every key is reported as handled, including ones this method ignores.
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
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.a(0.0F, 1200.0F, 704.0F);
        camera.a((c_2) null);
        camera.a(600.0F, 240.0F);
    }

    public final void startIntroAnimation()
    {
        this.deathOverlay.h(0.0F);
        this.deathOverlay.e(1.0F);
        this.deathOverlay.c(this.deathOverlay.M() / 2.0F, camera.n());
        org.andengine.c.b.b overlay = this.deathOverlay;
        org.andengine.c.a.h[] fade = {new org.andengine.c.a.a_2(0.3F, 0.0F, 1.0F), new org.andengine.c.a.c(0.1F),
                new org.andengine.c.a.a_2(0.3F, new CameraResetCallback(this))};
        overlay.a(new org.andengine.c.a.u(fade));
    }

    public final void saveProgress()
    {
        com.c.a.b.e();
        this.player.stopAutoRun();
        SuperActivity.doNothingD();
        this.levelResult.showResults(this, camera, this.levelIndex, this.score, this.timeBonus, this.coins,
                this.collectibleDiamonds,
                this.collectibleStars,
                this.diamonds);
        this.levelPrefs.edit().putInt("playerState", this.player.formType).commit();
        this.levelPrefs.edit().putInt("playerStateInLevel", this.levelIndex).commit();
        this.levelPrefs.edit().putInt("bullets", this.bulletCount).commit();
    }

    public final void onRetry()
    {
        if (!this.exiting) {
            this.hud.c(-1000.0F);
            a(new PauseScene(camera, resources, vertexBufferObjectManager, this, engine, this.levelIndex, this.music), false, true, true);
        }
    }

    public final void onReviveRequested()
    {
        this.tmxLevel.b(0);
        this.player.b(3);
        W();
    }

    public final void onStartRun()
    {
        this.tmxLevel.b(1);
        this.player.b(0);
        W();
    }

    public final void showScoreAnimation()
    {
        this.coinsText.a(new StringBuilder(String.valueOf(resources.activity.getString(R.string.coins))).append("\n").append(this.coins).toString());
        this.coinsText.a(new org.andengine.c.a.t(0.5F, 1.0F, 1.1F, new CoinsPulseListener(this)));
    }

    /**
     * Any exception stops the remaining steps and is discarded, so a failure early on also skips
     * clearing levelResult and the fireball pool.
     */
    public final void releaseResources()
    {
        try {
            ResourceManager.unloadLayers(this.tmxLevel);
            resources.postEntityDisposer((org.andengine.c.c.e) this);
            resources.postPhysicsDisposer(this.physicsWorld);
            this.levelResult.V();
            this.levelResult.U();
            this.levelResult = null;
            this.fireballs.clear();
        } catch (Exception localException) {
        }
    }

    /**
     * Each purchase flag applies once and is committed back to false straight after.
     */
    public final void restorePowerUps()
    {
        if (this.inAppBillingPrefs.getBoolean("mushroom", false)) {
            this.player.changeForm(1);
            this.inAppBillingPrefs.edit().putBoolean("mushroom", false).commit();
        }
        if (this.inAppBillingPrefs.getBoolean("flower", false)) {
            this.player.changeForm(1);
            // A flower applies powerUp(1) before powerUp(2).
            this.player.changeForm(2);
            this.inAppBillingPrefs.edit().putBoolean("flower", false).commit();
        }
        if (this.inAppBillingPrefs.getBoolean("star", false)) {
            this.player.enterCutscene();
            this.inAppBillingPrefs.edit().putBoolean("star", false).commit();
        }
        if (this.inAppBillingPrefs.getBoolean("hidden_block", false)) {
            this.hiddenBlockRevealed = true;
            for (int i = 0; i < this.hiddenBlocks.size(); i++) {
                ((TrapHazard) this.hiddenBlocks.get(i)).c(true);
                ((TrapHazard) this.hiddenBlocks.get(i)).body3.setActive(true);
                this.blockGrid[((Integer) this.hiddenBlockRows.get(i)).intValue()][((Integer) this.hiddenBlockCols.get(i)).intValue()] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                this.blockGrid[((Integer) this.hiddenBlockRows.get(i)).intValue()][(((Integer) this.hiddenBlockCols.get(i)).intValue() + 1)] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                this.blockGrid[(((Integer) this.hiddenBlockRows.get(i)).intValue() + 1)][((Integer) this.hiddenBlockCols
                        .get(i)).intValue()] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                this.blockGrid[(((Integer) this.hiddenBlockRows.get(i)).intValue() + 1)][(((Integer) this.hiddenBlockCols.get(i)).intValue() + 1)] = (PhysicsSprite) this.hiddenBlocks
                        .get(i);
                // The four grid cells are filled first because updateBlockBodies expects the block
                // to be in the grid when adding.
                updateBlockBodies((PhysicsSprite) this.hiddenBlocks.get(i), true);
            }
            this.inAppBillingPrefs.edit().putBoolean("hidden_block", false).commit();
        }
    }
}

/*
 * Holds one shared instance whose public fields carry engine handles, fonts, image regions,
 * sounds, music and game-state flags that scenes read and write directly. init has to run before
 * any load method, because every loader builds its c or a_2 objects from activity.o() and passes
 * activity to b.a, and a null activity would throw NullPointerException. Each screen group has a
 * loader that builds its objects, fills its region fields through b.a and then calls a(...) and
 * f() on them; the matching unload methods call g() and the reload methods call f() again on the
 * same objects. loadGameTextures builds its objects once and on later calls only re-picks the boss
 * image and the background layer set from the level index.
 */
package com.torberia.vshnw.texture;

import android.util.Log;

import com.torberia.vshnw.SuperActivity;
import com.torberia.vshnw.scene.CountdownScene;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.scene.LevelSelectScene;
import com.torberia.vshnw.scene.StoreScene;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.d.b.n;
import org.andengine.d.b.o;
import org.andengine.opengl.c.a.a.b;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;

/**
 * The static methods all work on the one instance created when the class is initialised, so
 * getInstance, setGameScene and init share their state with every caller.
 */
public final class ResourceManager {
	// ===========================================================
	// Fields
	// ===========================================================

	private static final ResourceManager instance = new ResourceManager();
	public static final String SOUND_PREFERENCES = "sound";

	public org.andengine.b.a_2 engine;
	public SuperActivity activity;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	public float levelEndX;

	public GameScene gameScene;
	/**
	 * Of these five fonts, only largeFont is assigned in this class, by loadBackgrounds.
	 */
	public org.andengine.opengl.a.a_2 largeFont;
	public org.andengine.opengl.a.a_2 smallFont;
	public org.andengine.opengl.a.a_2 menuFont;
	public org.andengine.opengl.a.a_2 scoreFont;
	public org.andengine.opengl.a.a_2 hudFont;
	/**
	 * Built with the default constructor, so its seed differs from run to run and sequences are
	 * not repeatable.
	 */
	public Random random = new Random();
	public boolean storeOpen = false;
	public boolean loaded = false;
	public boolean bossAppeared = false;
	public org.andengine.a.b.a_2 pendingSound = null;

	/**
	 * These stay null until their loader runs, so calling unloadMainMenuTextures,
	 * reloadMainMenuTextures or reloadLevelSelectTextures before loadMainMenuTextures or
	 * loadLevelSelectTextures throws NullPointerException.
	 */
	private c backgroundAtlas;
	private c menuAtlas;
	private c storeAtlas;
	private c levelSelectAtlas;
	private org.andengine.opengl.c.a.a.a_2 splashAtlas;

	/**
	 * All eight are assigned together on the first loadGameTextures call, and this class never
	 * reassigns them afterwards.
	 */
	public c gameAtlas;
	public c gameAtlas2;
	public c controlsAtlas;
	public c levelBackgroundAtlas;
	public c hazardsAtlas;
	public c bossAtlas;
	public c bonusAtlas;
	public c blockAtlas;

	/**
	 * backgroundTexture and loadingBackgroundTexture come from loadBackgrounds, splashRegion from
	 * loadSplash (unloadSplash sets it back to null), and bonusStarTexture and cloudRegion from
	 * loadGameTextures.
	 */
	public org.andengine.opengl.c.c.b backgroundTexture;
	public org.andengine.opengl.c.c.b loadingBackgroundTexture;
	public org.andengine.opengl.c.c.c bonusStarTexture;
	public org.andengine.opengl.c.c.c cloudRegion;
	public org.andengine.opengl.c.c.b splashRegion;

	/**
	 * Filled by loadMainMenuTextures into menuAtlas, and the next two groups by loadStoreTextures
	 * and loadLevelSelectTextures, so each group is reassigned whenever its loader runs again.
	 */
	public org.andengine.opengl.c.c.b soundAdjustScreenTexture;
	public org.andengine.opengl.c.c.b playButtonTexture;
	public org.andengine.opengl.c.c.b menuShareTexture;
	public org.andengine.opengl.c.c.b menuExitTexture;
	public org.andengine.opengl.c.c.c menuEffectsTexture;
	public org.andengine.opengl.c.c.b rateMenuTexture;
	public org.andengine.opengl.c.c.b menuReturnTexture;
	public org.andengine.opengl.c.c.b menuSoundTexture;
	public org.andengine.opengl.c.c.c sliderTexture;

	public org.andengine.opengl.c.c.c confirmButtonTexture;
	public org.andengine.opengl.c.c.c cancelButtonTexture;
	public org.andengine.opengl.c.c.c achievementsButtonTexture;
	public org.andengine.opengl.c.c.c leaderboardsButtonTexture;
	public org.andengine.opengl.c.c.c storeButtonRegion;
	public org.andengine.opengl.c.c.c storeSmallButtonRegion;
	public org.andengine.opengl.c.c.c storeIconsTexture;
	public org.andengine.opengl.c.c.c buyButtonTexture;

	public org.andengine.opengl.c.c.c blankButtonTexture;
	public org.andengine.opengl.c.c.c buttonPrevTexture;
	public org.andengine.opengl.c.c.c changeArrowTexture;
	public org.andengine.opengl.c.c.c resetButtonTexture;
	public org.andengine.opengl.c.c.c starsTexture;
	public org.andengine.opengl.c.c.b castleRegion;

	/**
	 * A raw list that loadGameTextures clears and refills with the b.a results for
	 * levelBackgroundAtlas: one entry for levels that are multiples of 10, two for the others.
	 */
	public ArrayList backgroundLayers = new ArrayList();

	/**
	 * Starts at 0, which matches none of the set numbers 1, 2, 4, 5 and 7, so the first call whose
	 * level index hits a branch always builds a layer list.
	 */
	private int currentBackgroundSet = 0;

	/**
	 * The regions from here to snowmanRegion are set once, on the first loadGameTextures call,
	 * with one exception: bossRegion is reassigned on every call.
	 */
	public org.andengine.opengl.c.c.c bonusBlockRegion;
	public org.andengine.opengl.c.c.c blockRegion;
	public org.andengine.opengl.c.c.c standBlockRegion;
	public org.andengine.opengl.c.c.b mushroomRegion;
	public org.andengine.opengl.c.c.b balloonRegion;
	public org.andengine.opengl.c.c.b undergroundBackgroundRegion;
	public org.andengine.opengl.c.c.c flowerShotTexture;
	public org.andengine.opengl.c.c.c coinRegion;
	public org.andengine.opengl.c.c.c diamondRegion;
	public org.andengine.opengl.c.c.c fireballRegion;
	public org.andengine.opengl.c.c.b waterRegion;
	public org.andengine.opengl.c.c.c movingPlatformRegion;
	public org.andengine.opengl.c.c.c platformRegion;
	public org.andengine.opengl.c.c.b platformCircleTexture;
	public org.andengine.opengl.c.c.b swimBubbleTexture;
	public org.andengine.opengl.c.c.c coinsButtonRegion;
	public org.andengine.opengl.c.c.c resumeButtonTexture;
	public org.andengine.opengl.c.c.c restartButtonTexture;
	public org.andengine.opengl.c.c.c selectButtonTexture;
	public org.andengine.opengl.c.c.c starRegion;
	public org.andengine.opengl.c.c.c trampolineRegion;
	public org.andengine.opengl.c.c.c wormRegion;
	public org.andengine.opengl.c.c.c snowballTexture;
	public org.andengine.opengl.c.c.c enemyRegion;
	public org.andengine.opengl.c.c.c frogRegion;
	public org.andengine.opengl.c.c.c spiderRegion;
	public org.andengine.opengl.c.c.c cannonRegion;
	public org.andengine.opengl.c.c.c fallingBlockRegion;
	public org.andengine.opengl.c.c.c flyingFishRegion;
	public org.andengine.opengl.c.c.c snailRegion;
	public org.andengine.opengl.c.c.c verticalBirdRegion;
	public org.andengine.opengl.c.c.c seaBombRegion;
	public org.andengine.opengl.c.c.c seaFishRegion;
	public org.andengine.opengl.c.c.c crabRegion;
	public org.andengine.opengl.c.c.c octopusRegion;
	public org.andengine.opengl.c.c.c beeRegion;
	public org.andengine.opengl.c.c.b castleFinishRegion;
	public org.andengine.opengl.c.c.c hedgehogRegion;
	public org.andengine.opengl.c.c.c turtleRegion;
	public org.andengine.opengl.c.c.c birdRegion;
	public org.andengine.opengl.c.c.c actionRightRegion;
	public org.andengine.opengl.c.c.c downButtonRegion;
	public org.andengine.opengl.c.c.c actionLeftRegion;
	public org.andengine.opengl.c.c.b padRegion;
	public org.andengine.opengl.c.c.c padCenterRegion;
	public org.andengine.opengl.c.c.c playerTexture;
	public org.andengine.opengl.c.c.c menuButtonRegion;
	public org.andengine.opengl.c.c.c arrowRegion;
	public org.andengine.opengl.c.c.b chainRegion;
	public org.andengine.opengl.c.c.b chain2Region;
	public org.andengine.opengl.c.c.c bossBoneTexture;
	public org.andengine.opengl.c.c.c cactusRegion;
	public org.andengine.opengl.c.c.c sawRegion;
	public org.andengine.opengl.c.c.b flagPoleRegion;
	public org.andengine.opengl.c.c.c flagRegion;
	public org.andengine.opengl.c.c.c fireballEnemyRegion;
	public org.andengine.opengl.c.c.b bonusRegion;
	public org.andengine.opengl.c.c.c bossRegion;
	public org.andengine.opengl.c.c.c snowmanRegion;

	public org.andengine.a.a.a_2 menuMusic;
	public org.andengine.a.a.a_2 gameMusic;
	public org.andengine.a.a.a_2 seaMusic;
	public org.andengine.a.a.a_2 skyMusic;
	public org.andengine.a.a.a_2 castleMusic;
	public org.andengine.a.a.a_2 bossMusic;
	public org.andengine.a.a.a_2 winMusic;
	public org.andengine.a.a.a_2 loseMusic;
	public org.andengine.a.a.a_2 levelMusic, cloudsBonusMusic, waterBonusMusic, undergroundBonusMusic, starBonusMusic;

	public org.andengine.a.b.a_2 splashScene;
	public org.andengine.a.b.a_2 loadingScene;
	public org.andengine.a.b.a_2 menuScene;
	public org.andengine.a.b.a_2 playScene;
	public org.andengine.a.b.a_2 winScene;
	public org.andengine.a.b.a_2 levelEndScene;
	public org.andengine.a.b.a_2 continueScene;

	public org.andengine.a.b.a_2 mainMenuScene;
	public org.andengine.a.b.a_2 optionsScene;
	public org.andengine.a.b.a_2 clickSound;
	public org.andengine.a.b.a_2 storeScene;
	public org.andengine.a.b.a_2 levelSelectScene;
	public org.andengine.a.b.a_2 creditsScene;
	public org.andengine.a.b.a_2 pauseScene;
	public org.andengine.a.b.a_2 gameOverScene;
	public org.andengine.a.b.a_2 settingsScene;
	public org.andengine.a.b.a_2 rateScene;
	public org.andengine.a.b.a_2 shareScene;
	public org.andengine.a.b.a_2 confirmScene;
	public org.andengine.a.b.a_2 exitScene;
	public org.andengine.a.b.a_2 cancelScene;

	public org.andengine.a.b.a_2 resultScene;
	public org.andengine.a.b.a_2 bonusScene;
	public org.andengine.a.b.a_2 tutorialScene;
	public org.andengine.a.b.a_2 wrapScene;
	public org.andengine.a.b.a_2 hudScene;
	public org.andengine.a.b.a_2 overlayScene;
	public org.andengine.a.b.a_2 dialogScene;
	public org.andengine.a.b.a_2 lockScene;
	public org.andengine.a.b.a_2 endScene;
	public org.andengine.a.b.a_2 coinSound, jumpSound, jumpWaterSound, mushroomAppearSound, mushroomCatchSound, pipeEnterSound,
			trampolineSound, trampolineJumpSound, gameOverSound, hitBlockSound, blockDestroyedSound, playerDecreaseSound,
			fireballSound, killedByBulletSound, levelClearSound, flagDownSound, diamondSound, iceBlockSound, slidingBounceSound,
			fallingBlockSound, balloonSound, birdStoneSound, explosionSound, ghostSound, flyingFishSound, highScoreSound,
			hurryUpSound, snowmanSound, groundSound, bounceSound, fallSound, chaseSound, cutsceneSound, departSound, grabSound,
			jingleSound, soundHit, spawnSound, stompSound;
	public org.andengine.a.b.a_2 boss1WalkSound, boss2WalkSound, boss2GroundSound, boss2JumpSound, boss2StartFightSound,
			boss5Sound, boss6AttackSound, boss7CatchSound, boss7ShotSound;
	/** The looping sound of the boss on screen, paused and resumed with the game. */
	public org.andengine.a.b.a_2 bossSound;

	public boolean paused = false;
	public boolean finished = false;
	public int lastStage = -1;
	public int checkpointTimeLeft;
	public boolean outOfPlay = true;
	public LevelSelectScene currentLevelSelectScene = null;
	public StoreScene currentStoreScene = null;
	public float cameraWidth = 620.0F;
	public float cameraHeight = 1000.0F;
	public int selectedLevel = 0;

	public boolean gameOver = false;

	public boolean checkpointReached = false;

	public int savedScore = 0;
	public float checkpointX = 0.0F;
	public float checkpointY = 0.0F;
	public org.andengine.a.b.a_2 seaScene = null;
	public org.andengine.a.b.a_2 skyScene = null;
	public org.andengine.a.b.a_2 aboutScene = null;
	public org.andengine.a.b.a_2 helpScene = null;
	public org.andengine.a.b.a_2 rankScene = null;
	public org.andengine.a.b.a_2 achievementScene = null;
	public org.andengine.a.b.a_2 scoreScene = null;
	public org.andengine.a.b.a_2 buyScene = null;
	public org.andengine.a.b.a_2 soundScene = null;

	public CountdownScene countdownScene;

	// ===========================================================
	// Methods
	// ===========================================================

	public static ResourceManager getInstance() {
		return instance;
	}

	/**
	 * Replaces whatever scene an earlier call stored; nothing here checks for null.
	 */
	public static void setGameScene(GameScene gameScene) {
		instance.gameScene = gameScene;
	}

	/**
	 * Stores the four handles on the single instance. A second call replaces the handles but
	 * leaves objects that were already built alone, and those keep the activity they were given.
	 */
	public static void init(org.andengine.b.a_2 pEngine, SuperActivity pActivity, org.andengine.b.a.a_2 pCamera, org.andengine.opengl.d.e pVertexBufferObjectManager) {

		instance.engine = pEngine;
		instance.activity = pActivity;
		instance.camera = pCamera;
		instance.vertexBufferObjectManager = pVertexBufferObjectManager;

	}

	/**
	 * Walks the list returned by layers.f() and calls g() on each element's b() result. Because of
	 * erasure the cast checks only that the list is an ArrayList; an element of another type
	 * throws ClassCastException inside the loop rather than at the cast.
	 */
	public static void unloadLayers(o layers) {

		for (n layer : (ArrayList<n>) layers.f()) {
			layer.b().g();
		}

	}

	public static void preload() {
	}

	/**
	 * Works in three stages: the game objects are built on first use, then the boss image is
	 * picked by level range, then the background layers are swapped only when the level needs a
	 * different set from currentBackgroundSet. For example, levelIndex 35 gives boss2.png with 4
	 * and 2 and set 2 (bestbg1 and bestbg2), while levelIndex 40 gives boss2.png with set 7,
	 * because 40 % 10 is 0.
	 */
	public void loadGameTextures(int levelIndex) {

		// Only three of the eight fields are tested, but this branch assigns all eight together,
		// so after the first call every one is non-null and the else branch runs from then on.
		if ((this.gameAtlas == null) && (this.gameAtlas2 == null) && (this.controlsAtlas == null)) {
			// Six of these are 1024 by 1024 with f.b; bonusAtlas is 1024 by 512, and blockAtlas
			// alone is 256 by 512 with f.i.
			this.gameAtlas = new c(this.activity.o(), 1024, 1024, f.b);
			this.gameAtlas2 = new c(this.activity.o(), 1024, 1024, f.b);
			this.controlsAtlas = new c(this.activity.o(), 1024, 1024, f.b);
			this.levelBackgroundAtlas = new c(this.activity.o(), 1024, 1024, f.b);
			this.hazardsAtlas = new c(this.activity.o(), 1024, 1024, f.b);
			this.bossAtlas = new c(this.activity.o(), 1024, 1024, f.b);
			this.bonusAtlas = new c(this.activity.o(), 1024, 512, f.b);
			this.blockAtlas = new c(this.activity.o(), 256, 512, f.i);

			// The string form of b.a gets "img/game/" here and "img/" at the start of every other
			// loader, each time right before that loader's file-name calls, so a change to a path
			// here goes together with the bare image names that follow it.
			b.a("img/game/");

			// Each call with two trailing ints stores into an org.andengine.opengl.c.c.c field,
			// and each call without them into an org.andengine.opengl.c.c.b field, so changing the
			// call form means changing the field type as well.
			this.bonusBlockRegion = b.a(this.gameAtlas, this.activity, "bonusblock.png", 6, 1);
			this.blockRegion = b.a(this.blockAtlas, this.activity, "denew.png", 3, 3);
			this.standBlockRegion = b.a(this.gameAtlas, this.activity, "stand_dest_block.png", 3, 1);
			this.mushroomRegion = b.a(this.gameAtlas, this.activity, "mushroom.png");
			this.balloonRegion = b.a(this.gameAtlas, this.activity, "baloon.png");
			this.undergroundBackgroundRegion = b.a(this.gameAtlas, this.activity, "underck.png");
			this.flowerShotTexture = b.a(this.gameAtlas, this.activity, "flower_shot.png", 4, 1);
			this.bonusStarTexture = b.a(this.gameAtlas, this.activity, "bstar.png", 4, 1);
			this.coinRegion = b.a(this.gameAtlas, this.activity, "coin.png", 4, 1);
			this.diamondRegion = b.a(this.gameAtlas, this.activity, "diamond.png", 2, 1);
			this.fireballRegion = b.a(this.gameAtlas, this.activity, "flame_bullet.png", 4, 1);
			this.cloudRegion = b.a(this.gameAtlas, this.activity, "clouds_bonus.png", 2, 1);
			// A local atlas used only for the sea image. Afterwards it is reachable only through
			// waterRegion, and it is built only on the first call, together with the others.
			org.andengine.opengl.c.a.a.a_2 seaAtlas = new org.andengine.opengl.c.a.a.a_2(this.activity.o(), 16, 512, f.d);
			this.waterRegion = b.a(seaAtlas, this.activity, "sea_back.png");
			// Like splashAtlas in loadSplash, this a_2 object gets f() directly with no a(...)
			// step, whereas every c object in this class gets a(...) before f().
			seaAtlas.f();

			this.movingPlatformRegion = b.a(this.gameAtlas, this.activity, "moving_platform.png", 1, 1);
			this.platformRegion = b.a(this.gameAtlas, this.activity, "platforms.png", 1, 5);
			this.platformCircleTexture = b.a(this.gameAtlas, this.activity, "platform_circle.png");
			this.swimBubbleTexture = b.a(this.gameAtlas, this.activity, "swim_bubble.png");
			this.coinsButtonRegion = b.a(this.gameAtlas, this.activity, "plus_coins_button.png", 2, 1);
			this.resumeButtonTexture = b.a(this.gameAtlas, this.activity, "btnres.png", 2, 1);
			this.restartButtonTexture = b.a(this.gameAtlas, this.activity, "btnrestart.png", 2, 1);
			this.selectButtonTexture = b.a(this.gameAtlas2, this.activity, "selbtn.png", 2, 1);

			this.starRegion = b.a(this.gameAtlas, this.activity, "star.png", 2, 1);
			this.trampolineRegion = b.a(this.gameAtlas2, this.activity, "trampoline.png", 1, 3);
			this.wormRegion = b.a(this.gameAtlas2, this.activity, "beetle.png", 9, 1);
			this.snowballTexture = b.a(this.hazardsAtlas, this.activity, "snowball.png", 1, 1);
			this.snowmanRegion = b.a(this.hazardsAtlas, this.activity, "snowman.png", 5, 1);
			this.enemyRegion = b.a(this.gameAtlas, this.activity, "egg.png", 2, 1);
			this.frogRegion = b.a(this.gameAtlas, this.activity, "frog.png", 5, 1);
			this.spiderRegion = b.a(this.gameAtlas, this.activity, "spider.png", 3, 1);
			this.cannonRegion = b.a(this.gameAtlas, this.activity, "cannon.png", 5, 1);
			this.fallingBlockRegion = b.a(this.gameAtlas, this.activity, "fall_block_enemy.png", 3, 2);
			this.flyingFishRegion = b.a(this.gameAtlas, this.activity, "flying_fish.png", 2, 1);
			this.snailRegion = b.a(this.gameAtlas, this.activity, "snail.png", 5, 1);
			this.verticalBirdRegion = b.a(this.gameAtlas2, this.activity, "vbird.png", 5, 1);
			this.seaBombRegion = b.a(this.gameAtlas2, this.activity, "sea_bomb.png", 5, 1);
			this.seaFishRegion = b.a(this.gameAtlas2, this.activity, "sea_fish.png", 5, 1);
			this.crabRegion = b.a(this.gameAtlas2, this.activity, "crab.png", 5, 1);
			this.octopusRegion = b.a(this.gameAtlas2, this.activity, "octopus.png", 3, 1);
			this.beeRegion = b.a(this.gameAtlas, this.activity, "bee.png", 7, 1);
			this.castleFinishRegion = b.a(this.gameAtlas2, this.activity, "castle_finish.png");
			this.hedgehogRegion = b.a(this.gameAtlas2, this.activity, "hedgehog.png", 3, 1);
			this.turtleRegion = b.a(this.gameAtlas2, this.activity, "turtle.png", 4, 1);
			this.birdRegion = b.a(this.gameAtlas2, this.activity, "bird.png", 2, 5);
			this.actionRightRegion = b.a(this.gameAtlas, this.activity, "jump_arrow.png", 2, 1);
			this.downButtonRegion = b.a(this.gameAtlas, this.activity, "down_button.png", 2, 1);
			this.actionLeftRegion = b.a(this.gameAtlas, this.activity, "shot_button.png", 2, 1);
			this.padRegion = b.a(this.controlsAtlas, this.activity, "d_pad.png");
			this.padCenterRegion = b.a(this.controlsAtlas, this.activity, "dpad_button.png", 2, 1);
			this.playerTexture = b.a(this.controlsAtlas, this.activity, "player_wu.png", 9, 4);
			this.menuButtonRegion = b.a(this.controlsAtlas, this.activity, "pause_button.png", 2, 1);
			this.arrowRegion = b.a(this.controlsAtlas, this.activity, "arrow_150.png", 2, 1);
			this.chainRegion = b.a(this.hazardsAtlas, this.activity, "chain.png");
			this.chain2Region = b.a(this.hazardsAtlas, this.activity, "chain2.png");

			this.bossBoneTexture = b.a(this.hazardsAtlas, this.activity, "boss_bone.png", 1, 1);
			this.cactusRegion = b.a(this.hazardsAtlas, this.activity, "cactus.png", 4, 1);
			this.sawRegion = b.a(this.hazardsAtlas, this.activity, "saw.png", 1, 1);

			this.flagPoleRegion = b.a(this.controlsAtlas, this.activity, "flag_stand.png");
			this.flagRegion = b.a(this.hazardsAtlas, this.activity, "flag_waving2.png", 2, 1);
			this.fireballEnemyRegion = b.a(this.hazardsAtlas, this.activity, "castle_fireball.png", 5, 1);
			this.bonusRegion = b.a(this.bonusAtlas, this.activity, "banus.png");

			// If a(...) throws org.andengine.opengl.c.a.b.a.f for one object, the rest of this
			// block is skipped, so the objects after it get neither call; the exception goes to
			// org.andengine.g.d.a_2.a. levelBackgroundAtlas and bossAtlas are not handled here but
			// further down, on every call.
			try {
				this.gameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
				this.gameAtlas.f();
				this.gameAtlas2.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
				this.gameAtlas2.f();
				this.controlsAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
				this.controlsAtlas.f();
				this.hazardsAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
				this.hazardsAtlas.f();
				// bonusAtlas gets (0, 0), as levelBackgroundAtlas and backgroundAtlas do
				// elsewhere, while bossAtlas gets (1, 0) and the rest (1, 1).
				this.bonusAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
				this.bonusAtlas.f();
				this.blockAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
				this.blockAtlas.f();
			} catch (org.andengine.opengl.c.a.b.a.f e) {
				org.andengine.g.d.a_2.a(e);
			}

		} else {
			// Later calls only call f() on these three. hazardsAtlas, bonusAtlas and blockAtlas
			// get no call on this path, and bossAtlas and levelBackgroundAtlas are handled below.
			this.gameAtlas.f();
			this.gameAtlas2.f();
			this.controlsAtlas.f();
		}

		// the boss texture depends on the stage range
		if (levelIndex <= 20) {
			// Together the four conditions cover every int, with 0 and negative indexes falling in
			// this first range, so exactly one branch always runs and bossRegion is always
			// reassigned. For example, 60 gives boss3.png and 61 gives boss4.png with 4 and 4.
			this.bossRegion = b.a(this.bossAtlas, this.activity, "boss1.png", 5, 2);
		} else if ((levelIndex > 20) && (levelIndex <= 40)) {
			this.bossRegion = b.a(this.bossAtlas, this.activity, "boss2.png", 4, 2);
		} else if ((levelIndex > 40) && (levelIndex <= 60)) {
			this.bossRegion = b.a(this.bossAtlas, this.activity, "boss3.png", 4, 2);
		} else if ((levelIndex > 60)) {
			this.bossRegion = b.a(this.bossAtlas, this.activity, "boss4.png", 4, 4);
		}

		// Runs on every call, not only the first, because bossRegion is chosen anew from the level index
		// each time.
		try {
			this.bossAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
			this.bossAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.g.d.a_2.a(e);
		}

		// Set only by a branch that actually rebuilds backgroundLayers; it decides whether
		// levelBackgroundAtlas gets a(...) before f() below.
		boolean levelUpdated = false;
		// load back end level tex
		if (levelIndex % 10 == 0) {
			// This test runs before the ranges, so 10, 20, 30 and also 0 or 90 load the single
			// bacastle.png layer; for example, 20 takes this branch and never reaches the set-1
			// branch. Java's % keeps the sign, so -10 % 10 is also 0.
			if (this.currentBackgroundSet != 7) {
				// Clearing before the adds keeps the list from ever holding layers from two sets
				// at once.
				this.backgroundLayers.clear();
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "bacastle.png"));
				// Going from level 11 to level 12 keeps set 1, so both b.a calls are skipped and
				// the existing entries are reused.
				this.currentBackgroundSet = 7;
				levelUpdated = true;
			}
		} else if (levelIndex <= 20) {
			if (this.currentBackgroundSet != 1) {
				this.backgroundLayers.clear();
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "bgdes1.png"));
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "bgdes2.png"));
				this.currentBackgroundSet = 1;
				levelUpdated = true;
			}
		} else if ((levelIndex > 20) && (levelIndex <= 40)) {
			if (this.currentBackgroundSet != 2) {
				this.backgroundLayers.clear();
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "bestbg1.png"));
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "bestbg2.png"));
				this.currentBackgroundSet = 2;
				levelUpdated = true;
			}
		} else if ((levelIndex > 40) && (levelIndex <= 60)) {
			if (this.currentBackgroundSet != 4) {
				this.backgroundLayers.clear();
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "sbgbest1.png"));
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "sbgbest2.png"));
				this.currentBackgroundSet = 4;
				levelUpdated = true;
			}
		} else if ((levelIndex > 60) && (levelIndex <= 80)) {
			// Levels 61 to 80 share set 5. There is no range above 80, so such indexes reach this
			// if only when they are multiples of 10.
			if (this.currentBackgroundSet != 5) {
				this.backgroundLayers.clear();
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "bgve1.png"));
				this.backgroundLayers.add(b.a(this.levelBackgroundAtlas, this.activity, "bgve2.png"));
				this.currentBackgroundSet = 5;
				levelUpdated = true;
			}
		}

		// After a rebuild the object gets a(...) with (0, 0) and then f(); an exception from
		// a(...) skips both f() and the log line.
		if (levelUpdated) {
			try {
				this.levelBackgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
				this.levelBackgroundAtlas.f();
				Log.e("asd", "loaded new back");
			} catch (org.andengine.opengl.c.a.b.a.f e) {
				org.andengine.g.d.a_2.a(e);
			}
		} else {
			// Reached when the requested set is already current, or when the level index is above 80 and
			// not a multiple of 10, which matches no branch. In both cases backgroundLayers keeps
			// its earlier contents, and it may still be empty.
			Log.e("asd", "old back");
			this.levelBackgroundAtlas.f();
		}

	}

	/**
	 * Wraps the entity with this instance in a new EntityDisposer and hands it to
	 * Activity.runOnUiThread, which runs it at once when called on the UI thread and otherwise
	 * posts it to that thread's queue.
	 */
	public void postEntityDisposer(org.andengine.c.c.e entity) {

		this.activity.runOnUiThread(new EntityDisposer(this, entity));
	}

	/**
	 * Same path as postEntityDisposer, with a PhysicsDisposer, so neither disposer runs on the
	 * caller's thread unless that thread is the UI thread.
	 */
	public void postPhysicsDisposer(org.andengine.d.a.a.e physicsObject) {

		this.activity.runOnUiThread(new PhysicsDisposer(this, physicsObject));
	}

	/**
	 * Builds largeFont and then backgroundAtlas with its two images. Unlike the other loaders, it
	 * reports an a(...) failure with printStackTrace rather than org.andengine.g.d.a_2.a.
	 */
	public void loadBackgrounds() {

		// org.andengine.opengl.a.b is a different class from the b used for images, so each gets
		// its own "img/" call before its own file-name calls.
		org.andengine.opengl.a.b.a("img/");

		// Kept only in this local variable; no field in this class holds it afterwards.
		org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.o(), 512, 256, f.f);
		this.largeFont = org.andengine.opengl.a.b.a(this.activity.p(), fontTexture, this.activity.getAssets(), "starfont.ttf", 70.0F, 2.0F);

		this.largeFont.c();

		b.a("img/");
		this.backgroundAtlas = new c(this.activity.o(), 1024, 1024, f.b);
		this.backgroundTexture = b.a(this.backgroundAtlas, this.activity, "background.png");

		this.loadingBackgroundTexture = b.a(this.backgroundAtlas, this.activity, "loading_background.png");

		try {
			this.backgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
			this.backgroundAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each call replaces menuAtlas with a new object; unloadMainMenuTextures and
	 * reloadMainMenuTextures then call g() and f() on that latest one.
	 */
	public void loadMainMenuTextures() {
		this.menuAtlas = new c(this.activity.o(), 1024, 1024, f.b);

		b.a("img/");
		this.soundAdjustScreenTexture = b.a(this.menuAtlas, this.activity, "sound_adjust_screen.png");
		this.playButtonTexture = b.a(this.menuAtlas, this.activity, "btn_play.png");

		this.menuShareTexture = b.a(this.menuAtlas, this.activity, "menu_share.png");
		this.menuExitTexture = b.a(this.menuAtlas, this.activity, "menu_exit.png");
		this.menuEffectsTexture = b.a(this.menuAtlas, this.activity, "menu_effects.png", 1, 1);
		this.rateMenuTexture = b.a(this.menuAtlas, this.activity, "rate_menu.png");

		this.menuReturnTexture = b.a(this.menuAtlas, this.activity, "btnmr.png");
		this.menuSoundTexture = b.a(this.menuAtlas, this.activity, "menu_sound.png");
		this.sliderTexture = b.a(this.menuAtlas, this.activity, "btnsli.png", 2, 1);
		try {
			this.menuAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
			this.menuAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.g.d.a_2.a(e);
		}
	}

	/**
	 * Calls f() again on the object from the latest loadLevelSelectTextures without reassigning
	 * any region field.
	 */
	public void reloadLevelSelectTextures() {
		this.levelSelectAtlas.f();
	}

	/**
	 * storeAtlas is 1024 by 512, and all eight store images use the two-int form; this class never
	 * calls g() on storeAtlas.
	 */
	public void loadStoreTextures() {

		this.storeAtlas = new c(this.activity.o(), 1024, 512, f.b);

		b.a("img/");

		this.confirmButtonTexture = b.a(this.storeAtlas, this.activity, "btncf.png", 2, 1);
		this.cancelButtonTexture = b.a(this.storeAtlas, this.activity, "btncancel.png", 2, 1);

		this.achievementsButtonTexture = b.a(this.storeAtlas, this.activity, "achievements_button.png", 3, 1);
		this.leaderboardsButtonTexture = b.a(this.storeAtlas, this.activity, "leaderboards_button.png", 3, 1);
		this.storeButtonRegion = b.a(this.storeAtlas, this.activity, "btnstore.png", 2, 1);
		this.storeSmallButtonRegion = b.a(this.storeAtlas, this.activity, "btnstoremaill.png", 2, 1);
		this.storeIconsTexture = b.a(this.storeAtlas, this.activity, "store_icons.png", 5, 2);
		this.buyButtonTexture = b.a(this.storeAtlas, this.activity, "buybtn.png", 1, 2);
		try {
			this.storeAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
			this.storeAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.g.d.a_2.a(e);
		}

	}

	public void loadLevelSelectTextures() {

		// Each call builds a new atlas and overwrites the field. reloadLevelSelectTextures and
		// unloadLevelSelectTextures act on whichever atlas is current.
		this.levelSelectAtlas = new c(this.activity.o(), 1024, 1024, f.b);

		b.a("img/");
		this.blankButtonTexture = b.a(this.levelSelectAtlas, this.activity, "blank_button.png", 3, 1);
		this.buttonPrevTexture = b.a(this.levelSelectAtlas, this.activity, "button_prev.png", 2, 1);
		this.changeArrowTexture = b.a(this.levelSelectAtlas, this.activity, "changearrow.png", 2, 1);
		this.resetButtonTexture = b.a(this.levelSelectAtlas, this.activity, "btn_reset.png", 2, 1);
		this.starsTexture = b.a(this.levelSelectAtlas, this.activity, "stars.png", 1, 3);
		this.castleRegion = b.a(this.levelSelectAtlas, this.activity, "castle.png");

		try {
			this.levelSelectAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
			this.levelSelectAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.g.d.a_2.a(e);
		}
	}

	public void unloadLevelSelectTextures() {
		// Unlike unloadSplash, the field and its regions are kept, so reloadLevelSelectTextures can still
		// reach the same atlas.
		this.levelSelectAtlas.g();
		// System.gc only asks the runtime to collect; nothing here depends on a collection having
		// run.
		System.gc();
	}

	/**
	 * The 600 by 90 object gets f() with no a(...) step. unloadSplash requires this to have run
	 * first, since it calls g() on splashAtlas.
	 */
	public void loadSplash() {

		b.a("img/");

		this.splashAtlas = new org.andengine.opengl.c.a.a.a_2(this.activity.o(), 600, 90, f.b);
		this.splashRegion = b.a(this.splashAtlas, this.activity, "splash.png");

		this.splashAtlas.f();
	}

	/**
	 * Calls g() first and then drops both references, so a second call with no loadSplash in
	 * between throws NullPointerException; calling loadSplash again builds new ones.
	 */
	public void unloadSplash() {
		this.splashAtlas.g();

		this.splashRegion = null;
		this.splashAtlas = null;
		System.gc();
	}

	/**
	 * Keeps menuAtlas and its region fields, so reloadMainMenuTextures can later call f() on the
	 * same object.
	 */
	public void unloadMainMenuTextures() {
		this.menuAtlas.g();
		System.gc();
	}

	/**
	 * Assumes loadMainMenuTextures has already run; it reassigns no region field, so the regions
	 * filled by that loader stay as they were.
	 */
	public void reloadMainMenuTextures() {
		this.menuAtlas.f();
	}

}

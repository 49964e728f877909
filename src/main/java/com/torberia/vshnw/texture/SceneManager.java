/*
 * Switches the game between its splash, main menu, loading and game scenes through one shared
 * instance. Startup must call showSplash and then loadResources, which builds mainScene and
 * loadingScene. Each later move (showLevelSelect, startLevel, showMainScene, showLevel) first
 * makes loadingScene current, then registers a 0.1f timer whose callback builds or picks the
 * target scene and passes it to setScene. The callbacks share state through package-private
 * fields: they assign levelScene and read mainScene, while currentScene and sceneType follow
 * whatever setScene was last given.
 */
package com.torberia.vshnw.texture;

import com.torberia.vshnw.base.BaseScene;
import com.torberia.vshnw.scene.LoadingScene;
import com.torberia.vshnw.scene.MenuScene;
import com.torberia.vshnw.scene.SplashScene;

import java.io.IOException;

public final class SceneManager {

    /**
     * Built during class initialization, which also runs the engine field initializer, so
     * ResourceManager's engine must be set before SceneManager is first used; otherwise engine
     * stays null and setScene fails.
     */
    private static final SceneManager INSTANCE = new SceneManager();

    /**
     * Starts as SCENE_SPLASH and is replaced by the value each scene's createScene returns in
     * setScene; showSplash leaves it unchanged.
     */
    private SceneType sceneType = SceneType.SCENE_SPLASH;

    /**
     * Assigned in showSplash and released and set to null at the end of loadResources.
     */
    private BaseScene splashScene;

    /**
     * Null until loadResources runs; every show and start method calls into it without a check.
     */
    public LoadingScene loadingScene;

    /**
     * Set by setScene, or directly by showSplash, which bypasses setScene.
     */
    private BaseScene currentScene;

    /**
     * Read once when the instance is built; later changes to ResourceManager's engine are not seen
     * here.
     */
    private org.andengine.b.a_2 engine = ResourceManager.getInstance().engine;

    /**
     * Package-private so the timer callbacks in this package can reach them: LevelStartCallback
     * and LevelSwitchCallback assign levelScene and MenuTransition reads mainScene.
     */
    BaseScene levelSelectScene;
    BaseScene mainScene;
    BaseScene levelScene;

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    /**
     * Calls createScene on every switch, including each time loadingScene is reused as the interim
     * scene.
     */
    public final void setScene(final BaseScene scene) {
        engine.a(scene);
        currentScene = scene;
        // The engine and currentScene already point at the new scene before createScene runs, so
        // if createScene throws they keep it while sceneType keeps the old value.
        sceneType = scene.createScene();
    }

    /**
     * Shows loadingScene now and leaves the level-select switch to LevelSelectTransition, which runs after
     * the 0.1f handler fires. Dropping levelScene releases the last game scene.
     */
    public final void showLevelSelect(final org.andengine.b.a_2 engine) {
        // Runs before setScene so whatever scrollToCurrentWorld sets on loadingScene is in place
        // when setScene calls its createScene.
        loadingScene.scrollToCurrentWorld();
        setScene(loadingScene);
        levelScene = null;
        // Main menu textures are unloaded before LevelSelectTransition runs. MenuTransition reloads them
        // on the way back.
        ResourceManager.getInstance().unloadMainMenuTextures();
        // The timer and its callback use the engine passed in as the argument, which hides the
        // field of the same name.
        engine.a(new org.andengine.b.b.b.b(0.1f, false,
                new LevelSelectTransition(this, engine)));
    }

    /**
     * Same handoff as showLevelSelect, but builds a new GameScene for levelIndex.
     */
    public final void startLevel(final org.andengine.b.a_2 engine,
            final int levelIndex) {
        loadingScene.scrollToCurrentWorld();
        setScene(loadingScene);
        // boss levels need their extra sounds, loaded only once
        if (levelIndex == 10 || levelIndex == 20) {
            ResourceManager resources = ResourceManager.getInstance();
            // Called with "sound/" before each group of sound loads, as in loadResources.
            org.andengine.a.b.b.a("sound/");
            try {
                // The null check makes each boss group load at most once for the life of this
                // ResourceManager; an IOException leaves the field null, so the next start of that
                // level tries again.
                if (resources.boss1WalkSound == null) {
                    resources.boss1WalkSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss1_walk.mp3");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (levelIndex == 30 || levelIndex == 40) {
            ResourceManager resources = ResourceManager.getInstance();
            org.andengine.a.b.b.a("sound/");
            try {
                if (resources.boss2WalkSound == null) {
                    // Only boss2WalkSound is checked, so if it loads and the ground sound then
                    // throws, the ground, jump and start-fight sounds stay null and a later
                    // startLevel(engine, 30) will not retry them.
                    resources.boss2WalkSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss2_walk.mp3");
                    resources.boss2GroundSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss2_ground.mp3");
                    resources.boss2JumpSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss2_jump.mp3");
                    resources.boss2StartFightSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss2_start_fight.mp3");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (levelIndex == 50) {
            ResourceManager resources = ResourceManager.getInstance();
            org.andengine.a.b.b.a("sound/");
            try {
                if (resources.boss5Sound == null) {
                    resources.boss5Sound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss5_sound.mp3");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (levelIndex == 60) {
            ResourceManager resources = ResourceManager.getInstance();
            org.andengine.a.b.b.a("sound/");
            try {
                if (resources.boss6AttackSound == null) {
                    resources.boss6AttackSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss6_attack.mp3");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (levelIndex == 70 || levelIndex == 80) {
            ResourceManager resources = ResourceManager.getInstance();
            org.andengine.a.b.b.a("sound/");
            try {
                // As in the boss2 group, boss7ShotSound is not retried once boss7CatchSound is
                // set.
                if (resources.boss7CatchSound == null) {
                    resources.boss7CatchSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss7_catch.mp3");
                    resources.boss7ShotSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss7_shot.mp3");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Menu and level-select textures go before the timer fires; LevelStartCallback then loads
        // the textures for levelIndex.
        ResourceManager.getInstance().unloadMainMenuTextures();
        ResourceManager.getInstance().unloadLevelSelectTextures();
        engine.a(new org.andengine.b.b.b.b(0.1f, false,
                new LevelStartCallback(this, engine, levelIndex)));
    }

    /**
     * Must run before loadResources, which unloads splashScene and sets it to null.
     */
    public final void showSplash(final org.andengine.f.c pOnCreateSceneCallback) {
        // The splash textures must be loaded before SplashScene is built.
        ResourceManager.getInstance().loadSplash();
        splashScene = new SplashScene();
        currentScene = splashScene;
        // The splash reaches the engine through pOnCreateSceneCallback instead of engine.a, so
        // createScene is not called here by this class.
        pOnCreateSceneCallback.a(splashScene);
    }

    /**
     * Loads everything the menus need, shows the main menu and drops the splash. loadingScene is
     * built here, and every show method below dereferences it, so none may run before this.
     */
    public final void loadResources() {

        ResourceManager.getInstance().loadBackgrounds();

        ResourceManager resources = ResourceManager.getInstance();
        // All sound and music loads share one try, so one IOException skips every load after it:
        // if "coin.mp3" fails, menuMusic and clickSound are set while jumpSound through
        // starBonusMusic stay null; the fonts below still load because they come after the catch.
        org.andengine.a.b.b.a("sound/");
        try {
            // A second "sound/" call, made for the music loads, which go through a different
            // factory than the sound effects.
            org.andengine.a.a.b.a("sound/");
            resources.menuMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "menu_music.mp3");
            // Each music track here is passed a(true) right after loading except starBonusMusic.
            resources.menuMusic.a(true);
            resources.clickSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "click.mp3");
            resources.coinSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "coin.mp3");
            resources.jumpSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "jump.mp3");
            resources.jumpWaterSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "jump_water.mp3");
            resources.mushroomAppearSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "mushroom_appear.mp3");
            resources.mushroomCatchSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "mushroom_catch.mp3");
            resources.pipeEnterSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "pipe_enter.mp3");
            resources.trampolineSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "trampoline.mp3");
            resources.trampolineJumpSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "trampoline_jump.mp3");
            resources.gameOverSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "gameover.mp3");
            resources.hitBlockSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "hit_block.mp3");
            resources.blockDestroyedSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "block_destroyed.mp3");
            resources.playerDecreaseSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "player_decrease.mp3");
            resources.fireballSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "shot.mp3");
            resources.killedByBulletSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "killed_by_bullet.mp3");
            resources.levelClearSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "levelclear.mp3");
            resources.flagDownSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "flag_down.mp3");
            resources.diamondSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "diamond.mp3");
            resources.iceBlockSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "ice_block3.mp3");
            resources.slidingBounceSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "sliding_bounce.mp3");
            resources.fallingBlockSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "falling_block.mp3");
            resources.balloonSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "baloon.mp3");
            resources.birdStoneSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "bird_stone.mp3");
            resources.explosionSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "explosion.mp3");
            resources.ghostSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "ghost.mp3");
            resources.flyingFishSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "flying_fish.mp3");
            resources.highScoreSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "high_score.mp3");
            resources.hurryUpSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "running_time.mp3");
            resources.snowmanSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "snowman.mp3");
            // Reads the same boss2_ground.mp3 that startLevel loads into boss2GroundSound for
            // levels 30 and 40.
            resources.groundSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "boss2_ground.mp3");
            resources.bounceSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "bounce.mp3");
            resources.fallSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "fall.mp3");
            resources.chaseSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "chase.mp3");
            resources.cutsceneSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "cutscene.mp3");
            resources.departSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "depart.mp3");
            resources.grabSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "grab.mp3");
            resources.jingleSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "jingle.mp3");
            resources.pendingSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "pending.mp3");
            resources.soundHit = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "hit.mp3");
            resources.spawnSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "spawn.mp3");
            resources.stompSound = org.andengine.a.b.b.a(resources.engine.h(), resources.activity, "stomp.mp3");
            // levelMusic is loaded from world1_music.mp3 here, whatever level is played later.
            resources.levelMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "world1_music.mp3");
            resources.levelMusic.a(true);
            resources.castleMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "castle_music.mp3");
            resources.castleMusic.a(true);
            resources.bossMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "boss_music.mp3");
            resources.bossMusic.a(true);
            resources.cloudsBonusMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "clouds_bonus.mp3");
            resources.cloudsBonusMusic.a(true);
            resources.waterBonusMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "water_bonus.mp3");
            resources.waterBonusMusic.a(true);
            resources.undergroundBonusMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "underground_bonus.mp3");
            resources.undergroundBonusMusic.a(true);
            resources.starBonusMusic = org.andengine.a.a.b.a(resources.engine.i(), resources.activity, "star_bonus.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Called with "img/" before the fonts are created.
        org.andengine.opengl.a.b.a("img/");
        // The large and small fonts read the same starfont.ttf at 70.0f and 40.0f, each into its
        // own 1024 by 256 texture.
        org.andengine.opengl.c.a.a.a_2 largeFontTexture = new org.andengine.opengl.c.a.a.a_2(resources.activity.o(), 1024, 256,
                org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.a.a.a_2 smallFontTexture = new org.andengine.opengl.c.a.a.a_2(resources.activity.o(), 1024, 256,
                org.andengine.opengl.c.f.b);
        resources.largeFont = org.andengine.opengl.a.b.a(resources.activity.p(), largeFontTexture, resources.activity.getAssets(), "starfont.ttf", 70.0f, 2.0f);
        resources.smallFont = org.andengine.opengl.a.b.a(resources.activity.p(), smallFontTexture, resources.activity.getAssets(), "starfont.ttf", 40.0f, 1.0f);
        // c() is called on each font after it is created.
        resources.largeFont.c();
        resources.smallFont.c();
        // hudFont uses a smaller 512 by 256 texture with a different option and the overload
        // without size arguments.
        org.andengine.opengl.c.a.a.a_2 defaultFontTexture = new org.andengine.opengl.c.a.a.a_2(resources.activity.o(), 512, 256,
                org.andengine.opengl.c.f.f);
        resources.hudFont = org.andengine.opengl.a.b.a(resources.activity.p(), defaultFontTexture, resources.activity.getAssets(), "starfont.ttf");
        resources.hudFont.c();

        // Menu and store textures are loaded before MenuScene is constructed.
        ResourceManager.getInstance().loadMainMenuTextures();
        ResourceManager.getInstance().loadStoreTextures();

        mainScene = new MenuScene();

        // Built before mainScene is shown so that any show method called afterwards finds it set.
        loadingScene = new LoadingScene();
        // The main scene becomes current before the splash textures and splashScene are
        // unloaded.
        setScene(mainScene);
        if (!ResourceManager.getInstance().finished) {
            ResourceManager.getInstance().activity.doNothingF();
        }

        // Passes true here and in MenuTransition, and false in LevelSelectTransition.
        ResourceManager.getInstance().activity.setOverlayVisible(true);
        ResourceManager.getInstance().unloadSplash();
        // splashScene is null after this, so a second loadResources call would reload every sound
        // and font and then fail here with a NullPointerException.
        splashScene.unloadScene();
        splashScene = null;
    }

    /**
     * MenuTransition reloads the menu textures that showLevelSelect or startLevel unloaded, then shows
     * mainScene.
     */
    public final void showMainScene(final org.andengine.b.a_2 engine) {
        loadingScene.scrollToCurrentWorld();
        setScene(loadingScene);
        // Unlike startLevel, nothing is unloaded before the timer; MenuTransition does the texture
        // reload on the way back.
        engine.a(new org.andengine.b.b.b.b(0.1f, false,
                new MenuTransition(this, engine)));
    }

    /**
     * Same loadingScene handoff as startLevel, but with no boss sound loading and no texture
     * unloading; LevelSwitchCallback builds the GameScene without a texture load call.
     */
    public final void showLevel(final org.andengine.b.a_2 engine,
            final int levelIndex) {
        loadingScene.scrollToCurrentWorld();
        setScene(loadingScene);
        engine.a(new org.andengine.b.b.b.b(0.1f, false,
                new LevelSwitchCallback(this, engine, levelIndex)));
    }

    /**
     * While a transition is pending this returns loadingScene, not the scene being switched to.
     */
    public final BaseScene getCurrentScene() {
        return currentScene;
    }

}

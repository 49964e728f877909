/*
 * Block pickup checked each time tick() runs. A reward is paid when the block is on camera,
 * pickups are enabled scene-wide and it is not yet collected. The player must also touch it, have
 * non-negative vertical velocity, be at a lower Y and fall within half its width, and must not be
 * dead. The block then marks itself collected, clears the scene-wide canHitBlock flag and reads
 * the text of its first tag to choose a coin, star, diamond, mushroom or power item, or a balloon.
 * bump() then runs for any tag.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.BonusBlockBase;
import com.torberia.vshnw.scene.entity.PoppedCoinEntity;
import com.torberia.vshnw.scene.entity.MushroomEntity;

 /**
  * Block-style pickup whose first tag decides the reward. It can be collected only once.
  */
 final class BonusBlock extends BonusBlockBase {
    /**
     * Set once on the first reward. Nothing in this class clears it, so each block pays out at
     * most once.
     */
    private boolean collected = false;
    final GameScene owner;
    /**
     * Read only through e(), and only the a() text of the first item decides the reward.
     */
    private final org.andengine.d.b.e tags;

    BonusBlock(GameScene gameScene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.e tags) {
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, fixtureDef);
        this.owner = gameScene;
        this.tags = tags;
    }

    @Override
    public final void tick() {
        // Cheap checks come first: on camera, pickups enabled scene-wide, not yet collected, and
        // touching.
        if (!a(this.owner.camera) && this.owner.canHitBlock && !this.collected && this.owner.player.a(this)) {
            // Vertical velocity must be non-negative and the player must sit at a lower Y than the
            // block.
            if (this.owner.player.getBody().getLinearVelocity().y >= 0.0f) {
                if (this.owner.player.L() < L()) {
                    // The player must be strictly inside half the width. With width 32 and X 100,
                    // the player X must lie between 84 and 116.
                    if (Math.abs(this.owner.player.K() - K()) < M() / 2.0f) {
                        // The dead check comes last, so a dead player sets no flags and the block
                        // can still pay out later.
                        if (!this.owner.player.dead) {
                            // Both flags are set before the reward is handed out. Clearing the
                            // scene-wide canHitBlock stops every other BonusBlock from
                            // collecting until it is set true again.
                            this.collected = true;
                            this.owner.canHitBlock = false;
                            // items is fetched after the flags are set, so an empty list still
                            // leaves the block collected and canHitBlock false.
                            org.andengine.d.b.j items = this.tags.e();
                            // With no tags, nothing is rewarded, but bump() below still runs.
                            if (items.size() != 0) {
                                // Each branch calls a() on the first item again, and the texts are
                                // compared exactly and case-sensitively. Text matching none of
                                // them gets only the coin sound, with no entity and no score.
                                if (((org.andengine.d.b.h) items.get(0)).a().equals("coin")) {
                                    // A coin adds one to the scene's coin count before the
                                    // animation is shown.
                                    this.owner.coins = this.owner.coins + 1;
                                    this.owner.showCoinsAnimation();
                                    if (this.owner.resources.coinSound != null) {
                                        this.owner.resources.coinSound.e();
                                    }
                                    // The jingle plays 0.1 s after the coin sound, through a
                                    // timer.
                                    a(new org.andengine.b.b.b.b(0.1f, new SoundCallback(this)));
                                    // The effect rises above the top edge. With Y 200, height 32
                                    // and a coin texture c() of 16, its Y is 200 + 16 + 20 + 8 =
                                    // 244.
                                    PoppedCoinEntity floatingEffect = new PoppedCoinEntity(K(), (L() + (O() / 2.0f)) + 20.0f + (this.owner.resources.coinRegion.c() / 2.0f), this.owner.resources.coinRegion, this.owner.vertexBufferObjectManager);
                                    // The coin effect is attached to the scene itself with c(),
                                    // not to bodyLayer.
                                    this.owner.c(floatingEffect);
                                    // Only the coin branch adds score; the other rewards add none
                                    // here.
                                    this.owner.addScore(50);
                                } else {
                                    // Every tag other than "coin", including unrecognised ones,
                                    // plays the coin sound first.
                                    if (this.owner.resources.coinSound != null) {
                                        this.owner.resources.coinSound.e();
                                    }

                                    // A star plays diamondSound after the coin sound, so two
                                    // sounds play.
                                    if (((org.andengine.d.b.h) items.get(0)).a().equals("star")) {
                                        if (this.owner.resources.diamondSound != null) {
                                            this.owner.resources.diamondSound.e();
                                        }
                                        org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129);
                                        // The star appears 1 right and 11 above the block's
                                        // position and goes on bodyLayer, as the power item does.
                                        BonusBlockStar star = new BonusBlockStar(this, K() + 1.0f, L() + 11.0f, this.owner.resources.starRegion, this.owner.vertexBufferObjectManager);
                                        this.owner.bodyLayer.c(star);
                                    } else {
                                        if (((org.andengine.d.b.h) items.get(0)).a().equals("diamond")) {
                                            if (this.owner.resources.diamondSound != null) {
                                                this.owner.resources.diamondSound.e();
                                            }
                                            org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129);
                                            // Appears 20 above the top edge and 1 to the right.
                                            BonusBlockDiamond diamond = new BonusBlockDiamond(this, K() + 1.0f, L() + (O() / 2.0f) + 20.0f, this.owner.resources.diamondRegion, this.owner.vertexBufferObjectManager);
                                            // Unlike the star, the diamond is attached straight to
                                            // the scene.
                                            this.owner.c(diamond);
                                        } else {
                                            if (((org.andengine.d.b.h) items.get(0)).a().equals("mush")) {
                                                if (this.owner.resources.mushroomAppearSound != null) {
                                                    this.owner.resources.mushroomAppearSound.e();
                                                }
                                                // Form 0 gets a physical mushroom. Any other form
                                                // value gets a BonusBlockPower instead.
                                                if (this.owner.player.formType == 0) {
                                                    MushroomEntity mushroom = new BonusBlockMushroom(this, K(), L() + 10.0f, this.owner.resources.mushroomRegion, this.owner.vertexBufferObjectManager, this.owner.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129));
                                                    mushroom.b(0);
                                                    // The mushroom is attached with c() before W() is
                                                    // called on the scene.
                                                    this.owner.c(mushroom);
                                                    this.owner.W();
                                                } else {
                                                    // The power item uses flowerShotTexture and sits 11
                                                    // above the block's position on bodyLayer.
                                                    this.owner.bodyLayer.c(new BonusBlockPower(this, K(), L() + 11.0f, this.owner.resources.flowerShotTexture, this.owner.vertexBufferObjectManager));
                                                }
                                            } else {
                                                // Matches the literal tag "baloon".
                                                if (((org.andengine.d.b.h) items.get(0)).a().equals("baloon")) {
                                                    // Starts at Y 800 and moves over 2 s to 160 above
                                                    // the block. Afterwards, BalloonCallback attaches
                                                    // the grab check.
                                                    org.andengine.c.e.h sprite = new org.andengine.c.e.h(K(), 800.0f, this.owner.resources.balloonRegion, this.owner.vertexBufferObjectManager);
                                                    sprite.ah();
                                                    if (this.owner.resources.balloonSound != null) {
                                                        this.owner.resources.balloonSound.e();
                                                    }
                                                    // The 2 s move goes from the sprite's start Y to 160
                                                    // above the block. With a block Y of 300, the
                                                    // balloon travels from 800 to 460, and only then
                                                    // does BalloonCallback run.
                                                    sprite.a(new org.andengine.c.a.m(2.0f, sprite.L(), 160.0f + L(), new BalloonCallback(this, sprite)));
                                                    org.andengine.c.a.h[] modifiers = new org.andengine.c.a.h[2];
                                                    modifiers[0] = new org.andengine.c.a.t(1.0f, 0.95f, 1.05f);
                                                    modifiers[1] = new org.andengine.c.a.t(1.0f, 1.05f, 0.95f);
                                                    // This repeats forever: it scales 0.95 to 1.05 and
                                                    // back, 1 s each way.
                                                    sprite.a(new org.andengine.c.a.j(new org.andengine.c.a.u(modifiers)));
                                                    // The balloon is attached to the scene after both
                                                    // modifiers are registered.
                                                    this.owner.c(sprite);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs once per collection, whatever the tag.
                            bump();
                        }
                    }
                }
            }
        }
    }
}

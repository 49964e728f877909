/*
 * Each tick decides whether the player bumped this block and, if so, what the bump yields, based
 * on the second tag in tagSource.e(). Coin blocks pay a coin and 50 points on every bump while
 * coinBonus holds, and one last coin after it is cleared. Star, diamond, mush and baloon blocks
 * spawn their item once and are then spent. Blocks with no content break for a powered player,
 * which scores 10, spawns debris, updates the scene's block bodies and may add an enemy obstacle
 * body; an unpowered player only gets bump(false) and the coin sound. level.canHitBlock is shared
 * by every block and cleared on any bump.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.BreakableBlockBase;
import com.torberia.vshnw.scene.entity.PoppedCoinEntity;

/**
 * A block the player bumps from below. The second tag from tagSource decides what it gives.
 */
final class DestroyableBlock extends BreakableBlockBase {
    /**
     * Shared scene, and this class changes its canHitBlock, coins, score and blocksDestroyed.
     */
    final GameScene level;
    /**
     * Once true, the tick condition never passes again. It is set for spent content blocks and
     * when a powered player breaks an empty block.
     */
    private boolean collected = false;
    /**
     * row and column index into level.blockGrid, and row is used as row - 2 when checking that
     * slot.
     */
    private final int row;
    /**
     * Not private, unlike the other flags, and only read here. True selects the repeating coin
     * branch.
     */
    boolean coinBonus = true;
    private boolean bonusGiven = false;
    private final int column;
    /**
     * Captured once at construction. The block reacts only while L() equals this value again.
     */
    private float startY = L();
    /**
     * Tag holder whose e() list is read on every bump. Index 1, when present, names the content as
     * coin, star, diamond, mush or baloon.
     */
    private final org.andengine.d.b.e tagSource;

    /**
     * startY is filled from L() by its field initializer, which Java runs after super returns, so
     * it captures the value the superclass set.
     */
    DestroyableBlock(GameScene game, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef pFixtureDef, org.andengine.d.b.e pTagsBank, int row, int column) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, pPhysicsWorld, pFixtureDef);
        this.level = game;
        this.tagSource = pTagsBank;
        this.row = row;
        this.column = column;
    }

    /**
     * The block's own state is checked first, and the player tests below run only for a live block
     * at startY.
     */
    @Override
    public final void tick() {
        // The player bumps the block from below
        if (!a(this.level.camera) && this.level.canHitBlock && ((this.level.player.formType > 0 && !this.collected && L() == this.startY) || (this.level.player.formType == 0 && !this.collected && L() == this.startY))) {
            // Both power branches above need the same thing: not collected and L() at startY. The
            // K() gap must be under half of M(), e.g. M() 64 allows less than 32. A dying player
            // never triggers it.
            if (this.level.player.a(this) && this.level.player.getBody().getLinearVelocity().y >= 0.0f && this.level.player.L() < L() && Math.abs(this.level.player.K() - K()) < M() / 2.0f && !this.level.player.dead) {
                // Read fresh on every bump, and its size decides between content, breaking and the
                // plain bump below.
                org.andengine.d.b.j tagHolders = this.tagSource.e();
                // Cleared before any reward, so no DestroyableBlock passes its check again until
                // the player lands again.
                this.level.canHitBlock = false;
                // A powered player breaks a block that holds no content, so it cannot fire again.
                if (this.level.player.formType > 0 && tagHolders.size() == 1) {
                    this.collected = true;
                }
                // Locals for the item branches, each assigned only in the branch that uses it.
                float itemX;
                float itemY;
                org.andengine.opengl.c.c.c starRegion;
                org.andengine.opengl.d.e vbo;
                org.andengine.opengl.c.c.c diamondRegion;
                // Index 1 holds the content name. With one tag or fewer the block has no content.
                if (tagHolders.size() > 1) {
                    // Tags are compared case-sensitively with equals. Any other name falls through
                    // the non-coin chain, spawns nothing, but still spends the block in the second
                    // pass.
                    if (((org.andengine.d.b.h) tagHolders.get(1)).a().equals("coin")) {
                        // While coinBonus holds, every bump pays one coin and 50 points without
                        // marking the block collected.
                        if (this.coinBonus) {
                            // coinSound is optional, and when it is null the coin, the animation
                            // and the 50 points still come.
                            if (this.level.resources.coinSound != null) {
                                this.level.resources.coinSound.e();
                            }
                            this.level.coins++;
                            this.level.showCoinsAnimation();
                            a(new org.andengine.b.b.b.b(0.1f, new CoinEffectCallback(this)));
                            // The popped coin starts at 20 + L() + O() / 2 + coinRegion.c() / 2.
                            // For example, L() 300, O() 64 and c() 32 give 20 + 332 + 16 = 368.
                            this.level.c(new PoppedCoinEntity(K(), 20.0f + (L() + O() / 2.0f) + this.level.resources.coinRegion.c() / 2.0f, this.level.resources.coinRegion, this.level.vertexBufferObjectManager));
                            // Four repeating bumps plus the final payout give 5 coins and 250
                            // points.
                            this.level.addScore(50);
                        } else {
                            // (variant + 1) * 3 - 2 equals variant * 3 + 1, e.g. variant 1 gives 4, the
                            // same value used for spent content blocks.
                            e((this.variant + 1) * 3 - 2);
                            this.collected = true;
                            // bonusGiven limits this final payout to once.
                            if (!this.bonusGiven) {
                                this.level.coins++;
                                this.level.showCoinsAnimation();
                                if (this.level.resources.coinSound != null) {
                                    this.level.resources.coinSound.e();
                                }
                                a(new org.andengine.b.b.b.b(0.1f, new CoinFxCallback(this)));
                                // Same start position as the repeating coin.
                                this.level.c(new PoppedCoinEntity(K(), 20.0f + (L() + O() / 2.0f) + this.level.resources.coinRegion.c() / 2.0f, this.level.resources.coinRegion, this.level.vertexBufferObjectManager));
                                this.level.addScore(50);
                                this.bonusGiven = true;
                            }
                        }
                    } else {
                        // Every non-coin content plays the coin sound before its own.
                        if (this.level.resources.coinSound != null) {
                            this.level.resources.coinSound.e();
                        }
                        // At most one of star, diamond, mush or baloon can match, and they are
                        // tested in that order.
                        if (((org.andengine.d.b.h) tagHolders.get(1)).a().equals("star")) {
                            if (this.level.resources.diamondSound != null) {
                                this.level.resources.diamondSound.e();
                            }
                            itemX = K() + 1.0f;
                            itemY = L() + 11.0f;
                            starRegion = this.level.resources.starRegion;
                            vbo = this.level.vertexBufferObjectManager;
                            org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129);
                            // Passed to bodyLayer.c, whereas the diamond and the balloon are
                            // passed to level.c.
                            this.level.bodyLayer.c(new StarPickup(this, itemX, itemY, starRegion, vbo));
                        } else if (((org.andengine.d.b.h) tagHolders.get(1)).a().equals("diamond")) {
                            if (this.level.resources.diamondSound != null) {
                                this.level.resources.diamondSound.e();
                            }
                            itemX = K() + 1.0f;
                            // The diamond starts at 20 + L() + O() / 2, the coin's position
                            // without the coinRegion term.
                            itemY = 20.0f + (L() + (O() / 2.0f));
                            diamondRegion = this.level.resources.diamondRegion;
                            vbo = this.level.vertexBufferObjectManager;
                            org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129);
                            this.level.c(new DestroyableBlockDiamond(this, itemX, itemY, diamondRegion, vbo));
                        } else if (((org.andengine.d.b.h) tagHolders.get(1)).a().equals("mush")) {
                            // mushroomAppearSound plays for either outcome, before formType is
                            // checked.
                            if (this.level.resources.mushroomAppearSound != null) {
                                this.level.resources.mushroomAppearSound.e();
                            }
                            // An unpowered player gets the mushroom, and any other player gets the
                            // power item.
                            if (this.level.player.formType == 0) {
                                this.level.bodyLayer.c(new DestroyableBlockMushroom(this, K(), 10.0f + L(), this.level.resources.mushroomRegion, this.level.vertexBufferObjectManager, this.level.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129)));
                            } else {
                                // The power item starts at L() + 11, where the mushroom starts at
                                // L() + 10.
                                this.level.bodyLayer.c(new DestroyableBlockPower(this, K(), 11.0f + L(), this.level.resources.flowerShotTexture, this.level.vertexBufferObjectManager));
                            }
                        } else if (((org.andengine.d.b.h) tagHolders.get(1)).a().equals("baloon")) {
                            // Created at 800 and given a 2-second modifier whose end value is this
                            // block's L() + 160. Its listener attaches the pop timer.
                            org.andengine.c.e.h balloonSprite = new org.andengine.c.e.h(K(), 800.0f, this.level.resources.balloonRegion, this.level.vertexBufferObjectManager);
                            balloonSprite.ah();
                            if (this.level.resources.balloonSound != null) {
                                this.level.resources.balloonSound.e();
                            }
                            balloonSprite.a(new org.andengine.c.a.m(2.0f, balloonSprite.L(), 160.0f + L(), new BalloonPathListener(this, balloonSprite)));
                            balloonSprite.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.h[]{new org.andengine.c.a.t(1.0f, 0.95f, 1.05f), new org.andengine.c.a.t(1.0f, 1.05f, 0.95f)})));
                            this.level.c(balloonSprite);
                        }
                    }
                }
                // Second pass over the same tag. The reward above has already run, and this part
                // decides bump, respawn timer and spent state.
                if (tagHolders.size() > 1) {
                    if (((org.andengine.d.b.h) tagHolders.get(1)).a().equals("coin")) {
                        // Each coin bump schedules another 3-second ResetFlagCallback, and the
                        // first one to fire ends the coin run.
                        bump(false);
                        a(new org.andengine.b.b.b.b(3.0f, new ResetFlagCallback(this)));
                    } else {
                        // Any block with non-coin content is spent after a single bump.
                        this.collected = true;
                        bump(false);
                        e((this.variant * 3) + 1);
                    }
                } else if (this.level.player.formType > 0) {
                    // blocksDestroyed counts broken blocks, separately from the 10 points.
                    this.level.blocksDestroyed++;
                    this.level.addScore(10);
                    // bump(true) is the only call with true, and every other path passes false.
                    bump(true);
                    if (this.level.resources.blockDestroyedSound != null) {
                        this.level.resources.blockDestroyedSound.e();
                    }
                    GameScene.spawnDebris(this.level, K(), L(), this.variant);
                    this.level.updateBlockBodies(this, false);
                    // Nothing is added for row 1 or below, which also keeps row - 2 from
                    // going negative. The static body is 64 by 32, placed 16 past L() + M() / 2
                    // and tagged "enemy_obstacle".
                    if (this.row > 1 && this.level.blockGrid[this.row - 2][this.column] == null) {
                        org.andengine.d.a.a.d.a(this.level.physicsWorld, K(), 16.0f + (L() + M() / 2.0f), 64.0f, 32.0f, BodyType.StaticBody, GameScene.enemyObstacleDef).setUserData("enemy_obstacle");
                    }
                } else {
                    // Reached only with formType 0, since a negative formType never passes the
                    // tick condition.
                    if (this.level.resources.coinSound != null) {
                        this.level.resources.coinSound.e();
                    }
                    // An unpowered bump on a block with no content only plays a sound.
                    bump(false);
                }
            }
        }
    }
}

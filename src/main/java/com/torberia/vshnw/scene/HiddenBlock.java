/*
 * Hidden bonus block that pays out once when the player strikes it from below. tick() runs a chain
 * of early returns that leave no trace. On a hit it marks the block collected, clears canHitBlock,
 * fills its 2×2 patch of blockGrid unless hiddenBlockRevealed is set, and spawns what the first
 * spawnData entry names: a coin, star, diamond, mushroom or PowerPickup, or balloon. Every hit
 * raises hiddenBlocksHit and activates bumpBody, and a block that is already revealed is also
 * bumped.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.BonusBlockBase;
import com.torberia.vshnw.scene.entity.PoppedCoinEntity;

/**
 * Block covering a 2×2 patch of game.blockGrid from (row, column). It is hit once from below, then
 * spawns whatever the first spawnData entry names.
 */
final class HiddenBlock extends BonusBlockBase {


    /**
     * Lowest indices of the 2×2 patch. row + 1 and column + 1 are written too, and only on a hit
     * while hiddenBlockRevealed is false.
     */
    private final int row, column;
    /**
     * Read only on the hit, through e(); only the a() name of its first entry matters.
     */
    private final org.andengine.d.b.e spawnData;
    /**
     * Set on the first hit that passes and never reset here, so the block pays out at most once.
     */
    private boolean collected = false;
    /**
     * Shared scene: the player, flags, grid, resources, sounds, score and layers all come from it.
     */
    final GameScene game;

    @Override
    public final void tick() {

        // The guards run in this order and return with no side effects, so a failed check leaves
        // the block hittable on a later tick.
        if (this.a(game.camera))
            return;
        // canHitBlock is shared by every hidden block, and a hit below clears it, so a second
        // block touched in the same frames is refused.
        if (!game.canHitBlock)
            return;
        if (collected)
            return;
        if (!game.player.a(this))
            return;
        // Only zero or positive vertical velocity passes. In the check after this, player L 100, O
        // 60 and R 1 give 100 - 30 + 20 = 90, so a block with L 130 needs 90 < 98.
        if (game.player.getBody().getLinearVelocity().y < 0)
            return;
        // is the player below this block?
        if (game.player.L() - game.player.O() / 2 + ((game.player.O() / 3) * game.player.R()) < this.L() - 32)  {
            // the player must be horizontally close to the block
            if (Math.abs(game.player.K() - this.K()) <= 16) {
                // The K gap limit of 16 is inclusive: a gap of exactly 16 still counts.
                if (!game.player.dead)
                {
                    // Set before any spawning, so the block counts as used even when spawnData is
                    // empty.
                    collected = true;
                    // Every hit clears canHitBlock, so no block gets past the guards until
                    // the player lands again.
                    game.canHitBlock = false;
                    // This flag picks one of two paths: false fills the grid and calls
                    // updateBlockBodies here, while true skips both and calls bump() at the end.
                    if (!game.hiddenBlockRevealed)
                    {
                        // row + 1 and column + 1 must be valid indices of blockGrid, or these
                        // writes throw.
                        game.blockGrid[row][column] = this;
                        game.blockGrid[row][column + 1] = this;
                        game.blockGrid[row + 1][column] = this;
                        game.blockGrid[row + 1][column + 1] = this;
                        // Called only after all four cells point at this block, with this and
                        // true.
                        game.updateBlockBodies(this, true);
                    }

                    this.ak();
                    // e() gets one less than as(), e.g. as() 4 gives 3.
                    this.e(this.as() - 1);
                    this.c(true);

                    // Only the first entry decides the content. An empty list spawns nothing but
                    // the hit is still counted below.
                    org.andengine.d.b.j entries = spawnData.e();
                    // This check also guards the get(0) calls below, which an empty list could not
                    // serve.
                    if (entries.size() != 0)
                    {
                        // Names must match exactly, including "baloon". Any other name plays only
                        // hitBlockSound.
                        if (((org.andengine.d.b.h) entries.get(0)).a().equals("coin")) {
                            // fire an animation + add money (coins collected)
                            game.coins++;
                            game.showCoinsAnimation();
                            if (game.resources.hitBlockSound != null) {
                                game.resources.hitBlockSound.e();
                            }
                            // The coin sound follows 0.1 s later, after hitBlockSound.
                            a(new org.andengine.b.b.b.b(0.10f, new CoinCollectCallback(this)));
                            // Placed above the block at y = 20 + L() + O() / 2 + coinRegion.c() /
                            // 2, e.g. L 200, O 64 and c() 32 give 20 + 232 + 16 = 268. It is
                            // attached to game, not to bodyLayer.
                            game.c(new PoppedCoinEntity(this.K(), 20 + (this.L() + this.O() / 2) + game.resources.coinRegion.c() / 2, game.resources.coinRegion, game.vertexBufferObjectManager));
                            // A coin hit gives one coin and 50 points.
                            game.addScore(50);
                        }
                        else {
                            // Plays for every non-coin entry, before the sound for that type.
                            if (game.resources.hitBlockSound != null) {
                                game.resources.hitBlockSound.e();
                            }
                            // The star goes to bodyLayer at L() + 11, the same offset that
                            // PowerPickup uses.
                            if (((org.andengine.d.b.h)entries.get(0)).a().equals("star")) {
                                if (game.resources.diamondSound != null) {
                                    game.resources.diamondSound.e();
                                }
                                org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short)0x0004, (short)0x0081);
                                StarPickupItem star = new StarPickupItem(this,
                                        this.K(),
                                        this.L() + 11,
                                        game.resources.starRegion,
                                        game.vertexBufferObjectManager);
                                game.bodyLayer.c(star);
                            }
                            else if (((org.andengine.d.b.h)entries.get(0)).a().equals("diamond")) {
                                if (game.resources.diamondSound != null) {
                                    game.resources.diamondSound.e();
                                }
                                org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short)0x0004, (short)0x0081);
                                // Placed at K() + 1 and L() + O() / 2 + 20, e.g. L 200 and O 64
                                // give 252, and attached to game rather than bodyLayer.
                                DiamondPickup diamond = new DiamondPickup(
                                        this,
                                        this.K() + 1,
                                        this.L() + (this.O() / 2) + 20,
                                        game.resources.diamondRegion,
                                        game.vertexBufferObjectManager);
                                game.c(diamond);

                            }
                            else if (((org.andengine.d.b.h)entries.get(0)).a().equals("mush"))
                            {
                                // mushroomAppearSound plays for both outcomes, since it runs
                                // before the formType test.
                                if (game.resources.mushroomAppearSound != null) {
                                    game.resources.mushroomAppearSound.e();
                                }

                                // A mushroom appears only at formType 0. Any other level gets a
                                // PowerPickup instead.
                                if (game.player.formType == 0) {
                                    // Only this pickup receives the physics world and the fixture
                                    // built by a(0, 0, 0, false, 0x0004, 0x0081).
                                    MushroomPickup mushroom = new MushroomPickup(
                                            this,
                                            this.K(),
                                            this.L() + 10,
                                            game.resources.mushroomRegion,
                                            game.vertexBufferObjectManager, game.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short)0x0004, (short)0x0081));
                                    game.bodyLayer.c(mushroom);
                                }
                                else {
                                    // Any formType other than 0, negative ones included, gives
                                    // this pickup with flowerShotTexture.
                                    PowerPickup powerUp = new PowerPickup(
                                            this,
                                            this.K(),
                                            this.L() + 11,
                                            game.resources.flowerShotTexture,
                                            game.vertexBufferObjectManager);
                                    game.bodyLayer.c(powerUp);
                                }
                            }
                            else if (((org.andengine.d.b.h)entries.get(0)).a().equals("baloon"))
                            {
                            // Starts at y 800 and gets a 2-second modifier with target 160 + L().
                            // BalloonAnimationListener takes over afterwards.
                            org.andengine.c.e.h balloonSprite = new org.andengine.c.e.h(this.K(),800,game.resources.balloonRegion, game.vertexBufferObjectManager);
                            // ah() is called on the sprite before its sound and modifiers.
                            balloonSprite.ah();
                                if (game.resources.balloonSound != null) {
                                    game.resources.balloonSound.e();
                                }
                            // Runs for 2 s from balloonSprite.L() to 160 + L() of this block, e.g.
                            // a block L of 200 gives a target of 360. The listener receives both
                            // the block and the sprite.
                            balloonSprite.a(new org.andengine.c.a.m(2.f, balloonSprite.L(), 160 + this.L(), new BalloonAnimationListener(this, balloonSprite)));
                            // wave



                                final org.andengine.c.a.h[] scaleModifiers = new org.andengine.c.a.h[] {
                                        new org.andengine.c.a.t(1.0f, 0.95f, 1.05f),
                                        new org.andengine.c.a.t(1.0f, 1.05f, 0.95f)
                                };



                                // The two 1-second steps mirror each other (0.95 → 1.05, 1.05 →
                                // 0.95), so the repeat has no jump.
                                org.andengine.c.a.u sequence = new org.andengine.c.a.u(scaleModifiers);
                                org.andengine.c.a.j loop = new org.andengine.c.a.j(sequence);
                                // Added after the move modifier, so the sprite carries both.
                                balloonSprite.a(loop);

                                // The balloon joins game only after its modifiers are set.
                                game.c(balloonSprite);

                            }

                        }
                    }
                    // Counted for any content, including an empty list.
                    game.hiddenBlocksHit++;

                    // Runs on every hit, whichever path the grid took above.
                    bumpBody.setActive(true);
                    // bump() runs only for a block the store revealed, which is already in the grid.
                    // Otherwise the grid cells were filled above instead.
                    if (game.hiddenBlockRevealed)
                        this.bump();
                }
            }
        }
    }

    /**
     * row and col are the lowest indices of the 2×2 grid patch. data supplies the content name.
     */
    HiddenBlock(GameScene game, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, int row, int col, org.andengine.d.b.e data) {
        // row, col and data are only stored here; nothing checks them until the first hit uses
        // them.
        super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, fixtureDef);
        this.game = game;
        this.row = row;
        this.column = col;
        this.spawnData = data;
    }
}

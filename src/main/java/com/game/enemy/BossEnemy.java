/*
 * Runs a boss through three steps that must come in order. The constructor scales the sprite by
 * type, builds the per-type polygon as an inactive static body and tags it with EnemyBodyData.
 * spawn activates the body, stops the current gameScene.music, puts bossMusic in its place, sets
 * bossActive and queues BossMusicCallback and EnemyBehavior with 0.6 and 0.8. takeHit costs lives
 * unless invulnerable is set. At zero or fewer lives it stops the walk sounds, keeps only vertical
 * velocity and plays a per-type death sequence; a surviving hit while armed starts a flash loop
 * that StopListener ends.
 */
package com.game.enemy;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.actor.PlayerSprite;
import com.torberia.vshnw.level.EnemyBodyData;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.scene.GameScene;

import java.util.Random;

/**
 * Enemy whose scale, collision shape, behaviour and death animation all depend on type, with
 * branches for values 1 to 8.
 */
public abstract class BossEnemy extends Enemy {
   /**
    * The constructor, createBossBody, spawn and takeHit all read this. Values outside 1 to 8 get
    * scale 1 and the 0.8x-wide polygon.
    */
   int type;
   /**
    * Set true here and never changed in this class, so every surviving hit starts a new flash
    * loop, even during an earlier one.
    */
   private boolean armed;
   PlayerSprite player;
   Random random = new Random();
   int direction;
   boolean windingUp;
   boolean canJump = true;
   private long[] deathDurations;
   /**
    * spawn and the death branch of takeHit both set its bossActive to true.
    */
   private GameScene stage;
   long[] frameDurations;

   public BossEnemy(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int type, PlayerSprite player, GameScene stage) {
      super(pX, pY, region, vbo, 5, physicsWorld, bodyType, fixtureDef, camera);
      this.direction = 1;
      this.windingUp = false;
      this.stage = stage;
      this.player = player;
      this.type = type;
      this.armed = true;
      this.ah();
      // Types 2 and 4 are drawn at 1.2x, types 7 and 8 at 0.8x, and the rest at 1x. The scale is
      // set before createBossBody reads the size.
      if (type != 2 && type != 4) {
         if (type == 7 || type == 8) {
            this.g(0.8F);
         }
      } else {
         this.g(1.2F);
      }

      // The two calls after this one need the body that createBossBody assigns to this.body.
      this.createBossBody(physicsWorld, fixtureDef);
      this.body.setUserData(new EnemyBodyData("enemy", this));
      // The body stays inactive, with no collisions, until spawn() turns it on.
      this.body.setActive(false);
      // Fixed rotation keeps the polygon upright after type 6 turns kinematic in spawn and types 5
      // and 6 turn dynamic at death.
      this.body.setFixedRotation(true);
   }

   public abstract void attack();

   // Builds the collision polygon for the enemy type, in physics units (32 px per unit).
   private void createBossBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
      // Half-extents in physics units. For example, a 64 x 80 px sprite gives halfWidth 1.0 and
      // halfHeight 1.25, so left is -0.6, right 0.6, top 0.75 and bottom -1.1.
      float halfWidth = 0.5F * this.M() / 32.0F;
      float halfHeight = 0.5F * this.O() / 32.0F;
      // Top and both sides use 3/5 of the half-extent, while bottom uses 4.4/5, so the box reaches
      // further below the centre than above it.
      float top = 3.0F * halfHeight / 5.0F;
      float bottom = -halfHeight * 4.4F / 5.0F;
      float left = -halfWidth * 3.0F / 5.0F;
      float right = halfWidth * 3.0F / 5.0F;
      Vector2[] vertices;
      Log.e("aa", this.type + "");
      // Types 1 and 2 are 1.2x as wide and types 3 and 4 full width. Type 5 reaches twice as far
      // on the bottom side, type 6 is 0.9x on both y edges, and any other type is 0.8x wide.
      // Every shape lists its corners in the same order.
      if (this.type != 1 && this.type != 2) {
         if (this.type != 3 && this.type != 4) {
            if (this.type == 5) {
               // With the example sizes, bottom here is -2.2, so the shape spans 0.75 down to
               // -2.2.
               vertices = new Vector2[]{new Vector2(right, 2.0F * bottom), new Vector2(right, top), new Vector2(left, top), new Vector2(left, 2.0F * bottom)};
            } else if (this.type == 6) {
               // Example: 0.675 at the top and -0.99 at the bottom.
               vertices = new Vector2[]{new Vector2(right, 0.9F * bottom), new Vector2(right, 0.9F * top), new Vector2(left, 0.9F * top), new Vector2(left, 0.9F * bottom)};
            } else {
               // Example: x at plus or minus 0.48, top 0.525 and bottom -1.155.
               vertices = new Vector2[]{new Vector2(4.0F * right / 5.0F, 1.05F * bottom), new Vector2(right * 4.0F / 5.0F, top * 0.7F), new Vector2(4.0F * left / 5.0F, top * 0.7F), new Vector2(left * 4.0F / 5.0F, 1.05F * bottom)};
            }
         } else {
            // Example: x at plus or minus 0.6, top 0.525 and bottom -1.1.
            vertices = new Vector2[]{new Vector2(right, bottom), new Vector2(right, top * 0.7F), new Vector2(left, top * 0.7F), new Vector2(left, bottom)};
         }
      } else {
         // Example: x at plus or minus 0.72, top 0.525 and bottom -1.1.
         vertices = new Vector2[]{new Vector2(6.0F * right / 5.0F, bottom), new Vector2(right * 6.0F / 5.0F, top * 0.7F), new Vector2(6.0F * left / 5.0F, top * 0.7F), new Vector2(left * 6.0F / 5.0F, bottom)};
      }

      // This is always a static body. spawn() and takeHit() change the type later for types 5 and
      // 6.
      this.body = org.andengine.d.a.a.d.a(physicsWorld, this, vertices, BodyDef.BodyType.StaticBody, fixtureDef);
      physicsWorld.a(new org.andengine.d.a.a.b(this, this.body, true, false));
   }

   /**
    * Does nothing. The body this class uses is the one createBossBody builds in the constructor.
    */
   @Override
   public final void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
   }

   public abstract void onDeathAnimationEnd();

   /**
    * Activates the body and swaps in the boss music. Per-type behaviour starts 0.8 s later through
    * EnemyBehavior.
    */
   @Override
   public final void spawn() {
      // Type 6 follows a scripted path. A kinematic body ignores gravity and is placed by
      // TransformSync.
      if (this.type == 6) {
         this.body.setType(BodyDef.BodyType.KinematicBody);
      }

      this.body.setActive(true);
      // bossAppeared is set true here, and nothing in this class clears it.
      ResourceManager.getInstance().bossAppeared = true;
      // The old music must be stopped before it is replaced, because after the assignment
      // gameScene.music no longer reaches it.
      ResourceManager.getInstance().gameScene.music.f();
      ResourceManager.getInstance().gameScene.music = ResourceManager.getInstance().bossMusic;
      ResourceManager.getInstance().bossMusic.k();
      // BossMusicCallback calls e() on gameScene.music, which by then is the bossMusic assigned
      // above.
      this.a(new org.andengine.b.b.b.b(0.6F, new BossMusicCallback(this)));
      this.stage.bossActive = true;
      this.a(new org.andengine.b.b.b.b(0.8F, new EnemyBehavior(this)));
   }

   /**
    * Each hit costs a life unless invulnerable is set. The flash sequence below uses invulnerable as a
    * short window in which hits cost nothing.
    */
   @Override
   public final void takeHit() {
      // Enemy's takeHit runs first, before any life is taken here.
      super.takeHit();
      if (!this.invulnerable) {
         this.loseLife();
      }

      // At zero or fewer lives, the per-type death animation plays, and EnemyAnimListener calls
      // onDeathAnimationEnd() when it ends.
      if (this.lives <= 0) {
         if (ResourceManager.getInstance().bossSound != null) {
            ResourceManager.getInstance().bossSound.f();
         }

         // One duration in ms per frame. Zero-length frames pass at once, and the last frame is
         // held for 2000 ms.
         if (this.type != 1 && this.type != 2) {
            if (this.type != 3 && this.type != 4) {
               if (this.type != 5 && this.type != 6) {
                  if (this.type == 7 || this.type == 8) {
                     // Thirteen entries: eight at 0, four at 150 and the 2000 hold.
                     this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 150L, 150L, 150L, 150L, 2000L};
                  }
               } else {
                  // Types 5 and 6 become dynamic so the body falls under gravity while dying.
                  this.body.setType(BodyDef.BodyType.DynamicBody);
                  this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 150L, 150L, 2000L};
               }
            } else {
               // Any exception thrown while stopping boss2WalkSound is ignored.
               try {
                  ResourceManager.getInstance().boss2WalkSound.f();
               } catch (Exception ignored) {
               }

               this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 150L, 150L, 2000L};
            }
         } else {
            ResourceManager.getInstance().boss1WalkSound.f();
            // Ten entries with four 150 ms frames, against eight entries and two such frames for
            // types 3 to 6.
            this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 150L, 150L, 150L, 150L, 2000L};
         }

         this.markDefeated();
         // Horizontal motion stops, but the vertical velocity is kept.
         this.body.setLinearVelocity(0.0F, this.body.getLinearVelocity().y);
         this.Y();
         this.X();
         this.h(1.0F);
         // bossActive is set true here as in spawn, and nothing in this class sets it false.
         this.stage.bossActive = true;
         this.ak();
         this.c(this.deathDurations, new EnemyAnimListener(this));
      } else if (this.armed) {
         // The enemy survived a hit while armed. invulnerable blocks further damage until
         // StopListener clears it after the two-step flash has repeated 5 times.
         this.invulnerable = true;
         // Each step takes 0.1 and runs between 1 and 0, so one pass takes 0.2 and five repeats
         // span 1.0.
         org.andengine.c.a.h[] flashSequence = new org.andengine.c.a.h[]{new org.andengine.c.a.a_2(0.1F, 1.0F, 0.0F), new org.andengine.c.a.a_2(0.1F, 0.0F, 1.0F)};
         this.a(new org.andengine.c.a.j(new org.andengine.c.a.u(flashSequence), 5, new StopListener(this)));
      }

   }
}

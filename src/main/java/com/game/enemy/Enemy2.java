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
public abstract class Enemy2 extends Enemy {
   int type;
   private boolean armed;
   PlayerSprite player3;
   Random random3 = new Random();
   int direction;
   boolean blocked2;
   boolean canJump = true;
   private long[] deathDurations;
   private GameScene stage;
   long[] frameDurations;

   public Enemy2(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 boundShape, int type, PlayerSprite player, GameScene stage) {
      super(pX, pY, region, vbo, 5, physicsWorld, bodyType, fixtureDef, boundShape);
      this.direction = 1;
      this.blocked2 = false;
      this.stage = stage;
      this.player3 = player;
      this.type = type;
      this.armed = true;
      this.ah();
      // Types 2 and 4 are drawn at 1.2x, types 7 and 8 at 0.8x, and the rest at 1x. The scale is
      // set before createBody2 reads the size.
      if (type != 2 && type != 4) {
         if (type == 7 || type == 8) {
            this.g(0.8F);
         }
      } else {
         this.g(1.2F);
      }

      this.createBody2(physicsWorld, fixtureDef);
      this.body.setUserData(new EnemyBodyData("enemy", this));
      // The body stays inactive, with no collisions, until spawn() turns it on.
      this.body.setActive(false);
      this.body.setFixedRotation(true);
   }

   public abstract void die();

   // Builds the collision polygon for the enemy type, in physics units (32 px per unit).
   private void createBody2(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
      // Half-extents in physics units. For example, a 64 x 80 px sprite gives scale 1.0 and scale2
      // 1.25, so hscale is -0.6, hscale2 0.6, vscale 0.75 and vscale2 -1.1.
      float scale = 0.5F * this.M() / 32.0F;
      float scale2 = 0.5F * this.O() / 32.0F;
      float vscale = 3.0F * scale2 / 5.0F;
      float vscale2 = -scale2 * 4.4F / 5.0F;
      float hscale = -scale * 3.0F / 5.0F;
      float hscale2 = scale * 3.0F / 5.0F;
      Vector2[] vertices;
      Log.e("aa", this.type + "");
      // Types 1 and 2 are 1.2x as wide and types 3 and 4 full width. Type 5 reaches twice as far
      // on the vscale2 side, type 6 is 0.9x on both y edges, and any other type is 0.8x wide.
      // Every shape lists its corners in the same order.
      if (this.type != 1 && this.type != 2) {
         if (this.type != 3 && this.type != 4) {
            if (this.type == 5) {
               vertices = new Vector2[]{new Vector2(hscale2, 2.0F * vscale2), new Vector2(hscale2, vscale), new Vector2(hscale, vscale), new Vector2(hscale, 2.0F * vscale2)};
            } else if (this.type == 6) {
               vertices = new Vector2[]{new Vector2(hscale2, 0.9F * vscale2), new Vector2(hscale2, 0.9F * vscale), new Vector2(hscale, 0.9F * vscale), new Vector2(hscale, 0.9F * vscale2)};
            } else {
               vertices = new Vector2[]{new Vector2(4.0F * hscale2 / 5.0F, 1.05F * vscale2), new Vector2(hscale2 * 4.0F / 5.0F, vscale * 0.7F), new Vector2(4.0F * hscale / 5.0F, vscale * 0.7F), new Vector2(hscale * 4.0F / 5.0F, 1.05F * vscale2)};
            }
         } else {
            vertices = new Vector2[]{new Vector2(hscale2, vscale2), new Vector2(hscale2, vscale * 0.7F), new Vector2(hscale, vscale * 0.7F), new Vector2(hscale, vscale2)};
         }
      } else {
         vertices = new Vector2[]{new Vector2(6.0F * hscale2 / 5.0F, vscale2), new Vector2(hscale2 * 6.0F / 5.0F, vscale * 0.7F), new Vector2(6.0F * hscale / 5.0F, vscale * 0.7F), new Vector2(hscale * 6.0F / 5.0F, vscale2)};
      }

      // This is always a static body. spawn() and dropItem() change the type later for types 5 and
      // 6.
      this.body = org.andengine.d.a.a.d.a(physicsWorld, this, vertices, BodyDef.BodyType.StaticBody, fixtureDef);
      physicsWorld.a(new org.andengine.d.a.a.b(this, this.body, true, false));
   }

   /**
    * Does nothing. The body this class uses is the one createBody2 builds in the constructor.
    */
   @Override
   public final void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
   }

   public abstract void die2();

   /**
    * Activates the body and swaps the layers. Per-type behaviour starts 0.8 s later through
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
      ResourceManager.getInstance().bossAppeared = true;
      // The old active layer must be reset before it is replaced, because after the assignment
      // gameScene no longer reaches it.
      ResourceManager.getInstance().gameScene.music.f();
      ResourceManager.getInstance().gameScene.music = ResourceManager.getInstance().bossMusic;
      ResourceManager.getInstance().bossMusic.k();
      this.a(new org.andengine.b.b.b.b(0.6F, new ClearStageCallback(this)));
      this.stage.bossActive = true;
      this.a(new org.andengine.b.b.b.b(0.8F, new EnemyBehavior(this)));
   }

   /**
    * Each hit costs a life unless dead is set. The flash sequence below uses dead as a short
    * window in which hits cost nothing.
    */
   @Override
   public final void dropItem() {
      super.dropItem();
      if (!this.dead) {
         this.loseLife();
      }

      // At zero or fewer lives, the per-type death animation plays, and EnemyAnimListener calls
      // die2() when it ends.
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
                     this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 150L, 150L, 150L, 150L, 2000L};
                  }
               } else {
                  // Types 5 and 6 become dynamic so the body falls under gravity while dying.
                  this.body.setType(BodyDef.BodyType.DynamicBody);
                  this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 150L, 150L, 2000L};
               }
            } else {
               // Any exception thrown while hiding walkerSprite is ignored.
               try {
                  ResourceManager.getInstance().boss2WalkSound.f();
               } catch (Exception ignored) {
               }

               this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 150L, 150L, 2000L};
            }
         } else {
            ResourceManager.getInstance().boss1WalkSound.f();
            this.deathDurations = new long[]{0L, 0L, 0L, 0L, 0L, 150L, 150L, 150L, 150L, 2000L};
         }

         this.markDefeated();
         // Horizontal motion stops, but the vertical velocity is kept.
         this.body.setLinearVelocity(0.0F, this.body.getLinearVelocity().y);
         this.Y();
         this.X();
         this.h(1.0F);
         this.stage.bossActive = true;
         this.ak();
         this.c(this.deathDurations, new EnemyAnimListener(this));
      } else if (this.armed) {
         // The enemy survived a hit while armed. dead blocks further damage until StopListener
         // clears it after the two-step flash has repeated 5 times.
         this.dead = true;
         org.andengine.c.a.h[] flashSequence = new org.andengine.c.a.h[]{new org.andengine.c.a.a_2(0.1F, 1.0F, 0.0F), new org.andengine.c.a.a_2(0.1F, 0.0F, 1.0F)};
         this.a(new org.andengine.c.a.j(new org.andengine.c.a.u(flashSequence), 5, new StopListener(this)));
      }

   }
}

/*
 * Configures a boss by its type when its timer fires. Every handled type sets lives and
 * frameDurations and passes the durations to enemy.a, and types 1 to 6 also point bossSound at a
 * type-specific sound. Types 1, 2 and 5 then just move left at a fixed x speed. Types 3 and 4 pair
 * an update handler with a repeating timer that share windingUp. Type 6 flies out and back along a
 * nine-point arc, and types 7 and 8 each add a repeating attack timer.
 */
package com.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.torberia.vshnw.texture.ResourceManager;

final class EnemyBehavior implements org.andengine.b.b.b.a_2 {
   final BossEnemy enemy;

   EnemyBehavior(BossEnemy enemy) {
      this.enemy = enemy;
   }

   @Override
   public final void a(org.andengine.b.b.b.b pTimerHandler) {
      org.andengine.c.a.r outwardPath;
      // A type outside 1 to 8 matches no case, which leaves lives, frameDurations and velocity
      // untouched.
      switch(this.enemy.type) {
      case 1:
         this.enemy.lives = 7;
         this.enemy.frameDurations = new long[]{100L, 100L, 100L, 100L, 100L};
         this.enemy.a(this.enemy.frameDurations);
         this.enemy.body.setLinearVelocity(new Vector2(-9.0F, 0.0F));
         // takeHit() stops bossSound on death, so it must point at this type's sound.
         ResourceManager.getInstance().bossSound = ResourceManager.getInstance().boss1WalkSound;
         if (ResourceManager.getInstance().boss1WalkSound != null) {
            // Only types 1, 2 and 5 call a(true) on their sound before e(); types 3 and 4 call e()
            // alone.
            ResourceManager.getInstance().boss1WalkSound.a(true);
            ResourceManager.getInstance().boss1WalkSound.e();
         }
         break;
      // Type 2 repeats type 1 but has 10 lives instead of 7 and x velocity -13 instead of -9.
      case 2:
         this.enemy.lives = 10;
         this.enemy.frameDurations = new long[]{100L, 100L, 100L, 100L, 100L};
         this.enemy.a(this.enemy.frameDurations);
         this.enemy.body.setLinearVelocity(new Vector2(-13.0F, 0.0F));
         ResourceManager.getInstance().bossSound = ResourceManager.getInstance().boss1WalkSound;
         if (ResourceManager.getInstance().boss1WalkSound != null) {
            ResourceManager.getInstance().boss1WalkSound.a(true);
            ResourceManager.getInstance().boss1WalkSound.e();
         }
         break;
      case 3:
         this.enemy.lives = 8;
         this.enemy.frameDurations = new long[]{80L, 80L, 80L, 80L};
         this.enemy.a(this.enemy.frameDurations);
         this.enemy.body.setLinearVelocity(new Vector2(-8.0F, 0.0F));
         ResourceManager.getInstance().bossSound = ResourceManager.getInstance().boss2WalkSound;
         if (ResourceManager.getInstance().boss2WalkSound != null) {
            ResourceManager.getInstance().boss2WalkSound.e();
         }

         // FrameUpdate and ChargeTimer both work through enemy.windingUp, so the update handler
         // leaves the wind-up frame alone until ChargeEnd clears the flag.
         this.enemy.a(new FrameUpdate(this));
         this.enemy.a(new org.andengine.b.b.b.b(1.5F, true, new ChargeTimer(this)));
         break;
      case 4:
         this.enemy.lives = 12;
         this.enemy.frameDurations = new long[]{80L, 80L, 80L, 80L};
         this.enemy.a(this.enemy.frameDurations);
         ResourceManager.getInstance().bossSound = ResourceManager.getInstance().boss2WalkSound;
         if (ResourceManager.getInstance().boss2WalkSound != null) {
            ResourceManager.getInstance().boss2WalkSound.e();
         }

         this.enemy.body.setLinearVelocity(new Vector2(-8.0F, 0.0F));
         // This is the same pairing as type 3, but with ApproachUpdate and ApproachTimer, 12
         // lives, and JumpCallback after the wind-up instead of ChargeEnd.
         this.enemy.a(new ApproachUpdate(this));
         this.enemy.a(new org.andengine.b.b.b.b(1.5F, true, new ApproachTimer(this)));
         break;
      case 5:
         this.enemy.lives = 8;
         ResourceManager.getInstance().bossSound = ResourceManager.getInstance().boss5Sound;
         if (ResourceManager.getInstance().boss5Sound != null) {
            ResourceManager.getInstance().boss5Sound.a(true);
            ResourceManager.getInstance().boss5Sound.e();
         }

         this.enemy.frameDurations = new long[]{60L, 60L, 60L, 60L, 60L};
         // Unlike the other fixed-speed types, type 5 keeps its current y velocity and replaces
         // only x with -8.
         this.enemy.body.setLinearVelocity(new Vector2(-8.0F, this.enemy.body.getLinearVelocity().y));
         this.enemy.a(this.enemy.frameDurations);
         break;
      case 6:
         this.enemy.lives = 8;
         this.enemy.frameDurations = new long[]{80L, 80L, 80L, 80L};
         ResourceManager.getInstance().bossSound = ResourceManager.getInstance().boss6AttackSound;
         // All nine points are offsets from these two values. For example, a start of (1000, 400)
         // puts the fifth point at (650, 50) and the last at (300, 400).
         float startX = this.enemy.K();
         float startY = this.enemy.L();
         // Arc out to the left; the return path is the same points in reverse order.
         outwardPath = new org.andengine.c.a.r(9);
         outwardPath.a(startX, startY);
         outwardPath.a(startX - 50.0F, startY - 100.0F);
         outwardPath.a(startX - 100.0F, startY - 200.0F);
         outwardPath.a(startX - 200.0F, startY - 300.0F);
         outwardPath.a(startX - 350.0F, startY - 350.0F);
         outwardPath.a(startX - 500.0F, startY - 300.0F);
         outwardPath.a(startX - 600.0F, startY - 200.0F);
         outwardPath.a(startX - 650.0F, startY - 100.0F);
         outwardPath.a(startX - 700.0F, startY);
         // The return path copies indices 8 down to 0, so it runs from startX - 700 back to the
         // start. The start index must stay equal to the count of points above minus one.
         org.andengine.c.a.r returnPath = new org.andengine.c.a.r(outwardPath.c());
         int i = 8;

         while(true) {
            if (i < 0) {
               // Two 4 s delays run in sequence. Each delay's listener starts its path:
               // outwardPath through PathFollowerLeft, returnPath through PathFollowerRight.
               org.andengine.c.a.c outwardDelay = new org.andengine.c.a.c(4.0F, new PathFollowerLeft(this, outwardPath));
               org.andengine.c.a.c returnDelay = new org.andengine.c.a.c(4.0F, new PathFollowerRight(this, returnPath));
               this.enemy.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.h[]{outwardDelay, returnDelay})));
               // TransformSync then writes K() and L() divided by 32 into the body transform on
               // each update until defeat, so a value of 640 becomes 20.
               this.enemy.a(new TransformSync(this));
               this.enemy.a(this.enemy.frameDurations);
               break;
            }

            returnPath.a(outwardPath.a()[i], outwardPath.b()[i]);
            --i;
         }
         break;
      case 7:
         this.enemy.frameDurations = new long[]{160L, 160L};
         this.enemy.a(this.enemy.frameDurations);
         this.enemy.lives = 8;
         // Type 7 leaves velocity unchanged and relies on ShootTimer, which calls attack() each
         // time it fires while player is alive.
         this.enemy.a(new org.andengine.b.b.b.b(1.5F, true, new ShootTimer(this)));
         break;
      case 8:
         this.enemy.frameDurations = new long[]{160L, 160L};
         this.enemy.a(this.enemy.frameDurations);
         this.enemy.lives = 10;
         // Type 8's SpawnTimer instead queues three attack() calls through 0.8 s delays on each
         // firing.
         this.enemy.a(new org.andengine.b.b.b.b(1.5F, true, new SpawnTimer(this)));
      }

   }
}

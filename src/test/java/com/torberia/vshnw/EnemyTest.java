/*
 * Checks enemies in real levels: fireballs and stomps kill them, a star-powered player kills on
 * touch, and every enemy type in the level maps is built where the map puts it. The last test
 * reads each tmx/lvN.tmx as text and matches its typed objects to entities found by walking the
 * scene tree. It then holds the d-pad right, polling every 20 ms, until each matched entity has
 * woken and moved. A fresh Play is launched for every level.
 */
package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.game.enemy.Enemy;
import com.torberia.vshnw.scene.GameScene;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: enemies. */
@RunWith(RobolectricTestRunner.class)
public class EnemyTest {
	@Test
	public void fireballKillsAndStompScoresAndBounces() {
		Play.prefs("levels").edit()
				.putString("points0", "100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;").putInt("playerState", 2).commit();
		final Play play = Play.launch();
		play.startLevel(1);
		final Enemy snail = DeathTest.firstEnemy();
		assertTrue("the snail woke and walks in", snail.isActive() && snail.K() < 800);
		for (int i = 0; i < 1000 && snail.K() - DeathTest.game().player.K() > 300; i++) play.idle(20);
		play.tap(980, 160);
		play.idle(200);
		assertTrue("a fire-form player's fireball kills the snail", snail.isDefeated());
		assertTrue(DeathTest.hud().contains("Score\n100"));

		// Level 9 (through pause and level select): the worm wakes at once, the falling block and the snowman wait.
		play.tap(80, 650);
		play.tap(800, 102);
		play.idle(1000);
		// The level 9 button is reached by three 150-wide steps across and one 150 step down from
		// 300,590.
		play.tap(300 + 3 * 150, 590 - 150);
		play.idle(3000);
		final GameScene game = DeathTest.game();
		final Enemy worm = DeathTest.firstEnemy();
		assertTrue(worm.isActive() && worm.K() < 1280);
		for (int i = 0; i < game.T(); i++) {
			if (game.c(i) instanceof Enemy && game.c(i) != worm) {
				assertFalse(((Enemy) game.c(i)).isActive());
			}
		}
		DeathTest.stompFirstEnemy(play);
		assertTrue(worm.isDefeated());
		assertFalse(game.player.dead);
		assertTrue("the stomp bounces the player", game.player.getBody().getLinearVelocity().y > 0);
		assertTrue(DeathTest.hud().contains("Score\n100"));
		assertEquals(128, game.player.K(), 1);
	}

	/** A player with the store's star runs into level 1's snail and kills it, scoring, unhurt. */
	@Test
	public void aStarPoweredPlayerKillsOnTouch() {
		Play.prefs("in_app_billing_prefs").edit().putBoolean("star", true).commit();
		final Play play = Play.launch();
		play.startLevel(1);
		final GameScene game = DeathTest.game();
		final Enemy snail = DeathTest.firstEnemy();
		assertTrue(game.player.isStarPowered());
		FinishTest.press(play, new float[] {300, 110});
		for (int i = 0; i < 300 && !snail.isDefeated(); i++) play.idle(20);
		assertTrue("the snail dies on touching the star player", snail.isDefeated());
		// The flip-out (Enemy.bounce) adds its 100 to the contact's 100; coins add no score.
		assertTrue(DeathTest.hud().contains("Score\n200"));
		assertFalse(game.player.dead);
		assertEquals(0, game.player.formType);
	}

	/** Entities of the enemy classes under e (saws and cacti sit in a layer), depth first. */
	private static void collect(final org.andengine.c.a_2 e, final List<org.andengine.c.a_2> out) {
		// Walks up the class chain so that subclasses of com.game.enemy classes count too; the
		// first match adds e once and stops the walk.
		for (Class<?> c = e.getClass(); c != null; c = c.getSuperclass()) {
			if (c.getName().startsWith("com.game.enemy.")) {
				out.add(e);
				break;
			}
		}
		// Recurses into every e.c(i), for i below e.T(), so entities nested in a layer are found
		// as well.
		for (int i = 0; i < e.T(); i++) collect((org.andengine.c.a_2) e.c(i), out);
	}

	/** Where it stands and how it is turned; the snowman, static by its class, throws: its frame counts too. */
	private static String pose(final org.andengine.c.a_2 e) {
		return e.K() + "," + e.L() + "," + e.Q() + (e.getClass().getSimpleName().equals("SnowmanEnemy") ? "," + ((org.andengine.c.e.i) e).ar() : "");
	}

	/**
	 * Levels 1-9 hold every type setupEnemy builds. Each level is played from its start with the d-pad (level 5's water
	 * area through the enter pipe, level 9's worm stomped first): each map object stands where its map puts it, asleep
	 * (unless the camera is near it at the start), wakes only when the camera is near and then moves.
	 */
	@Test
	public void everyEnemyTypeStandsWhereItsMapPutsItAndWakesAsTheCameraNearsAndMoves() throws Exception {
		Play.prefs("levels").edit().putString("points0", "100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;").commit();
		final TreeSet<String> met = new TreeSet<>();
		Play play = null;
		// Level 8 is skipped; the listed levels together yield every type in the final met check.
		for (final int n : new int[] {1, 2, 3, 4, 5, 6, 7, 9}) {
			if (play != null) play.controller.pause().stop();
			play = Play.launch();
			play.startLevel(n);
			final GameScene game = DeathTest.game();
			final List<org.andengine.c.a_2> all = new ArrayList<>();
			collect(game, all);
			// Only objects whose first property is type are matched, with x, y, width and height
			// in that order; group 5 is the type name.
			final Matcher m = Pattern.compile("<object x=\"(\\d+)\" y=\"(\\d+)\" width=\"(\\d+)\" height=\"(\\d+)\">\\s*<properties><property name=\"type\" value=\"(\\w+)\"")
					.matcher(new String(Files.readAllBytes(Paths.get("src/main/assets/tmx/lv" + n + ".tmx")), "UTF-8"));
			final List<org.andengine.c.a_2> asleep = new ArrayList<>();
			final List<String> start = new ArrayList<>(), type = new ArrayList<>();
			int objects = 0;
			while (m.find()) {
				objects++;
				// The x the map gives; the heights follow each class (chains hang from it, the fireball waits below).
				final String at = (Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f) + ",";
				met.add(m.group(5));
				for (final org.andengine.c.a_2 e : all) {
					if (pose(e).startsWith(at)) {
						asleep.add(e);
						start.add(pose(e));
						type.add("level " + n + " " + m.group(5));
						assertFalse(type.get(type.size() - 1), e instanceof Enemy && ((Enemy) e).isActive());
					}
				}
			}
			assertEquals("level " + n + ": each map object is built; those not at their spot woke at the start", objects, all.size());
			for (final org.andengine.c.a_2 e : all) {
				// An entity not matched to its spot must be within 704 of camera.m(), so only one
				// near the camera may have woken and moved at start.
				assertTrue("level " + n + " " + pose(e) + ": awake at the start only with the camera near it", asleep.contains(e) || e.K() - game.camera.m() < 704);
			}
			if (n == 9) DeathTest.stompFirstEnemy(play);
			final long down = SystemClock.uptimeMillis();
			play.send(MotionEvent.ACTION_DOWN, down, 300, 110);
			final boolean[] woke = new boolean[asleep.size()], moved = new boolean[asleep.size()];
			boolean dived = false;
			// left counts matched entities that have not yet moved; the loop stops when it reaches
			// 0 or after 1000 steps.
			for (int step = 0, left = asleep.size(); step < 1000 && left > 0; step++) {
				play.idle(20);
				if (n == 5 && moved[0] && !dived && game.player.K() > 620) {
					// The fish by the enter pipe is up: down the pipe into the water area.
					dived = true;
					play.send(MotionEvent.ACTION_UP, down, 300, 110);
					play.idle(500);
					FinishTest.tap(play, BonusAreaTest.DOWN);
				}
				left = 0;
				int sleeping = 0;
				for (int i = 0; i < asleep.size(); i++) {
					final org.andengine.c.a_2 e = asleep.get(i);
					// An Enemy counts as woken once isActive is true; any other entity counts once
					// its pose differs from its start.
					if (!woke[i] && (e instanceof Enemy ? ((Enemy) e).isActive() : !pose(e).equals(start.get(i)))) {
						woke[i] = true;
						assertTrue(type.get(i) + " wakes as the camera nears", e.K() - game.camera.m() < 1200 || Math.abs(e.K() - game.player.K()) < 128);
					}
					if (!woke[i]) sleeping++;
					moved[i] |= woke[i] && !pose(e).equals(start.get(i));
					if (!moved[i]) left++;
				}
				assertFalse("level " + n + ": the player lives until all moved", game.player.dead && left > 0);
				// Level 6's first pit starts at x 768.
				if (sleeping == 0 || n == 6 && game.player.K() > 680) play.send(MotionEvent.ACTION_UP, down, 300, 110);
			}
			for (int i = 0; i < asleep.size(); i++) assertTrue(type.get(i) + " woke and moved", moved[i]);
			play.idle(500);
			for (int i = 0; i < asleep.size(); i++) {
				if (type.get(i).endsWith("sea_bomb")) {
					// L() / 32 must equal the body's y within 0.01.
					assertEquals(type.get(i) + "'s body bobs with it", asleep.get(i).L() / 32, ((Enemy) asleep.get(i)).body.getPosition().y, 0.01);
				}
			}
		}
		// TreeSet keeps the types sorted, so the string lists every type met across the levels in
		// order.
		assertEquals("[bee, bird, cactus, chain, chain2, crab, fblock, ffish, fireball, frog, hedgehog, octopus, saw, sea_bomb, sea_fish, snail, snowman, spider, spider_white, turtle, vbird, worm]", met.toString());
	}
}

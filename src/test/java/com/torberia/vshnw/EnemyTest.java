package com.torberia.vshnw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.enemy.Enemy;
import com.torberia.vshnw.scene.GameScene;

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
		assertTrue("the stomp bounces the player", game.player.getBody().getLinearVelocity().b > 0);
		assertTrue(DeathTest.hud().contains("Score\n100"));
		assertEquals(128, game.player.K(), 1);
	}
}

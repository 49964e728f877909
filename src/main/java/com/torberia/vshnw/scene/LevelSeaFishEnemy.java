/*
 * SeaFishEnemy bound to a GameScene. update() first resolves player contact through
 * GameScene.checkEnemyCollision, passing the flag false. It then tests each fireball in
 * game.fireballs against this enemy. The hit field carries the last collision outcome from one
 * update to the next.
 */
package com.torberia.vshnw.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.enemy.SeaFishEnemy;

final class LevelSeaFishEnemy extends SeaFishEnemy {
	final GameScene game;
	/**
	 * Starts false, so the first collision check sees no prior contact.
	 */
	boolean hit = false;

	LevelSeaFishEnemy(GameScene game, float x, float y, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(x, y, texture, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera);
		this.game = game;
	}

	public final void update() {
		// hit is passed back into checkEnemyCollision. Both death outcomes set it and a frame with no
		// collision clears it.
		switch (GameScene.checkEnemyCollision(game, game.player, this, hit,false)) {
		case PLAYER_DIE:
			hit = true;
			break;
		case ENEMY_DIE:
			hit = true;
			break;
		case NO_COLLISION:
			hit = false;
			break;
		// Any other result leaves hit as it was.
		default:
			break;
		}
		// Each active fireball touching a block not yet defeated sets hitDirection to player K() minus
		// this K(), calls takeHit() and explode(). isDefeated is rechecked for every fireball.
		for (int i = 0; i < game.fireballs.size(); i++) {
			if (!isDefeated() && game.fireballs.get(i).body.isActive()) {
				if (a(game.fireballs.get(i))) {
					// A player K() of 80 and this K() of 100 give -20, so the sign says whose K()
					// is larger.
					hitDirection = (int) (game.player.K() - K());
					takeHit();
					game.fireballs.get(i).explode();
				}
			}
		}
	}
}

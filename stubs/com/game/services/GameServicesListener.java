// Stand-in for the game-services SDK's reward callback; no stand-in ever calls it.
package com.game.services;

public interface GameServicesListener {
	void onReward();
}

/*
 * Timer callback that plays the coin sound through the owner's game resources.
 */
package com.torberia.vshnw.scene;

final class CoinCollectCallback implements org.andengine.b.b.b.a_2 {

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        // The sound may be null, and then the tick stays silent.
        if (owner.game.resources.coinSound != null) {
            owner.game.resources.coinSound.e();
        }
    }

    final HiddenBlock owner;

    CoinCollectCallback(HiddenBlock owner)
    {
        this.owner = owner;
    }


}

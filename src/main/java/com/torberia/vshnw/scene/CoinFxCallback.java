package com.torberia.vshnw.scene;

/**
 * Runs after the 0.1-second timer and plays coinSound only when it is not null.
 */
final class CoinFxCallback implements org.andengine.b.b.b.a_2 {
    final DestroyableBlock block;

    CoinFxCallback(DestroyableBlock block) {
        this.block = block;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        if (this.block.level.resources.coinSound != null) {
            this.block.level.resources.coinSound.e();
        }
    }
}

package com.torberia.vshnw.scene;

final class ResetFlagCallback implements org.andengine.b.b.b.a_2 {
    final DestroyableBlock item;

    ResetFlagCallback(DestroyableBlock itemPickup) {
        this.item = itemPickup;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        // After this, the next coin bump pays the last coin and spends the block.
        this.item.coinBonus = false;
    }
}

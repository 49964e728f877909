/*
 * When the two-argument modifier callback fires, the hurry-up text gets a 5-second modifier
 * running from 1.0 to 0.0.
 */
package com.torberia.vshnw.scene;

import org.andengine.c.f.b_2;

final class HurryUpFadeListener implements org.andengine.c.a.i {

    final TimerTick owner;
    private final b_2 text;
    @Override
    public final void a(final org.andengine.g.g.g modifier, final Object item) {
        text.a(new org.andengine.c.a.a_2(5.0f, 1.0f, 0.0f));

    }

    /**
     * The one-argument callback is left empty.
     */
    @Override
    public final void a(final Object item) {

    }

    HurryUpFadeListener(TimerTick owner, b_2 text)
    {
        this.owner = owner;
        this.text = text;
    }
}

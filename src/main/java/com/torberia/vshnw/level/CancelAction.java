/*
 * Runnable that CancelButton posts when the button is released. When run, it calls d(owner.owner)
 * on the scene it was given, then c(0f) on the ChoiceMenu's own parentScene.
 */
package com.torberia.vshnw.level;

final class CancelAction implements Runnable {

    final CancelButton owner;
    private final org.andengine.c.c.e parentScene;

    CancelAction(final CancelButton owner, org.andengine.c.c.e pScene) {
        this.owner = owner;
        this.parentScene = pScene;
    }

    @Override
    public void run() {
        // owner.owner is the ChoiceMenu, and its parentScene is the third ChoiceMenu constructor
        // argument.
        parentScene.d(owner.owner);
        owner.owner.parentScene.c(0f);
    }
}

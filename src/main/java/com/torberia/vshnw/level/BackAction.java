package com.torberia.vshnw.level;

/*	Posted when the backButton is released; hands the settings' parent scene to the scene.*/
final class BackAction implements Runnable {

    final BackButton owner;
    private final org.andengine.c.c.e parentScene;

    BackAction(final BackButton owner, org.andengine.c.c.e pScene) {
        this.owner = owner;
        this.parentScene = pScene;
    }

    @Override
    public void run() {
        // Two hops, because BackButton.owner is the SoundSettingsScene whose parentScene is passed
        // on.
        parentScene.a((org.andengine.c.c.e) owner.owner.parentScene);
    }
}

/*
 * Posted to the UI thread by MenuScene.init when resources.gameOver is set; it shows an alert with
 * a fixed coins message whose OK button is handled by DismissDialogListener.
 */
package com.torberia.vshnw.scene;

import android.app.AlertDialog;

final class UnlockDialogRunnable implements Runnable {
    final MenuScene menuScene;

    UnlockDialogRunnable(MenuScene scene) {
        menuScene = scene;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(menuScene.resources.activity);
        builder.setTitle("Congrats!").setMessage("You\'ve unlocked 1000 additional coins thanks to AppGratis").setPositiveButton("OK", new DismissDialogListener(this));
        builder.show();
    }
}

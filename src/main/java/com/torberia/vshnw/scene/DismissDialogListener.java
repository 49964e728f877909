/*
 * Handles the OK button of the dialog that UnlockDialogRunnable builds.
 */
package com.torberia.vshnw.scene;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final UnlockDialogRunnable unlockDialogRunnable;

    DismissDialogListener(UnlockDialogRunnable unlockDialogRunnable) {
        this.unlockDialogRunnable = unlockDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is closed through cancel(), so any cancel handling on it runs too.
        dialogInterface.cancel();
    }
}

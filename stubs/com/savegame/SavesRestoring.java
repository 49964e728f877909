// Stand-in for the save-restoring SDK: there is no saved game to restore here, so it restores nothing.
package com.savegame;

import android.content.Context;

public final class SavesRestoring {
	private SavesRestoring() {
	}

	public static void DoSmth(Context context) {
	}
}

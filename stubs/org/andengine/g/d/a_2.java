// Stand-in for the engine's Debug log (obfuscated org.andengine.g.d.a_2): logs a throwable.
package org.andengine.g.d;

public final class a_2 {
	private a_2() {
	}

	public static void a(Throwable pThrowable) {
		android.util.Log.e("Engine", "Exception", pThrowable);
	}
}

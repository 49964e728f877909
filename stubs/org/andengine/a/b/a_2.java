// Stand-in for the engine's Sound (obfuscated org.andengine.a.b.a_2): a sound effect's state (playing or paused,
// looping) under the manager's master volume. No audio device: nothing is heard.
package org.andengine.a.b;

public class a_2 {
	private final SoundManager manager;
	/**
	 * An effect that does not loop stays playing until f(); SoundPool would finish it.
	 */
	private boolean playing, looping;

	private final String file;

	a_2(SoundManager pManager, String pFile) {
		this.manager = pManager;
		this.file = pFile;
	}

	public String toString() { return "Sound " + file; }

	public void a(boolean pLooping) { this.looping = pLooping; }

	/** Plays. */
	public void e() { playing = true; }

	/** Pauses. */
	public void f() { playing = false; }

	/** Resumes. */
	public void g() { playing = true; }

	/** Whether it is playing and could be heard (master volume above 0). */
	public boolean engineAudible() { return playing && manager.engineMasterVolume() > 0; }
}

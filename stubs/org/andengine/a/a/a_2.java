// Stand-in for the engine's Music (obfuscated org.andengine.a.a.a_2): a track's state (playing, paused, looping, its
// position rewound) and its volume under the manager's master volume. No audio device: nothing is heard.
package org.andengine.a.a;

public class a_2 {
	private final MusicManager manager;
	private boolean playing, looping, rewound = true;
	private float volume = 1;

	private final String file;

	a_2(MusicManager pManager, String pFile) {
		this.manager = pManager;
		this.file = pFile;
	}

	public String toString() { return "Music " + file; }

	public void a(boolean pLooping) { this.looping = pLooping; }

	/** Plays. */
	public void e() {
		// Stays playing until f(), even without looping; a real track that does not loop stops at
		// its end.
		playing = true;
		rewound = false;
	}

	/** Pauses. */
	public void f() { playing = false; }

	/** Resumes. */
	public void g() {
		playing = true;
		rewound = false;
	}

	/** Rewinds to the start. */
	public void k() { rewound = true; }

	/** Whether it is playing. */
	public boolean l() { return playing; }

	public float engineVolume() { return volume * manager.engineMasterVolume(); }
}

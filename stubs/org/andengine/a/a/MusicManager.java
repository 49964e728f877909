// Stand-in for the engine's music manager (returned by the engine's i()): the master volume of all music.
package org.andengine.a.a;

public class MusicManager {
	private float masterVolume = 1;

	/** Sets the master volume (0..1). */
	public void a(float pVolume) { this.masterVolume = pVolume; }

	public float engineMasterVolume() { return masterVolume; }
}

// Stand-in for the engine's sound manager (returned by the engine's h()): the master volume of all sound effects.
package org.andengine.a.b;

public class SoundManager {
	private float masterVolume = 1;

	/** Sets the master volume (0..1). */
	public void a(float pVolume) { this.masterVolume = pVolume; }

	public float engineMasterVolume() { return masterVolume; }
}

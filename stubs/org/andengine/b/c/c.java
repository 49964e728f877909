// Stand-in for the engine's EngineOptions (obfuscated org.andengine.b.c.c): orientation, resolution policy, camera,
// wake lock and sub-options.
package org.andengine.b.c;

public class c {
	private final f orientation;
	private final org.andengine.b.a.b camera;
	private i wakeLock;
	private final OptionGroup touchOptions = new OptionGroup(), audioOptions = new OptionGroup(), renderOptions = new OptionGroup();

	/**
	 * The resolution policy argument is ignored and never stored in this stub, whereas AndEngine's
	 * EngineOptions keeps it for the engine to use when sizing its view.
	 */
	public c(f pOrientation, org.andengine.b.c.a.b pResolutionPolicy, org.andengine.b.a.b pCamera) {
		this.orientation = pOrientation;
		this.camera = pCamera;
	}

	public void a(i pWakeLock) { this.wakeLock = pWakeLock; }
	public OptionGroup c() { return touchOptions; }
	public OptionGroup d() { return audioOptions; }
	public OptionGroup e() { return renderOptions; }

	public org.andengine.b.a.b engineCamera() { return camera; }
	public f engineOrientation() { return orientation; }
	public i engineWakeLock() { return wakeLock; }
}

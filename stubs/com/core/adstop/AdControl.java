// Stand-in for the ad-control SDK: there are no ads to tear down.
package com.core.adstop;

public final class AdControl {
	private AdControl() {
	}

	public static void DestroyAd() {
	}
}

// Stand-in for the ads SDK (c: exit/more, d: rewarded video, e: interstitial, f: offerwall set-up): shows nothing, never rewards.
package com.c.a;

public final class b {
	private b() {
	}

	public static void c() {
	}

	public static void d() {
	}

	public static void e() {
	}

	public static void f() {
	}
}

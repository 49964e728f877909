// Stand-in for the in-app billing SDK: every purchase stays unpaid, so no reward follows.
package com.b.a;

public final class b {
	private b() {
	}

	public static void a(String productId) {
	}
}

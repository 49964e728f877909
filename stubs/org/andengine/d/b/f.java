// Stand-in for the engine's TMX object group: its name and its objects in file order.
package org.andengine.d.b;

import java.util.ArrayList;

public class f {
	private final String name;
	private final ArrayList<e> objects = new ArrayList<e>();

	/**
	 * Group properties are not read here.
	 */
	f(String name) {
		this.name = name;
	}

	public String a() {
		return this.name;
	}

	public ArrayList<e> b() {
		return this.objects;
	}
}

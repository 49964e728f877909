// Stand-in for the engine's TMX property: a() is the property's value.
package org.andengine.d.b;

public class h {
	/**
	 * Holds no name, unlike the engine's TMX property, which keeps a name with its value.
	 */
	private final String value;

	h(String value) {
		this.value = value;
	}

	public String a() {
		return this.value;
	}
}

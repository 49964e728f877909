// Stand-in for the engine's TMX load exception: thrown by the TMX loader when a map cannot be read.
package org.andengine.d.b.a.a;

public class b extends Exception {
	public b(String message, Throwable cause) {
		super(message, cause);
	}
}

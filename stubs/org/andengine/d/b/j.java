// Stand-in for the engine's TMX properties: the properties of a map object or tile, in file order.
package org.andengine.d.b;

import java.util.ArrayList;

public class j extends ArrayList<h> {
}

// Stand-in for the engine's TMX tile-property listener: the loader calls it for each map tile whose tileset entry carries
// properties (column and row counted from the map's top-left); by default it does nothing with them.
package org.andengine.d.b;

public interface d {
	default void a(o map, int column, int row, j tileProperties) {
	}
}

// Stand-in for the engine's vertex-buffer-object manager (obfuscated org.andengine.opengl.d.e): handed to every shape;
// with no renderer it holds nothing.
package org.andengine.opengl.d;

public class e {
}

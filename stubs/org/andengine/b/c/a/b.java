// Stand-in for the engine's fill-the-screen resolution policy (obfuscated org.andengine.b.c.a.b): the camera's view is
// stretched over the whole engine view.
package org.andengine.b.c.a;

public class b {
}

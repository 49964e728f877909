// Stand-in for the engine's modifier interface (obfuscated org.andengine.g.g.g): the type listeners receive.
package org.andengine.g.g;

public interface g {
}

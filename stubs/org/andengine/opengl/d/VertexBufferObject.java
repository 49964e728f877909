// Stand-in for the engine's vertex buffer object (a shape's, returned by j_()): knows its manager.
package org.andengine.opengl.d;

public class VertexBufferObject {
	private final e manager;

	public VertexBufferObject(e pManager) {
		this.manager = pManager;
	}

	public e g() { return manager; }
}

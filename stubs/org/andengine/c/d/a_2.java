// Stand-in for the engine's rectangular shape (obfuscated org.andengine.c.d.a_2): an entity with a size, usable as a
// touch area, with a bounds collision test and an off-camera test.
package org.andengine.c.d;

public abstract class a_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d {
	private final org.andengine.opengl.d.VertexBufferObject vertexBufferObject;

	public a_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY);
		engineSetSize(pWidth, pHeight);
		this.vertexBufferObject = new org.andengine.opengl.d.VertexBufferObject(pVertexBufferObjectManager);
	}

	/** Width with the scale applied. */
	public float N() { return M() * engineScaleX(); }

	/** Height with the scale applied. */
	public float P() { return O() * R(); }

	public org.andengine.opengl.d.VertexBufferObject j_() { return vertexBufferObject; }

	/** The touch hook; not handled unless a subclass handles it. */
	public boolean a(org.andengine.e.b.a_2 pTouchEvent, float pLocalX, float pLocalY) {
		return false;
	}

	/** Whether this shape's bounds (in scene coordinates) overlap the other entity's. */
	public boolean a(org.andengine.c.c_2 pOther) {
		float[] mine = engineSceneBounds();
		float[] other = ((org.andengine.c.a_2) pOther).engineSceneBounds();
		// Only axis-aligned scene bounds are compared here; AndEngine's collidesWith tests the
		// shapes' actual, possibly rotated, outlines.
		return mine[0] <= other[2] && other[0] <= mine[2] && mine[1] <= other[3] && other[1] <= mine[3];
	}

	/** Whether the shape lies wholly outside what the camera shows. */
	public boolean a(org.andengine.b.a.b pCamera) {
		float[] bounds = engineSceneBounds();
		float left = pCamera.m() - pCamera.i() / 2, bottom = pCamera.n() - pCamera.j() / 2;
		return bounds[2] < left || bounds[0] > left + pCamera.i() || bounds[3] < bottom || bounds[1] > bottom + pCamera.j();
	}

	/** Draws the shape once; there is no renderer, so only the draw hook runs. */
	public void a(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
		b(pGLState, pCamera);
	}
}

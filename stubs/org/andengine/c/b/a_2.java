// Stand-in for the engine's Line (obfuscated org.andengine.c.b.a_2): an entity between two points (its position is
// the midpoint, its size the span); it collides with an entity whose bounds the segment crosses.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 {
	private final float lineWidth;
	private float x1, y1, x2, y2;

	public a_2(float pX1, float pY1, float pX2, float pY2, float pLineWidth, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this.lineWidth = pLineWidth;
		a(pX1, pY1, pX2, pY2);
	}

	/** Sets both end points. */
	public void a(float pX1, float pY1, float pX2, float pY2) {
		this.x1 = pX1;
		this.y1 = pY1;
		this.x2 = pX2;
		this.y2 = pY2;
		c((pX1 + pX2) / 2, (pY1 + pY2) / 2);
		engineSetSize(Math.abs(pX2 - pX1), Math.abs(pY2 - pY1));
	}

	/** Whether the segment (in scene coordinates) crosses the other entity's bounds. */
	public boolean a(org.andengine.c.c_2 pOther) {
		org.andengine.c.a_2 parent = engineParent();
		float[] start = parent == null ? new float[] { x1, y1 } : parent.engineToScene(x1, y1);
		float[] end = parent == null ? new float[] { x2, y2 } : parent.engineToScene(x2, y2);
		float[] bounds = ((org.andengine.c.a_2) pOther).engineSceneBounds();
		// clip the segment against the box, one axis at a time
		float from = 0, to = 1;
		float[] origin = start, delta = { end[0] - start[0], end[1] - start[1] };
		for (int axis = 0; axis < 2; axis++) {
			float min = bounds[axis], max = bounds[axis + 2];
			if (delta[axis] == 0) {
				if (origin[axis] < min || origin[axis] > max) {
					return false;
				}
			} else {
				float t1 = (min - origin[axis]) / delta[axis], t2 = (max - origin[axis]) / delta[axis];
				from = Math.max(from, Math.min(t1, t2));
				to = Math.min(to, Math.max(t1, t2));
				if (from > to) {
					return false;
				}
			}
		}
		return true;
	}
}

// Stand-in for the engine's ease-function type (the type of org.andengine.g.g.a.a_2/b/d): maps linear progress 0..1
// to eased progress.
package org.andengine.g.g.a;

public interface EaseFunction {
	float engineEase(float pProgress);
}

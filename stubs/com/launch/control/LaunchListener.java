// Stand-in for the launch-gate SDK's callback.
package com.launch.control;

public interface LaunchListener {
	void onComplete();
}

// Stand-in for the launch-gate SDK: it shows nothing and, once started, completes by posting onComplete() to the main looper.
package com.launch.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class LaunchControl {
	private static Activity activity;
	private static String code;
	private static LaunchListener listener;

	private LaunchControl() {
	}

	public static void setActivity(Activity activity) {
		LaunchControl.activity = activity;
	}

	public static void setCode(String code) {
		LaunchControl.code = code;
	}

	public static void setListener(LaunchListener listener) {
		LaunchControl.listener = listener;
	}

	public static void start() {
		final LaunchListener target = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (target != null) {
					target.onComplete();
				}
			}
		});
	}
}

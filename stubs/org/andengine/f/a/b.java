// Stand-in for the engine's base game activity (obfuscated org.andengine.f.a.b): in onCreate it asks the subclass for
// the engine options (g()), the engine (a(options), kept in i_2) and the content view (h()); then it runs the
// create-resources, create-scene and populate-scene steps, each started by the previous step's callback, makes the
// created scene the engine's, and runs the engine while the activity is resumed.
package org.andengine.f.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class b extends Activity {
	public org.andengine.b.a_2 i_2;
	public org.andengine.opengl.e.i j;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.TextureManager textureManager = new org.andengine.opengl.c.TextureManager();
	private final org.andengine.opengl.a.FontManager fontManager = new org.andengine.opengl.a.FontManager();
	private boolean gameCreated, resumed;

	public b() {
	}

	public abstract org.andengine.b.c.c g();

	public abstract org.andengine.b.a_2 a(org.andengine.b.c.c pEngineOptions);

	public abstract void a(org.andengine.f.b pCallback);

	public abstract void a(org.andengine.f.c pCallback);

	public abstract void a(org.andengine.f.d pCallback);

	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		org.andengine.b.c.c options = g();
		if (options.engineOrientation() == org.andengine.b.c.f.LANDSCAPE_FIXED) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		if (options.engineWakeLock() == org.andengine.b.c.i.SCREEN_ON) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		this.i_2 = a(options);
		h();
		// The game is created from a post to the main thread, not when the GL surface is first
		// created as in the engine's activity, so all three create steps run on the UI thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				createGame();
			}
		});
	}

	/** Create resources, then the scene, then populate it; then the engine runs. */
	private void createGame() {
		a(new org.andengine.f.b() {
			public void a() {
				b.this.a(new org.andengine.f.c() {
					public void a(org.andengine.c.c.e pScene) {
						i_2.a(pScene);
						b.this.a(new org.andengine.f.d() {
							public void a() {
								gameCreated = true;
								if (resumed) {
									i_2.engineStart();
								}
							}
						});
					}
				});
			}
		});
	}

	/** Content view: the engine's view filling the window. */
	protected void h() {
		this.j = new org.andengine.opengl.e.i(this);
		this.j.a(i_2, this);
		setContentView(j, j());
	}

	protected void onResume() {
		super.onResume();
		resumed = true;
		if (gameCreated) {
			i_2.engineStart();
		}
	}

	protected void onPause() {
		super.onPause();
		resumed = false;
		if (i_2 != null) {
			i_2.engineStop();
		}
	}

	protected void onDestroy() {
		// Only stops the engine, whereas the engine's activity also destroys the engine and its
		// resources here.
		if (i_2 != null) {
			i_2.engineStop();
		}
		super.onDestroy();
	}

	public org.andengine.opengl.d.e n() { return vertexBufferObjectManager; }
	public org.andengine.opengl.c.TextureManager o() { return textureManager; }
	public org.andengine.opengl.a.FontManager p() { return fontManager; }

	/** Layout of the engine's view: the whole window, centred. */
	protected static FrameLayout.LayoutParams j() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}

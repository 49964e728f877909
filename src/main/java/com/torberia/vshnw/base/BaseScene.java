package com.torberia.vshnw.base;

import android.app.Activity;
import android.view.KeyEvent;

import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.texture.SceneType;

import org.andengine.c.c.e;

/**
 * BaseScene.java
 *
 *  <p/>
 * Parent class for all Scenes within the game.
 *
 */
public abstract class BaseScene extends e {

	/*Instance of the ResourceManager singleton class*/
	public ResourceManager resources = ResourceManager.getInstance();

	/*All Scenes are displayed by the engine.*/
	public org.andengine.b.a_2 engine = resources.engine;

	/*Resources can be accessed within the Activity.  E.g. to instantiate a dialog box.*/
	protected Activity activity = resources.activity;

	/*Vertex buffer object manager passed to the entities of the scene.*/
	public org.andengine.opengl.d.e vertexBufferObjectManager = resources.vertexBufferObjectManager;

	/*The camera of the game.*/
	public org.andengine.b.a.a_2 camera = resources.camera;

	/**
	 * Both constructors call the abstract init() before the subclass's own field initializers run,
	 * so init() must not depend on fields the subclass initializes itself.
	 */
	public BaseScene() {
		init();
	}

	/**
	 * The flag argument is ignored, so this constructor behaves like the no-argument one.
	 */
	public BaseScene(byte flag) {
		init();
	}

	/**
	 * Init method used to instantiate objects most commonly used within each respective
	 * Scene implementation.
	 */
	public abstract void init();

	/**
	 * Used to execute Scene specific behaviour when a key is pressed within the game.
	 * @param keyCode Key code for the pressed button.
	 * @param event The key event.
	 * @return Boolean determining whether key event has been handled.
	 */
	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	/**
	 * Used to load the resources of the Scene.
	 */
	public abstract void loadResources();

	/**
	 * Used to set up the Scene.
	 * @return Scene type displayed.
	 */
	public abstract SceneType createScene();

	/**
	 * Used to unload the Scene when the user moves to another one.
	 */
	public abstract void unloadScene();
}

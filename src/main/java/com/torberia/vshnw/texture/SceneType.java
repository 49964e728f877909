/*
 * Kinds of scene; setScene stores whichever one createScene returns.
 */
package com.torberia.vshnw.texture;

public enum SceneType {
    SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_LOADING, SCENE_LEVELSELECT
}

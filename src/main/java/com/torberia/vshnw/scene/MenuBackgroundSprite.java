/*
 * Menu background sprite placed at 600, 352 with size 1200 by 704, exactly half the size on each
 * axis.
 */
package com.torberia.vshnw.scene;

final class MenuBackgroundSprite extends org.andengine.c.e.h {
    final MenuScene menuScene;

    MenuBackgroundSprite(MenuScene scene, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e textureBuffer) {
        super(600f, 352f, 1200f, 704f, textureRegion, textureBuffer);
        menuScene = scene;
    }

    @Override
    protected final void b(org.andengine.opengl.util.e GLState, org.andengine.b.a.b camera) {
        super.b(GLState, camera);
        // GLState.d() comes after the inherited b(...), so it runs once the base drawing step is
        // done.
        GLState.d();
    }
}

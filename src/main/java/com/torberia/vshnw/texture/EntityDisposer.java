package com.torberia.vshnw.texture;

import org.andengine.c.c_2;

/**
 * Processes each child index, then the scene itself. Every failure is ignored, so the remaining
 * steps still run.
 */
final class EntityDisposer implements Runnable {
    
	private final org.andengine.c.c.e entityScene;

        final ResourceManager resources;
        
	EntityDisposer(ResourceManager pResources,
                final org.andengine.c.c.e entityScene) {
	this.resources = pResources;
		this.entityScene = entityScene;
	}
        

	@Override
	public final void run() {
		try {
			// From the last child down, so a detach shifts no child still to come. Any exception
			// from the count ends the loop and moves on to the scene calls.
			for (int i = this.entityScene.T() - 1; i >= 0; i--) {
				try {
					c_2 e = this.entityScene
							.c(i);
					e.U();
					e.ac();
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
		}

		try {
			this.entityScene.q();
			this.entityScene.m_();
			this.entityScene.Y();
			this.entityScene.X();
			this.entityScene.V();
			this.entityScene.U();
			this.entityScene.n_();
			this.entityScene.ac();
			System.gc();
		} catch (Exception e) {
		}
	}
}

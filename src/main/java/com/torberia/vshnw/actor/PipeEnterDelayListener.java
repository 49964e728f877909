/*
 * Timer callback that completes a pipe entry for PipeEnterListener. It works on the player reached
 * through owner.owner. It calls c(true) on the fade overlay, stores and stops the current track,
 * and picks a bonus track from level.bonusType. It makes the body dynamic, resets the camera
 * bounds and places the body at spawnX. It then brings the player to the front, clears leaving,
 * starts the fall animation and ends invulnerability last.
 */
package com.torberia.vshnw.actor;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.torberia.vshnw.scene.GameScene;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.b.b.b.b;

/**
 * Switches the music for the level's theme, moves the camera and places the player's body at the spawn point.
 */
final class PipeEnterDelayListener implements org.andengine.b.b.b.a_2 {
	
	//Fields
	
	final PipeEnterListener owner;
	private final GameScene level;
    private final float startX;
    private final float cameraMaxX;
    private final float spawnX;
    
    //Constructor
    
    PipeEnterDelayListener(PipeEnterListener owner, GameScene level, float startX, float cameraMaxX, float spawnX) {
    	this.owner = owner;
		this.level = level;
		this.startX = startX;
        this.cameraMaxX = cameraMaxX;
        this.spawnX = spawnX;
	}
	
	//Implemented method(s)

	@Override
	public final void a(b pModifier) {
		ResourceManager.getInstance().gameScene.fadeOverlay.c(true);
        
        // The outgoing track is kept in resumeMusic so PipeExitListener can put it back.
        owner.owner.resumeMusic = ResourceManager.getInstance().gameScene.music;
    	
        if (ResourceManager.getInstance().gameScene.music != null) {
    		ResourceManager.getInstance().gameScene.music.f();
		}
    	
        // Themes other than 0 and 2 keep the current track.
        if (level.bonusType == 0) {ResourceManager.getInstance().gameScene.music = ResourceManager.getInstance().undergroundBonusMusic;}
        else if (level.bonusType == 2) {ResourceManager.getInstance().gameScene.music = ResourceManager.getInstance().waterBonusMusic;}
    	
        if (ResourceManager.getInstance().gameScene.music != null) {
    		ResourceManager.getInstance().gameScene.music.k();
    	}
    	
        // A dead player still gets the track swapped and k() called, but not e().
        if (owner.owner.dead == false && ResourceManager.getInstance().gameScene.music != null) {
    		ResourceManager.getInstance().gameScene.music.e();
    	}
        
        // The body is made dynamic here, before being placed at the spawn point.
        owner.owner.body.setType(BodyType.DynamicBody);
        Log.e("", startX + " " + cameraMaxX);
        // The camera's left bound is offset 64 from startX.
        owner.owner.camera.a(startX + 64, cameraMaxX, owner.owner.camera.d());
        Log.e("aa", "" + spawnX);
        // y is fixed at 750 pixels, so 750 / 32 = 23.4375 body units.
        owner.owner.body.setTransform(spawnX / 32F, 750F / 32F, 0);
        level.drawPlayerInFront();
        
        owner.owner.leaving = false;
        
        // Both branches fall; only the non-swimming case first forces groundContacts to 1.
        if (owner.owner.swimming) {
        	owner.owner.playFallAnimation();
        } else {
        	owner.owner.groundContacts = 1;
        	owner.owner.playFallAnimation();
        }
        // Invulnerability is cleared only after the body, camera, draw order and animation are set
        // up.
        owner.owner.setInvulnerable(false);
	}
}

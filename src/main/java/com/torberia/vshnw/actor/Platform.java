/*
 * Moves a Box2D-backed platform sprite in a zigzag once it comes near the camera. The body gets
 * velocity (6, 6), and each time L() enters the next stepHeight band, the horizontal velocity
 * flips and the body snaps between startX and startX+stepHeight. After four bands the vertical
 * velocity also flips and the path retraces to baseY, where the cycle restarts. phase tracks the
 * eight steps, and subclasses add per-frame work through onPlatformUpdate.
 */
package com.torberia.vshnw.actor;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.torberia.vshnw.texture.ResourceManager;

import org.andengine.d.a.a.b;

public abstract class Platform extends org.andengine.c.e.a_2{
	float width=200,stepHeight=130;
	public abstract void onPlatformUpdate();
	private  int index=-1;//当前平台编号
	private  int stage=1;
	//当前阶段
	int phase=0;
	private BodyDef.BodyType bodyType;
	private org.andengine.b.a.a_2 camera;
	/**
	 * Latches after the camera check passes, so the start velocity is applied a single time.
	 */
	private boolean triggered;
	public boolean moving , descending;
	float startX;
	/**
	 * Origin of the bands, kept at the same 50 that is passed to super.
	 */
	private float baseY;
	public Body body;
	private PlayerSprite player;
	private float offset;
	
	
	public Platform(float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBuffer,
			org.andengine.d.a.a.e physic,BodyDef.BodyType bodyType,FixtureDef fixture,
			org.andengine.b.a.a_2 camera,PlayerSprite player,int index) {
		
		super(pX, 50, pTextureRegion, pVertexBuffer);
		this.camera=camera;
		this.bodyType=bodyType;
		this.index=index;
		this.triggered = false;
		this.moving = false;
		this.descending = true;
		
		this.ak();
		e(0);
		
		// Index 0 or below keeps texture 0. Otherwise alternateTiles takes priority, every tenth index
		// gets 4, and the rest get index/20, so index 45 gives 2.
		if(index>0){	
			if(ResourceManager.getInstance().gameScene.alternateTiles)e(3);
			else if (index%10==0)e(4);
			else e(index/20);//设置纹理
			
	}
		this.startX = pX;
		baseY = 50;
		this.body = org.andengine.d.a.a.d.a(physic, this, bodyType, fixture);//生成刚体
		ae();
		
		physic.a(new b(this, this.body));
		this.body.setUserData("ground");
		
		this.player=player;
		offset=0;
		// startX is read again after this call, so placeBody snaps relative to K() as it stands
		// after b(...).
		b(K()-stepHeight/2);
		startX = K();
		// Positions go to the body divided by 32, the same scale placeBody uses.
		this.body.setTransform( K()/ 32f, L() / 32f, 0.0f);
	}
	
	/**
	 * Puts the body's x on startX (normal) or startX+stepHeight and keeps its y, so each reversal
	 * starts from one of the two edges.
	 */
	private void placeBody(boolean normal) {
		if(normal) this.body.setTransform(startX/ 32f, L() / 32f, 0.0f);//刚达到边界时，使其保持在边界上
		else this.body.setTransform((startX+stepHeight)/ 32f, L() / 32f, 0.0f);//刚达到边界时，使其保持在边界上
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
		if(ResourceManager.getInstance().gameScene.running){
			// Runs only once because triggered stays true. Body type and the (6, 6) velocity are set
			// when K() is within (-600, 704) of camera.m().
			if(!triggered
					&& this.K() - camera.m()  < 704.0f
					&& this.K() - camera.m() > -600) {
				triggered = true;
				this.body.setType(bodyType);
				if(ResourceManager.getInstance().gameScene.alternateTiles)e(3);

					this.moving = true;
					this.body.setLinearVelocity(6f, 6f);
			}
		}
		if (this.moving) {
			// With baseY 50 and stepHeight 130, phases 0 to 3 flip at L() in (180,310), (310,440),
			// (440,570) and (570,700); the bounds are strict, so a value exactly on an edge
			// matches nothing that frame.
			if (this.L() > baseY+stepHeight && this.L()<baseY+stepHeight*2&&phase==0) {
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
				phase=1;
				Log.e("aa", new StringBuilder().append(K()).toString());
				placeBody(false);//使其保持在边界位置
			}
			
			else if (this.L() >baseY+stepHeight*2 && this.L()<baseY+stepHeight*3 && phase==1) {
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
				phase=2;
				Log.e("aa", new StringBuilder().append(K()).toString());
				placeBody(true);//使其保持在边界位置
			}
			else if (this.L() > baseY+stepHeight*3&&this.L()<baseY+stepHeight*4&&phase==2) {
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
				phase=3;
				placeBody(false);//使其保持在边界位置
			}
			else if (this.L() > baseY+stepHeight*4&& this.L()<baseY+stepHeight*5&& phase==3){
				// Both components flip here, turning the vertical run around.
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, -this.body.getLinearVelocity().y);
				descending = false;
				phase=4;
				placeBody(true);//使其保持在边界位置
			}
			else if (this.L() <baseY+stepHeight*3&&this.L()>baseY+stepHeight*2&&phase==4) {
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
				phase=5;
				placeBody(false);//使其保持在边界位置
			}
			else if (this.L() <baseY+stepHeight*2&&this.L()>baseY+stepHeight*1&&phase==5) {
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
				phase=6;
				placeBody(true);//使其保持在边界位置
			}
			else if (this.L() <baseY+stepHeight*1&&this.L()>baseY+stepHeight*0&&phase==6) {
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
				phase=7;
				placeBody(false);//使其保持在边界位置
			}
			else if (this.L() <baseY&&this.L()>baseY+stepHeight*-1&&phase==7) {
				// Both components flip again and phase returns to 0, so the next cycle repeats
				// from the start.
				this.body.setLinearVelocity(-this.body.getLinearVelocity().x, -this.body.getLinearVelocity().y);
				descending = true;
				Log.e("aa", "last");
				phase=0;
				placeBody(true);//使其保持在边界位置
			}
		}
		
		// Runs every frame, even before the platform triggers or while the scene is not running.
		onPlatformUpdate();
	}

}

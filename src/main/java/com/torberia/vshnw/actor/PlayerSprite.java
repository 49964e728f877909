/*
 * Drives a player sprite backed by a dynamic Box2D body with a four-corner outline fixture and a
 * foot sensor, plus a separate line body that syncLine keeps level with the camera. The
 * constructor registers a PlayerPhysicsConnector, and on each physics step the connector reads
 * this class's flags (autoRunning, movingRight, boosted, swimming, groundContacts, inTransition,
 * leaving, dead) to set damping and horizontal speed. Public methods change those flags, pick
 * animation frames, rebuild the outline on a form change and start timed movements whose listener
 * objects finish the sequence. Star power replaces the scene music and stores the previous track
 * in savedMusic so that endStarPower can put it back.
 */
package com.torberia.vshnw.actor;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.torberia.vshnw.texture.ResourceManager;
import com.torberia.vshnw.scene.GameScene;

import org.andengine.c.b.b;

/**
 * Abstract because subclasses must supply onOutOfBounds, which the connector calls once the value
 * from L() drops to minus half of O() while the player is neither leaving nor dead.
 */
public abstract class PlayerSprite extends org.andengine.c.e.a_2 {

	boolean autoRunning = false;
	boolean movingRight = true;
	/**
	 * When true, the connector adds 4 to whichever base speed it picks.
	 */
	boolean boosted = false;
	/**
	 * When true, bounce overwrites jumpVelocity with fallVelocity (40), and later jumps then
	 * launch at that value too.
	 */
	private boolean useMaxSpeed = false;

	org.andengine.b.a.a_2 camera;

	/**
	 * markGrounded sets this to 1 rather than incrementing it, and clearGroundContact sets it to
	 * 0, so these methods never count more than one contact.
	 */
	public int groundContacts = 0;
	/**
	 * Incremented by each jump and bounce and reset only by markGrounded. launch starts a jump
	 * only while it is 0.
	 */
	private long airTime = 0;

	public boolean hidden = false;
	public boolean inTransition = false;
	/**
	 * Set to 2 by the constructor and activate, and to 0 by kill. Running, jumping, bouncing and
	 * stopAutoRun all require a value above 0.
	 */
	int activeState = 0;

	boolean invulnerable = false;
	boolean starPowered = false;

	org.andengine.a.a.a_2 savedMusic;
	org.andengine.a.a.a_2 resumeMusic;

	public boolean launched = false;
	public boolean landed = false;
	public boolean dead = false;
	/**
	 * The connector uses slowSpeed for swimming on ground, mediumSpeed for swimming in the air and
	 * normalSpeed otherwise.
	 */
	int slowSpeed = 5;
	int mediumSpeed = 8;
	/**
	 * normalSpeed also marks the speed level: getSpeedLevel and updateRunAnimation treat 11 as
	 * normal and any other value, 18 after boostSpeed, as fast.
	 */
	int normalSpeed = 11;
	public int formType = 0;
	public boolean flagged = false;

	/**
	 * The large form starts with highFraction and the small form with lowFraction and midFraction.
	 * playAnimation tweens between these same values.
	 */
	private float lowFraction = 0.75f;
	private float midFraction = 0.55f;
	private float highFraction = 0.9f;

	public boolean swimming = false;

	boolean enteringBonusArea = false;
	public boolean leaving = false;
	/**
	 * Set only in the air-swimming shrink path, so that the next updateRunAnimation restarts the
	 * swim frames even while aj() is true.
	 */
	private boolean restartSwimLoop = false;

	float scale = 1;
	long runDuration = 60;

	/**
	 * Instance initializers run in textual order, so runDuration must stay declared above this
	 * block. Otherwise every entry would read 0. The same holds for fastRunDuration and waterWalkDuration
	 * below.
	 */
	long runFramesSmall[] = new long[9];
	{
		// Index 0 keeps the default 0, so only entries 1 to 8 carry the duration.
		runFramesSmall[1] = runDuration;
		runFramesSmall[2] = runDuration;
		runFramesSmall[3] = runDuration;
		runFramesSmall[4] = runDuration;
		runFramesSmall[5] = runDuration;
		runFramesSmall[6] = runDuration;
		runFramesSmall[7] = runDuration;
		runFramesSmall[8] = runDuration;
	}
	long runFramesLarge[] = new long[20];
	{
		// Entries 0 to 11 stay 0, and only the last eight, 12 to 19, carry the duration.
		runFramesLarge[12] = runDuration;
		runFramesLarge[13] = runDuration;
		runFramesLarge[14] = runDuration;
		runFramesLarge[15] = runDuration;
		runFramesLarge[16] = runDuration;
		runFramesLarge[17] = runDuration;
		runFramesLarge[18] = runDuration;
		runFramesLarge[19] = runDuration;
	}
	/**
	 * Half of runDuration. updateRunAnimation uses these arrays while normalSpeed is not 11 and
	 * fallingOff is false.
	 */
	long fastRunDuration = 30;
	long fastRunFramesSmall[] = new long[9];
	{
		fastRunFramesSmall[1] = fastRunDuration;
		fastRunFramesSmall[2] = fastRunDuration;
		fastRunFramesSmall[3] = fastRunDuration;
		fastRunFramesSmall[4] = fastRunDuration;
		fastRunFramesSmall[5] = fastRunDuration;
		fastRunFramesSmall[6] = fastRunDuration;
		fastRunFramesSmall[7] = fastRunDuration;
		fastRunFramesSmall[8] = fastRunDuration;
	}
	long fastRunFramesLarge[] = new long[20];
	{
		fastRunFramesLarge[12] = fastRunDuration;
		fastRunFramesLarge[13] = fastRunDuration;
		fastRunFramesLarge[14] = fastRunDuration;
		fastRunFramesLarge[15] = fastRunDuration;
		fastRunFramesLarge[16] = fastRunDuration;
		fastRunFramesLarge[17] = fastRunDuration;
		fastRunFramesLarge[18] = fastRunDuration;
		fastRunFramesLarge[19] = fastRunDuration;
	}
	/**
	 * Used for ground frames while swimming, whatever the speed.
	 */
	long waterWalkDuration = 100;
	long waterWalkFramesSmall[] = new long[9];
	{
		waterWalkFramesSmall[1] = waterWalkDuration;
		waterWalkFramesSmall[2] = waterWalkDuration;
		waterWalkFramesSmall[3] = waterWalkDuration;
		waterWalkFramesSmall[4] = waterWalkDuration;
		waterWalkFramesSmall[5] = waterWalkDuration;
		waterWalkFramesSmall[6] = waterWalkDuration;
		waterWalkFramesSmall[7] = waterWalkDuration;
		waterWalkFramesSmall[8] = waterWalkDuration;
	}
	long waterWalkFramesLarge[] = new long[20];
	{
		waterWalkFramesLarge[12] = waterWalkDuration;
		waterWalkFramesLarge[13] = waterWalkDuration;
		waterWalkFramesLarge[14] = waterWalkDuration;
		waterWalkFramesLarge[15] = waterWalkDuration;
		waterWalkFramesLarge[16] = waterWalkDuration;
		waterWalkFramesLarge[17] = waterWalkDuration;
		waterWalkFramesLarge[18] = waterWalkDuration;
		waterWalkFramesLarge[19] = waterWalkDuration;
	}
	boolean fallingOff = false;
	/**
	 * jumpVelocity is the upward speed of a jump and of a bounce, swimVelocity that of each swim
	 * stroke.
	 */
	int jumpVelocity = 20;
	int swimVelocity = 17;
	int fallVelocity = 40;
	/**
	 * Recorded by performJump so that sustainJump can stop pushing once the rise reaches 163.
	 */
	float jumpStartY = 0;
	boolean jumping = false;
	public boolean ready = false;
	Fixture bodyFixture;
	/**
	 * Written by freezeVelocity. unFreezeVelocity restores only its y part.
	 */
	Vector2 savedVelocity = new Vector2();
	public boolean velocityFrozen = false;
	Body body;

	/**
	 * The constructor's outline uses the caller's bodyFixtureDef. These bits are applied only when
	 * resetFixture rebuilds the outline.
	 */
	private short categoryBits;
	private short maskBits;

	private org.andengine.d.a.a.e physicsWorld;
	org.andengine.d.a.a.b physicsConnector;
	public b bodySprite;
	/**
	 * Created once at the origin with the 2000 argument. syncLine moves it to the camera's b()
	 * value divided by 32 and keeps its y.
	 */
	Body lineBody;

	public abstract void onOutOfBounds();

	public PlayerSprite(float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.a_2 camera, org.andengine.d.a.a.e physicsWorld,
			FixtureDef bodyFixtureDef, FixtureDef lineFixtureDef, FixtureDef footSensorFixtureDef, int type) {
		super(pX, pY, ResourceManager.getInstance().playerTexture,
				pVertexBufferObjectManager);

		this.physicsWorld = physicsWorld;
		// Only resetFixture reads these two values, so they must be set before any form change.
		maskBits = 1995;
		categoryBits = 2;

		formType = type;
		ah();
		// A type above 0 is a large form and starts with highFraction. Type 0 starts with the
		// small pair.
		if (type > 0) {
			g(highFraction);
		} else {
			e(lowFraction);
			f(midFraction);
		}

		// Child sprite placed at half of M() and 10 above half of O(), sized half of M() by 0.7 of
		// O().
		this.bodySprite = new b(M() / 2f, O() / 2f
				- 10f, M() * 0.5f, O() * 0.7f,
				pVertexBufferObjectManager);
		this.bodySprite.h(0);
		c(bodySprite);
		this.camera = camera;

		// With activeState above 0 the connector's auto-run branch can run.
		activeState = 2;

		// the larger forms extend the body outline upwards
		float headOffset = formType > 0 ? 0.56f : 0f;
		// This class divides by 32 to go from sprite values to body values, as in
		// setTransform(spawnX / 32, ...). Example: with M() and O() of 64, scaledWidth is 1.2 and
		// scaledHeight is 0.9, so left and right are -0.408 and 0.408, bottom is -0.882, and top
		// is 0 for the small form or 0.504 for the large one.
		float scaledWidth = 0.6f * M() / 32;
		float scaledHeight = 0.45f * O() / 32;
		float top = headOffset * scaledHeight + 0;
		float bottom = -scaledHeight * 4.9f / 5;
		float left = 1.7f * -scaledWidth / 5;
		float right = scaledWidth * 1.7f / 5;

		// Corners go right-bottom, right-top, left-top, left-bottom. resetFixture rebuilds them in
		// the same order.
		body = org.andengine.d.a.a.d.a(physicsWorld, this,
				new Vector2[] {
						new Vector2(right, bottom),
						new Vector2(right, top),
						new Vector2(left, top),
						new Vector2(left, bottom) },
				BodyDef.BodyType.DynamicBody, bodyFixtureDef);

		// Taken before the foot sensor is added, so index 0 is the outline. resetFixture destroys
		// exactly this fixture.
		bodyFixture = body.getFixtureList().get(0);
		// Each body and fixture gets a string tag, and resetFixture gives the new outline the same
		// "playerBody" tag.
		body.setUserData("player");
		body.setFixedRotation(true);
		this.body.getFixtureList().get(0).setUserData("playerBody");
		// Box2D bullet mode turns on continuous collision for this body.
		this.body.setBullet(true);

		final PolygonShape sensor = new PolygonShape();
		// setAsBox takes half extents, so the sensor is 1.212 wide and 0.625 high, centred 1.36
		// below the body origin.
		sensor.setAsBox(0.606f, 0.3125f,
				new Vector2(0f, -1.36f), 0);
		footSensorFixtureDef.shape = sensor;
		this.body.createFixture(footSensorFixtureDef).setUserData("foot");
		// Box2D copies the shape into the fixture, so the shape can be released right after
		// createFixture.
		sensor.dispose();

		lineBody = org.andengine.d.a.a.d.a(physicsWorld, 0f, 0f, 0f, 2000f, lineFixtureDef);
		lineBody.setUserData("line");

		// The same object is passed as both the player and the sprite the connector moves.
		physicsConnector = new PlayerPhysicsConnector(this, this, body, camera);

		// unregisterConnector removes this registration again.
		physicsWorld.a(physicsConnector);

		// slideDownPole later passes null to this same camera method.
		camera.a(this);
	}

	public final void activate() {
		activeState = 2;
	}

	public final int getState() {
		return activeState;
	}

	/**
	 * Example: 11 gives 1, while 18 or 0 gives 2.
	 */
	public final int getSpeedLevel() {
		if (normalSpeed == 11)
			return 1;
		else
			return 2;
	}

	/**
	 * Returns 1 and shrinks only when formType is above 0. formType is set to 0 before
	 * resetFixture runs the shrink animation.
	 */
	public final int tryShrink() {
		int res = 0;
		if (formType > 0) {
			res = 1;
			if (ResourceManager.getInstance().playerDecreaseSound != null)
				ResourceManager.getInstance().playerDecreaseSound.e();
			formType = 0;
			resetFixture(true);
		}
		return res;
	}

	private void performJump() {
		// Increasing airTime makes further launch calls return without jumping until markGrounded
		// resets it.
		jumpStartY = L();
		launched = true;
		body.setLinearVelocity(new Vector2(body.getLinearVelocity().x,
				jumpVelocity));
		airTime++;
		jumping = true;
		if (ResourceManager.getInstance().jumpSound != null)
			ResourceManager.getInstance().jumpSound.e();
	}

	/**
	 * When swimming, every call strokes up with swimVelocity and returns false. Otherwise a jump starts
	 * only with airTime 0, a ground contact and activeState above 0. The method returns true only
	 * when it is touching ground while airTime is above 0.
	 */
	public final boolean launch() {
		if (swimming) {
			// The bubble is placed a third of M() to one side of the player, or to the other side
			// when am() is true.
			float px = K() + M() / 3f;
			float py = L() + O();
			if (am())
				px = K() - M() / 3f;
			org.andengine.c.e.h bubble = new org.andengine.c.e.h(px, py,
					ResourceManager.getInstance().swimBubbleTexture,
					ResourceManager.getInstance().vertexBufferObjectManager);
			bubble.ae();
			// The modifier runs over 2 from the current L() to 600 above it, and
			// TargetHideListener gets the bubble.
			bubble.a(new org.andengine.c.a.m(2, L(), 600f + L(),
					new TargetHideListener(this, bubble)));
			bubble.g(0.9f);
			ResourceManager.getInstance().gameScene.c(bubble);

			body.setLinearVelocity(new Vector2(body.getLinearVelocity().x,
					swimVelocity));

			playFlyAnimation();
			if (ResourceManager.getInstance().jumpWaterSound != null)
				ResourceManager.getInstance().jumpWaterSound.e();

			return false;
		} else if (groundContacts > 0 || airTime <= 0) {
			boolean res = airTime > 0;
			if (airTime == 0 && groundContacts > 0) {
				if (activeState > 0) {
					performJump();
				}
			}
			return res;
		} else {
			jumping = false;
			return false;
		}
	}

	public final void unregisterConnector() {
		physicsWorld.b(physicsConnector);

	}

	/**
	 * A kinematic body with zero velocity stays in place. unFreezeVelocity undoes this, and if it
	 * runs first it restores the initial zero vector.
	 */
	public final void freezeVelocity() {
		velocityFrozen = true;
		savedVelocity = new Vector2(body.getLinearVelocity());
		body.setType(BodyDef.BodyType.KinematicBody);
		body.setLinearVelocity(0, 0);
	}

	final void unFreezeVelocity() {
		// Horizontal speed restarts at 0, and only the vertical speed is brought back.
		body.setLinearVelocity(0, savedVelocity.y);
		body.setType(BodyDef.BodyType.DynamicBody);
		velocityFrozen = false;
	}

	/**
	 * Reads formType, which is why changeForm calls it before updating formType. Each type makes
	 * the player invulnerable and also schedules a 1.0 timer with FormChangeEndCallback.
	 */
	private void playAnimation(int animType) {
		// While inTransition is true, the connector stops setting damping to 3 and
		// updateRunAnimation skips ground frames.
		inTransition = true;
		invulnerable = true;
		org.andengine.c.a.u sequence;

		// Type 0 tweens from the high fraction to the low pair and back, and GrowEndListener is
		// attached at the end.
		if (animType == 0) {
			sequence = new org.andengine.c.a.u(
					new org.andengine.c.a.h[] {
							new org.andengine.c.a.t(
									highFraction, lowFraction,
									highFraction, midFraction),
							new org.andengine.c.a.t(
									lowFraction, highFraction,
									midFraction, highFraction) });
			a(new org.andengine.c.a.j(sequence, 3, new GrowEndListener(
					this)));
		} else if (animType == 1) {
			// In the air while swimming, the tween is skipped. restartSwimLoop makes updateRunAnimation
			// restart the swimming frames once.
			if (swimming && groundContacts <= 0) {
				e(lowFraction);
				f(midFraction);
				restartSwimLoop = true;
				updateRunAnimation();
				inTransition = false;
			} else {
				sequence = new org.andengine.c.a.u(
						new org.andengine.c.a.h[] {
								new org.andengine.c.a.t(
										lowFraction,
										highFraction,
										midFraction, highFraction),
								new org.andengine.c.a.t(
										highFraction,
										lowFraction,
										highFraction, midFraction) });
				a(new org.andengine.c.a.j(sequence, 3, new ShrinkEndListener(
						this)));
			}
		} else if (animType == 2) {
			// changeForm calls this before it updates formType. Coming from form 1 gives 5 steps
			// of 0.1, and repeating it in form 2 gives 4.
			int count;
			if (formType == 2)
				count = 4;
			else
				count = 5;
			a(new org.andengine.c.a.j(new org.andengine.c.a.c(0.1f,
					new PlayerStepListener(this)), count,
					new FireFormEndListener(this)));
		}
		// Scheduled for every animType, including the air-swimming shrink that finishes at once.
		a(new org.andengine.b.b.b.b(1.0f, new FormChangeEndCallback(this)));

	}

	/**
	 * true means right. The connector negates the speed when movingRight is false.
	 */
	public final void startAutoRun(boolean direction) {
		movingRight = direction;
		autoRunning = true;
	}

	public final void stopAutoRun() {
		// Does nothing once activeState is 0. Otherwise horizontal speed is zeroed, the vertical
		// speed kept, and an idle frame set when landed.
		if (activeState > 0) {
			autoRunning = false;
			if (landed) {
				if (formType == 2) {
					d(11);
				} else {
					d(0);
				}
			}
			body.setLinearVelocity(new Vector2(0, body.getLinearVelocity().y));

		}
	}

	public final void playShootAnimation() {
		// While swimming, this is allowed only with exactly one ground contact.
		if (!swimming || (swimming && groundContacts == 1)) {
			// The current tile from ar() is passed to PlayerVelocityListener, which runs 0.16
			// later.
			int oldTile = ar();
			ak();
			if (formType == 2) {
				e(21);

			} else {
				e(10);
			}

			a(new org.andengine.b.b.b.b(0.16f, new PlayerVelocityListener(this,
					oldTile)));
		}
	}

	public final boolean isAutoRunActive() {
		return autoRunning;
	};

	public final boolean isAutoRunning() {
		return autoRunning;
	}

	public final boolean isJumping() {
		return jumping;
	}

	public final Body getBody() {
		return body;
	}

	public final void syncLine() {
		// The connector calls this right after it scrolls the camera, so the line follows the
		// camera's new position.
		lineBody.setTransform(new Vector2(camera.b()
				/ 32.0f, lineBody.getWorldCenter().y), 0);
	}

	public final void startStarPower() {
		// savedMusic holds the music that was playing before. Only endStarPower puts it back,
		// and that runs from StarPowerListener, slideDownPole, grabBy and enterPipe.
		savedMusic = ResourceManager.getInstance().gameScene.music;
		if (ResourceManager.getInstance().gameScene.music != null)
			ResourceManager.getInstance().gameScene.music.f();
		ResourceManager.getInstance().gameScene.music = ResourceManager
				.getInstance().starBonusMusic;
		// music was just replaced, so this checks whether starBonusMusic is null.
		if (ResourceManager.getInstance().gameScene.music != null) {
			ResourceManager.getInstance().starBonusMusic.k();
			ResourceManager.getInstance().starBonusMusic.e();
		}
		invulnerable = true;
		starPowered = true;
		org.andengine.c.a.u sequence = new org.andengine.c.a.u(new org.andengine.c.a.h[] {
				new org.andengine.c.a.b(S(),
						org.andengine.g.a.c.a_2.b_3),
				new org.andengine.c.a.b(
						org.andengine.g.a.c.a_2.b_3,
						S())
				});
		a(new org.andengine.c.a.j(sequence, 50, new StarPowerListener(this)));

	}

	public final void slideDownPole(float poleBottomY, final GameScene scene) {
		// Music is restored and the camera is detached before the body is deactivated, so physics
		// no longer moves the player during the slide.
		endStarPower();
		camera.a((org.andengine.b.a.a.a_2) null);
		// fallingOff makes updateRunAnimation pick normal-speed frames even while boosted.
		fallingOff = true;
		stopAutoRun();
		body.setActive(false);
		// Duration grows with distance. For example, L() of 900 and poleBottomY of 300 gives 2.
		float slideTime = (L() - poleBottomY) / 300;
		Log.e("aa", "" + poleBottomY + " " + L());
		a(new org.andengine.c.a.m(slideTime,
				L(), poleBottomY, new PoleSlideListener(this, scene)));

	}

	public final boolean isInvulnerable() {
		return invulnerable;
	}

	public final boolean isStarPowered() {
		return starPowered;
	}

	/**
	 * Setting leaving makes enterPipe and exitPipe return early and stops the connector's
	 * out-of-bounds check.
	 */
	public final void grabBy(org.andengine.c.e.h balloon, final float targetX,
			final float startX, final float cameraMaxX) {
		// Star power ends first, so the stored music comes back before the ride starts.
		this.endStarPower();

		invulnerable = true;
		if (ResourceManager.getInstance().grabSound != null)
			ResourceManager.getInstance().grabSound.e();
		enteringBonusArea = true;
		leaving = true;
		body.setType(BodyDef.BodyType.KinematicBody);
		stopAutoRun();

		// The large form uses offsets of -27 and +16 instead of -25 and +33.
		float spawnX = balloon.K() - 25;
		float spawnY = balloon.L() - O() / 2 + 33;
		if (formType > 0) {
			spawnX = balloon.K() - 27;
			spawnY = balloon.L() - O() / 2 + 16;
		}
		// The body gets the spawn point divided by 32, while c and b get the same point undivided.
		body.setTransform(spawnX / 32, spawnY / 32, 0);
		c(spawnY);
		b(spawnX);
		e(false);
		// Worked example: balloon.L() of 500 and L() of 450 gives 900 - 50 = 850.
		float targetY = 900 - (balloon.L() - L());
		a(new org.andengine.c.a.m(2,
				L(), targetY, new BalloonRideListener(this, targetX, startX,
						cameraMaxX)));

	}
	
	/**
	 * Does nothing unless star power is active. Otherwise it also ends invulnerability.
	 */
	void endStarPower() {
		if (starPowered) {
			if (ResourceManager.getInstance().starBonusMusic != null)
				ResourceManager.getInstance().starBonusMusic.f();
			starPowered = false;
			invulnerable = false;
			ResourceManager.getInstance().gameScene.music = savedMusic;
			if (ResourceManager.getInstance().gameScene.music != null)
				ResourceManager.getInstance().gameScene.music.k();
		}
	}

	public final void setInvulnerable(boolean value) {
		invulnerable = value;
	}

	public final void enterPipe(final float spawnX, final float startX,
			final GameScene scene, final float cameraMaxX) {
		// leaving is cleared in PipeEnterDelayListener, so repeated triggers are ignored until the
		// move finishes.
		if (leaving)
			return;
		this.endStarPower();

		if (ResourceManager.getInstance().pipeEnterSound != null)
			ResourceManager.getInstance().pipeEnterSound.e();
		// Kinematic mode keeps the physics world from pulling the body while the 1.5 move from L()
		// to 150 below it runs.
		body.setType(BodyDef.BodyType.KinematicBody);
		invulnerable = true;
		leaving = true;
		enteringBonusArea = true;
		a(new org.andengine.c.a.m(1.5f,
				L(), L() - 150, new PipeEnterListener(this, scene, startX,
						cameraMaxX, spawnX)));
	}

	public final void exitClouds(final float newX, final float cameraMaxX) {
		leaving = true;

		// Pins the body at the sprite's current position until CloudsExitCallback runs 0.3 later.
		body.setTransform(K() / 32, L() / 32, 0);
		ResourceManager.getInstance().gameScene.playFadeTransition();
		float warpTime = 0.3f;
		a(new org.andengine.b.b.b.b(
				warpTime, new CloudsExitCallback(this, newX, cameraMaxX)));
	}

	public final void exitPipe(final float newX, final float newY,
			float cameraMaxX, final GameScene scene) {
		if (leaving)
			return;
		if (ResourceManager.getInstance().pipeEnterSound != null)
			ResourceManager.getInstance().pipeEnterSound.e();
		body.setType(BodyDef.BodyType.KinematicBody);
		stopAutoRun();
		// Shows a foot frame only if groundContacts is above 0 at this point.
		playFootAnimation();
		leaving = true;
		invulnerable = true;
		Log.e("aa", "exiting");
		// Called before the move starts, so the player is drawn behind the map during the whole
		// exit.
		scene.drawPlayerBehindMap();

		a(new org.andengine.c.a.m(1.5f,
				L(), L() - 150, new PipeExitListener(this, newX, newY,
						cameraMaxX, scene)));
	}

	public final void boostSpeed() {
		// A normalSpeed of 0 stays 0. updateRunAnimation chooses fast-run frames whenever the speed
		// differs from 11.
		if (normalSpeed != 0)
			normalSpeed = 18;
		if (aj())
			updateRunAnimation();
	}

	/**
	 * Like boostSpeed, this leaves a normalSpeed of 0 untouched.
	 */
	public final void resetSpeed() {
		if (normalSpeed != 0)
			normalSpeed = 11;
		if (aj())
			updateRunAnimation();
	}

	public final void changeForm(int newForm) {
		
		if (ResourceManager.getInstance().mushroomCatchSound != null)
			ResourceManager.getInstance().mushroomCatchSound.e();
		if (newForm == 1) {
			
			resetFixture(false);
			formType = 1;

		} else if (newForm == 2) {
			
			playAnimation(2);
			formType = 2;
		}
	}

	private void resetFixture(boolean shrinking) {
		// The old outline is destroyed before the new one is built, so the body never has two
		// outlines.
		body.destroyFixture(bodyFixture);

		float offsetY;
		// Shrinking uses a top offset of 0 and growing uses 0.56. With the 64 example from the
		// constructor, that is a top of 0 or 0.504.
		if (shrinking) {
			playAnimation(1);
			offsetY = 0;
		} else {
			offsetY = 0.56f;
			playAnimation(0);
		}

		float scaledWidth = 0.6f * M() / 32;
		float scaledHeight = 0.45f * O() / 32;
		float top = offsetY * scaledHeight + 0;
		float bottom = -scaledHeight * 4.9f / 5;
		float left = -scaledWidth * 1.7f / 5;
		float right = scaledWidth * 1.7f / 5;
		Vector2[] outline = 
				new Vector2[] {
				new Vector2(right, bottom),
				new Vector2(right, top),
				new Vector2(left, top),
				new Vector2(left, bottom) };

		PolygonShape outlineShape = new PolygonShape();
		outlineShape.set(outline);
		FixtureDef outlineDef = new FixtureDef();
		outlineDef.shape = outlineShape;
		// Filter bits come from the fields, with friction 1 and restitution 0.
		outlineDef.filter.categoryBits = categoryBits;
		outlineDef.filter.maskBits = maskBits;
		outlineDef.isSensor = false;
		outlineDef.friction = 1f;
		outlineDef.restitution = 0f;
		bodyFixture = body.createFixture(outlineDef);
		bodyFixture.setUserData("playerBody");
		outlineShape.dispose();

	}

	final public void playFootAnimation() {
		Log.e("aa", "foot " + groundContacts);
		// Sets frame 33 for form 2 and 32 otherwise, and only with a ground contact.
		if (groundContacts > 0) {
			if (formType == 2) {
				e(33);
			} else {
				e(32);
			}
		}
	}

	final public void markGrounded() {
		
		// Resetting airTime lets the next launch start a jump.
		groundContacts = 1;
		airTime = 0;
	}

	final public void clearGroundContact() {
		// Drops straight to 0 rather than decrementing.
		groundContacts = 0;
		if (groundContacts < 0)
			groundContacts = 0;
	}

	

	public final void playIdleAnimation() {
		if (formType == 2)
			e(11);
		else
			e(0);
	}

	public final void kill() {
		// dead also stops the connector's out-of-bounds check.
		activeState = 0;
		dead = true;
	}

	public final void blinkInvulnerable() {
		// Two 0.1 tweens, from 1 to 0 and from 0 to 1, are wrapped with 8 and
		// PlayerRefreshListener.
		invulnerable = true;
		org.andengine.c.a.u sequence = new org.andengine.c.a.u(new org.andengine.c.a.h[] {
				new org.andengine.c.a.a_2(0.1f, 1, 0),
				new org.andengine.c.a.a_2(0.1f, 0, 1), });
		a(new org.andengine.c.a.j(sequence, 8, new PlayerRefreshListener(
				this)));

	}

	public final void playFallAnimation() {

		// A kinematic or other non-dynamic body keeps its current frame.
		if (!swimming) {
			if (body.getType() == BodyDef.BodyType.DynamicBody) {
				if (formType == 2) {
					e(20);
				} else {
					e(9);
				}
			}
		} else {
			if (body.getType() == BodyDef.BodyType.DynamicBody) {
				playFlyAnimation();
			}
		}
	}

	// keeps pushing upwards while the jump is still rising close to its take-off height
	public final void sustainJump() {
		// Example: with jumpStartY 200, L() 300 and vertical speed 10, the rise of 100 is under
		// 163 and 10 is above 3, so the speed is set back to 20.
		if (!swimming && !inTransition && !velocityFrozen && jumping
				&& L() - jumpStartY < 163 && body.getLinearVelocity().y > 3) {
			body.setLinearVelocity(new Vector2(body.getLinearVelocity().x,
					jumpVelocity));
		}
	}

	final public void bounce() {
		// Clearing jumping stops sustainJump from extending a bounce, and the airTime increment
		// blocks launch until markGrounded.
		if (activeState > 0) {
			airTime++;
			jumping = false;
			if (useMaxSpeed) {
				jumpVelocity = fallVelocity;
			}
			body.setLinearVelocity(new Vector2(body.getLinearVelocity().x,
					jumpVelocity));
			if (formType == 2) {
				d(20);
			} else {
				d(9);
			}
		}
	}

	final public void playFlyAnimation() {
		// Swimming uses looped four-frame ranges, 28 to 31 for form 2 and 24 to 27 otherwise. Out
		// of water, a dynamic body shows the fall frame.
		if (swimming) {
			if (formType == 2) {
				long f[] = new long[] { 120, 120, 120, 120 };
				// The looped four-frame range starts only while aj() is false, so repeated strokes
				// do not restart it.
				if (!aj()) {
					a(f, 28, 31, true);
				}
			} else {
				long f[] = new long[] { 120, 120, 120, 120 };
				if (!aj()) {
					a(f, 24, 27, true);
				}
			}
		} else {
			if (body.getType() == BodyDef.BodyType.DynamicBody) {
				if (formType == 2) {
					e(20);
				} else {
					e(9);
				}
			}
		}
	}

	final public void updateRunAnimation() {
		// In the air, when inactive or during a transition, only swimming changes the frames, and
		// it uses the non-looping swim range.
		if (groundContacts <= 0
				|| activeState <= 0
				|| inTransition) {
			if (swimming) {
				if (formType == 2) {
					long f[] = new long[] { 120, 120, 120, 120 };
					// restartSwimLoop forces one restart even while aj() is true, then it is cleared.
					if (!aj() || restartSwimLoop) {
						a(f, 28, 31, false);
						restartSwimLoop = false;
					}
				} else {
					long f[] = new long[] { 120, 120, 120, 120 };
					if (!aj() || restartSwimLoop) {
						a(f, 24, 27, false);
						restartSwimLoop = false;
					}
				}

			}
		} else {
			// On ground the array is chosen by form (large or small) and then by water walk, fast
			// run or normal run.
			if (formType == 2) {
				if (swimming) {
					a(waterWalkFramesLarge);
				} else {
					if (normalSpeed != 11 && !fallingOff) {
						a(fastRunFramesLarge);
					} else {
						a(runFramesLarge);
					}
				}
			} else {
				if (swimming) {
					a(waterWalkFramesSmall);
				} else {
					if (normalSpeed != 11 && !fallingOff) {
						a(fastRunFramesSmall);
					} else {
						a(runFramesSmall);
					}

				}
			}

		}
	};

}

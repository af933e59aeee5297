package app.game.screen;

import app.core.GameApp;
import app.core.GameState;
import app.core.Timer;
import app.screens.EditorScreen;
import app.game.stage.StageLayout;
import app.input.GameHud;
import app.physics.WorldManager;
import app.terrain.WorldScene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Vector2;

/**
 * Main gameplay screen: steps the simulation with a fixed timestep and
 * routes input to the HUD and the world scene.
 *
 * The heavy lifting is delegated to {@link GameHud}; this class is a
 * thin {@link GameState} wrapper that owns the fixed-timestep loop.
 */
public class GameScreen extends GameState {
	/**
	 * Created on the first getInstance call; the same screen is reused for every later show and
	 * hide.
	 */
	private static GameScreen instance;

	/** Fixed step length for physics updates. */
	private static final float FIXED_TIMESTEP = 0.017f;

	private float accumulator = 0.0f;
	private float targetStartX;
	private float targetStartY;

	/**
	 * Starts at one step, so the first frames run about one physics step each while the average
	 * settles.
	 */
	private float smoothedDelta = FIXED_TIMESTEP;

	private final GameHud hud = GameHud.create();

	private GameScreen() {}

	public static GameScreen getInstance() {
		if (instance == null) instance = new GameScreen();
		return instance;
	}

	@Override
	public void hide(GameState transitionTo) {
		hud.onHide();
	}

	@Override
	public void onPause() {
		GameApp.openPauseMenu();
	}

	@Override
	public void update(float delta) {
		// Frame time is capped at 0.068 s, four steps of 0.017, so a long stall advances at most
		// about four steps.
		Timer.add(Math.min(delta, 0.068f));

		delta = Math.min(delta, 0.068f);
		// Moving average with weight 1/30. From 0.017 with a 0.047 frame: 0.017 + 0.047/30 -
		// 0.017/30 = 0.018.
		smoothedDelta += delta / 30f - smoothedDelta / 30f;

		// Advance physics in fixed steps so it's independent of frame rate.
		// Remainders within an eighth of a step are dropped.
		accumulator += smoothedDelta;
		// Runs while more than 7/8 of a step is stored, above 0.014875. An accumulator of 0.016
		// runs one step, and the leftover of -0.001 is below 0.002125, so it becomes 0.
		while (accumulator - FIXED_TIMESTEP > -(FIXED_TIMESTEP / 8f)) {
			accumulator = accumulator - FIXED_TIMESTEP < FIXED_TIMESTEP / 8f
					? 0
					: accumulator - FIXED_TIMESTEP;

			WorldScene.getInstance().followTarget();

			WorldManager.update(FIXED_TIMESTEP);

			hud.update(FIXED_TIMESTEP);

			// With no target, drag handling is skipped for this step.
			if (WorldScene.getInstance().getTarget() != null) {
				// Cancel the drag once the target has moved away from where it started.
				if (hud.isDragging()
						&& Vector2.dst2(
								targetStartX, targetStartY,
								WorldScene.getInstance().getTarget().getX(),
								WorldScene.getInstance().getTarget().getY()
						) > 1) {
					hud.cancelDrag();
				}

				// The active commands are applied on every step, including the step that cancelled the
				// drag.
				WorldScene.getInstance().getTarget().applyInputs(hud.getActiveCommands());
			}
		}

		// Drawn once per frame after all steps, even when no step ran.
		WorldScene.getInstance().draw();

		hud.endFrame();
	}

	@Override
	public void show(GameState transitionFrom) {
		// Cleared so that time spent on another screen is not replayed as physics steps.
		accumulator = 0.0f;

		// Coming back from the editor.
		if (transitionFrom == EditorScreen.getInstance()) {
			// A new run: the last run's machine, blocks and finish are made anew, then the board relinked.
			resetLevel();
			EditorScreen.getInstance().reset();

			hud.clearInput();
			hud.resetView();
		}

		// The drag-cancel distance is measured from the target's position when the screen is
		// shown, or from the origin if there is no target.
		if (WorldScene.getInstance().getTarget() != null) {
			targetStartX = WorldScene.getInstance().getTarget().getX();
			targetStartY = WorldScene.getInstance().getTarget().getY();
		} else {
			targetStartX = 0;
			targetStartY = 0;
		}

		WorldScene.getInstance().setCentered(hud.isCentered());

		// The HUD gets input first, then the world scene.
		final InputMultiplexer mux = new InputMultiplexer();
		// InputMultiplexer stops passing an event on once a processor returns true, so the
		// HUD can keep events from the world scene.
		mux.addProcessor(hud);
		mux.addProcessor(WorldScene.getInstance());
		Gdx.input.setInputProcessor(mux);
	}

	public StageLayout getStage() {
		return hud.getLayout();
	}

	public float getZoom() {
		return hud.getZoom();
	}

	public float getRotation() {
		return hud.getRotation();
	}

	public void setPaused(boolean paused) {
		hud.setPaused(paused);
	}

	public void setGridVisible(boolean visible) {
		hud.setGridVisible(visible);
	}

	public void resetLevel() {
		hud.resetLevel();
	}

	public void resizeView(int width, int height) {
		hud.resizeView(width, height);
	}

	public void panView(float dx, float dy) {
		hud.panView(dx, dy);
	}

	public void setDebugMode(boolean debug) {
		hud.setDebugMode(debug);
	}
}

/*
 * Is the singleton game state hosting the LevelSelectScreen; show gives it input, update draws and
 * updates it, and hide resets it. startLevel loads one level in a fixed order, setting the current
 * level, then the definition and saved state, board, build screen, editor, scene and world. It
 * then starts the terrain music and switches to building.
 */
package app.screens.credits;

import app.core.GameApp;
import app.core.GameState;
import app.core.Timer;
import app.level.Level;
import app.levels.LevelSelectScreen;
import app.physics.WorldManager;
import app.screens.EditorScreen;
import app.storage.LevelRepository;
import app.terrain.BuildBoard;
import app.terrain.WorldScene;
import build.BuildScreen;
import game.audio.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.ixtarex.gearlink.level.LevelDto;
import com.ixtarex.gearlink.level.LevelLoader;

/**
 * The level select: hosts LevelSelectScreen and starts the level its cards pick.
 */
public class LevelsScreen extends GameState {
    private static LevelsScreen instance;

    private LevelsScreen() {}

    public static LevelsScreen getInstance() {
        if (instance == null) instance = new LevelsScreen();
        return instance;
    }

    /**
     * Coming back from a level saves it, and the cards of its chapter are rebuilt from the saved
     * progress.
     */
    @Override
    public void show(GameState previousScreen) {
        // Called on every show, whatever the previous screen was.
        GameApp.leaveLevel();
        // The chapter is selected only when a level has been opened before.
        if (GameApp.getCurrentLevel() != null) LevelSelectScreen.getInstance().selectGroup(GameApp.getCurrentLevel().getChapter());
        Gdx.input.setInputProcessor(LevelSelectScreen.getInstance());
    }

    @Override
    public void hide(GameState nextScreen) {
        LevelSelectScreen.getInstance().reset();
    }

    @Override
    public void update(float delta) {
        LevelSelectScreen.getInstance().render();
        LevelSelectScreen.getInstance().update(delta);
    }

    /**
     * Loads the level's definition and saved state into the board, the parts strip, the control
     * editor and the world, then opens the build screen.
     */
    public void startLevel(int chapter, int mode, int number) {
        // Set first, so later screens such as the summary read the level just started.
        GameApp.setCurrentLevel(new Level(chapter, mode, number));
        // The level's definition; the line below reads its saved state, a different LevelDto type.
        LevelDto level = LevelLoader.Load(chapter, mode, number);
        com.ixtarex.gearlink.state.LevelDto state = LevelRepository.getInstance().GetLevelByNumber(chapter, mode, number);

        BuildBoard.getInstance().loadLevel(level, state);
        BuildScreen.getInstance().loadLevel(level);
        EditorScreen.getInstance().loadLevel(state);
        // The scene is loaded before the world, since WorldManager.loadLevel is given the scene.
        WorldScene.getInstance().loadLevel(level, level.terrain_type);
        // Each start builds a new Box2D World with gravity -9.8 on y and sleeping allowed.
        WorldManager.loadLevel(state, level, true, new World(new Vector2(0f, -9.8f), true), WorldScene.getInstance());
        WorldManager.rebuildLevel(state, level);
        SoundManager.playTerrainMusic(level.terrain_type);

        // Runs after everything is loaded and before the build screen opens.
        Timer.checkAtLevelStart();
        GameApp.openBuild();
    }
}

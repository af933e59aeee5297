/*
 * Runs the vehicle-building screen as a lazily created singleton that hands almost all work to the
 * BuildStage hud. Each frame update advances the shared Timer, draws the BuildBoard, then renders
 * and updates the hud. On show, input goes to the hud first and to the board second. Show may also
 * queue a tutorial prompt and a one-time review prompt. The other public methods forward level
 * loading, count refreshes and detail display to the hud.
 */
package build;

import app.core.GameApp;
import app.core.GameState;
import app.core.Timer;
import app.terrain.BuildBoard;
import build.ui.BuildStage;

import app.ui.dialog.ChoiceBox;

import app.storage.LevelRepository;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.level.LevelDto;

public class BuildScreen extends GameState {

    private final BuildStage hud;
    private static BuildScreen instance;

    private BuildScreen() {
        hud = BuildStage.getInstance();
    }

    /**
     * Created on the first call and reused afterwards, so the hud and its state carry over between
     * visits to the screen.
     */
    public static BuildScreen getInstance() {
        if (instance == null) {
            instance = new BuildScreen();
        }
        return instance;
    }

    @Override
    public void hide(GameState toScreen) {
        hud.reset();
    }

    @Override
    public void update(float delta) {

        // Caps the simulation step at 0.068 s, so a long frame advances Timer by at most that
        // much. hud.update below still receives the uncapped delta.
        Timer.add(Math.min(delta, 0.068f));
        // The board is drawn before the hud renders, so hud widgets appear on top of it.
        BuildBoard.getInstance().draw();
        hud.render();
        hud.update(delta);
    }

    @Override
    public void show(GameState fromGameState) {

        // InputMultiplexer offers each event to the hud first and passes it to the board only when
        // the hud does not handle it.
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(hud);
        inputMultiplexer.addProcessor(BuildBoard.getInstance());

        Gdx.input.setInputProcessor(inputMultiplexer);

        // This prompt returns on every show until the build-tutorial flag is set elsewhere,
        // because this method never sets it.
        if (!LevelRepository.getInstance().IsBuildShow()) {
            hud.showConfirm("Before start, it is\nrecommended to\nwatch a short tutorial\nexplaining the\ngameplay mechanics.", new ChoiceBox.ChoiceListener() {
                @Override
                public void onConfirm() {
                    GameApp.getHost().showTutorial();
                }
            });
        }

        // Chapters 1 to 3 qualify from level 10 and chapter 4 from level 7. For example, chapter 4
        // level 7 passes, while chapter 2 level 9 and any chapter 5 level do not.
        if ((GameApp.getCurrentLevel().getChapter() == 1 && GameApp.getCurrentLevel().getNumber() >= 10)
                || (GameApp.getCurrentLevel().getChapter() == 2 && GameApp.getCurrentLevel().getNumber() >= 10)
                || (GameApp.getCurrentLevel().getChapter() == 3 && GameApp.getCurrentLevel().getNumber()>= 10)
                || (GameApp.getCurrentLevel().getChapter() == 4 && GameApp.getCurrentLevel().getNumber()>= 7)){
            if(!LevelRepository.getInstance().IsFeedbackShow()) {
                hud.showYesNo("If you like the game or\nwant to share an idea\nto improve it, you can\nleave your review here.\nDo it now?",
                        new ChoiceBox.ChoiceListener() {
                            @Override
                            public void onConfirm() {
                                GameApp.getHost().openStore();
                            }
                        });
                // The flag is set as soon as the dialog is queued, whatever the answer, so the
                // review prompt appears at most once.
                LevelRepository.getInstance().SetFeedbackShow(true);
            }
        }
    }

    public void refresh() {
        hud.refreshDetails();
    }

    public void loadLevel(LevelDto level) {
        hud.loadLevel(level);
    }

    public void showDetail(DetailType type) {
        hud.showDetail(type);
    }
}

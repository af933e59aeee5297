/*
 * Gives each menu subclass a shared UiStage and helpers for the layout they use. Helpers add
 * labeled row buttons and a back button, and draw text at a row. The stage draws the backdrop,
 * then calls the subclass's drawForeground hook. Input goes to the stage in show, and hide resets
 * it. update renders before it updates.
 */
package app.screens;

import app.core.Assets;
import app.core.Draw;
import app.core.GameState;
import app.ui.UiStage;
import app.ui.Widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import game.types.ColorTone;
import widget.LabeledWidget;
import widget.TexturedWidget;

/**
 * Base of the menu screens: a UiStage over the backdrop that takes the input while the screen is
 * current. Buttons are centred in rows counted downward from the middle of the screen.
 */
public abstract class MenuScreen extends GameState {

    /**
     * The anonymous stage sends its foreground drawing back to this screen, so subclasses draw by
     * overriding drawForeground.
     */
    protected final UiStage stage = new UiStage() {
        @Override
        protected void drawBackground(SpriteBatch batch) {
            Draw.drawBackdrop(batch);
        }

        @Override
        protected void drawForeground(SpriteBatch batch) {
            MenuScreen.this.drawForeground(batch);
        }
    };

    /**
     * By default nothing is drawn over the buttons.
     */
    protected void drawForeground(SpriteBatch batch) {
    }

    protected Widget addButton(String label, float row, final Runnable action) {
        // Four units wide and seven tenths of a unit high, with label text a third of a unit; a
        // release runs the given action.
        Widget button = new LabeledWidget(4 * Assets.ScreenMetrics.unitSize, 7 * Assets.ScreenMetrics.unitSize / 10, false, label, Assets.ScreenMetrics.unitSize / 3f) {
            @Override
            protected void onRelease() {
                action.run();
            }
        };
        button.centerHorizontally();
        // Row 0 is the screen middle and each row is one unit further down; for example, with
        // height 1080 and unit 100, row 1 centres at 440 and row -1 at 640.
        button.setCenterY((int) (Gdx.graphics.getHeight() / 2 - row * Assets.ScreenMetrics.unitSize));
        stage.addWidget(button);
        // Returned so a subclass can keep it, for example to hide it later.
        return button;
    }

    /** The back button in the top-left corner, as on the level select. */
    protected void addBackButton(final Runnable action) {
        Widget backButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.backPressed, Assets.UiRegions.backReleased) {
            @Override
            protected void onRelease() {
                action.run();
            }
        };
        // Set one small unit in from the left with moveX, and one small unit off the bottom with
        // alignBottom.
        backButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        backButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        stage.addWidget(backButton);
    }

    /** A line of text centred at the given row. */
    protected void drawLine(String text, float row, SpriteBatch batch) {
        // Uses the same row formula as addButton, so text and buttons at one row share a centre
        // height; the text is green and a third of a unit tall.
        Draw.drawText(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - row * Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize / 3f, 0, 0, ColorTone.GREEN, text, batch);
    }

    @Override
    public void show(GameState previousScreen) {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide(GameState nextScreen) {
        // Resetting here lets the stage start anew the next time the screen is shown.
        stage.reset();
    }

    @Override
    public void update(float delta) {
        stage.render();
        stage.update(delta);
    }
}

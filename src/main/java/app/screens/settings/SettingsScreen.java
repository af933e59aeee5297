/*
 * Puts a sound toggle and a volume slider on the menu stage. Flipping the toggle writes
 * SoundManager's enabled flag at once. Each update compares the slider with SoundManager and
 * writes the volume when they differ. The labels above each widget are drawn each frame.
 */
package app.screens.settings;

import app.core.Assets;
import app.core.Draw;
import app.core.GameApp;
import app.screens.MenuScreen;
import app.ui.Slider;
import game.audio.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import widget.ToggleWidget;

/**
 * Sound settings: a switch for sound and a volume slider (0 to 1 in tenths).
 */
public class SettingsScreen extends MenuScreen {
    private static SettingsScreen instance;
    private final Slider volume;
    private final ToggleWidget sound;

    private SettingsScreen() {
        addBackButton(GameApp::openMainMenu);

        // Starts from the enabled flag read once, since the singleton builds this only once.
        sound = new ToggleWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, SoundManager.isEnabled(),
                Assets.UiRegions.buttonPressed, Assets.UiRegions.buttonReleased, Assets.UiRegions.hardPressed, Assets.UiRegions.hardReleased) {
            @Override
            protected void onToggle() {
                SoundManager.setEnabled(isOn());
            }
        };
        sound.centerHorizontally();
        // One unit above the middle; the SOUND and ON/OFF labels at rows -1.9 and -1 sit above it.
        sound.setCenterY(Gdx.graphics.getHeight() / 2 + Assets.ScreenMetrics.unitSize);
        stage.addWidget(sound);

        volume = new Slider(Assets.ScreenMetrics.unitSize / 2, 5 * Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize / 2, 11) {
            @Override
            public void draw(SpriteBatch batch) {
                // The track is drawn as a nine-slice panel and the handle as a nine-slice button
                // at the handle's position, as tall as the track.
                Draw.drawNineSlice(Assets.UiRegions.panelRegion, getX(), getY(), getWidth(), getHeight(), Assets.ScreenMetrics.unitSize, batch);
                Draw.drawNineSlice(Assets.UiRegions.buttonReleased, getHandleX(), getHandleY(), getHandleWidth(), getHeight(), Assets.ScreenMetrics.unitSize, batch);
            }
        };
        volume.centerHorizontally();
        // Half a unit below the middle, under the VOLUME label at row -0.1.
        volume.setCenterY(Gdx.graphics.getHeight() / 2 - Assets.ScreenMetrics.unitSize / 2);
        stage.addWidget(volume);
    }

    public static SettingsScreen getInstance() {
        if (instance == null) instance = new SettingsScreen();
        return instance;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Runs after the stage update, so a drag made this frame is written at once and an
        // unchanged slider writes nothing.
        if (volume.getProgress() != SoundManager.getVolume()) SoundManager.setVolume(volume.getProgress());
    }

    @Override
    protected void drawForeground(SpriteBatch batch) {
        drawLine("SOUND", -1.9f, batch);
        // Read from the toggle each frame, so the label follows it without a callback.
        drawLine(sound.isOn() ? "ON" : "OFF", -1f, batch);
        drawLine("VOLUME", -0.1f, batch);
    }
}

/*
 * Pages through DetailType values on the menu layout. Each page draws one type's icon, scaled to
 * the screen, at 30% of the width, with its description lines to the right. page wraps within the
 * value count minus one, so the last DetailType value is never shown. The back button returns to
 * the build screen.
 */
package app.screens.help;

import app.core.Assets;
import app.core.Draw;
import app.core.GameApp;
import app.screens.MenuScreen;
import app.ui.Widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixtarex.gearlink.enums.DetailType;
import game.types.ColorTone;
import widget.TexturedWidget;

/**
 * The parts handbook, opened from the build screen: one part a page, its board icon and its
 * description, paged with the arrows. NO is not a part.
 */
public class HelpScreen extends MenuScreen {
    private static HelpScreen instance;
    /**
     * Kept between openings, since the screen is a singleton, and always within 0 to count - 1.
     */
    private int page = 0;

    private HelpScreen() {
        addBackButton(GameApp::openBuild);
        // Previous sits at the left with a small margin; next is aligned to the right edge.
        addPageButton(Assets.UiRegions.prevPressedRegion, Assets.UiRegions.prevReleasedRegion, -1).moveX(Assets.ScreenMetrics.smallUnitSize);
        addPageButton(Assets.UiRegions.nextPressedRegion, Assets.UiRegions.nextReleasedRegion, 1).alignRight(Assets.ScreenMetrics.smallUnitSize);
    }

    private Widget addPageButton(TextureRegion pressed, TextureRegion released, final int step) {
        Widget button = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, pressed, released) {
            @Override
            protected void onRelease() {
                int count = DetailType.values().length - 1;
                // Adding count before the modulo keeps a step back from 0 non-negative; with count
                // 10, (0 - 1 + 10) % 10 gives 9.
                page = (page + step + count) % count;
            }
        };
        button.centerVertically();
        stage.addWidget(button);
        return button;
    }

    public static HelpScreen getInstance() {
        if (instance == null) instance = new HelpScreen();
        return instance;
    }

    @Override
    protected void drawForeground(SpriteBatch batch) {
        DetailType type = DetailType.values()[page];
        TextureRegion icon = DetailType.GetTextureRegion(type);
        // The icon's size scales from baseSize to the current unitSize; for example, unit 160 over
        // base 80 doubles it.
        float scale = Assets.ScreenMetrics.unitSize / Assets.ScreenMetrics.baseSize;
        // Centred on 30% of the screen width and on the screen's vertical middle.
        batch.draw(icon, Gdx.graphics.getWidth() * 0.3f - icon.getRegionWidth() * scale / 2f, (Gdx.graphics.getHeight() - icon.getRegionHeight() * scale) / 2f, icon.getRegionWidth() * scale, icon.getRegionHeight() * scale);

        String[] lines = DetailType.GetDescription(type).split("\n");
        float size = Assets.ScreenMetrics.unitSize / 4f;
        for (int i = 0; i < lines.length; i++) {
            // Lines run downward 1.25 text sizes apart, starting half the line count above the
            // middle; three lines sit at 1.5, 0.5 and -0.5 steps.
            Draw.drawText(Gdx.graphics.getWidth() * 0.5f, Gdx.graphics.getHeight() / 2f + (lines.length / 2f - i) * size * 1.25f, size, 1, 0, ColorTone.GREEN, lines[i], batch);
        }
    }
}

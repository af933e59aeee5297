/*
 * A detail's info dialog is rebuilt from a DetailDescription on each setDescription call and drawn
 * over a dimmed screen inside a padded frame. A press timer is reset on every show or hide, so
 * presses in the first half second do not close the panel.
 */
package build.ui;

import app.core.Assets;
import app.core.DetailDescription;
import app.core.Draw;
import app.ui.MultiLineLabel;
import app.ui.TextLabel;
import app.ui.Widget;
import game.types.ColorTone;
import ui.groups.ExtentGroup;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Modal panel showing a detail's title, description and usage picker. It closes on a
 * press outside its bounds.
 */
public class DetailInfoPanel extends ExtentGroup {

    /**
     * Seconds since the last setVisible call, counted only while the panel is visible.
     */
    private float elapsed = 0;

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        elapsed = 0;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (isVisible()) {
            elapsed += delta;
        }
    }

    public void setDescription(DetailDescription description) {
        // Old children are removed first, so repeated calls do not stack content.
        super.clear();

        Widget nameLabel = new TextLabel(description.getTitle(),
                Assets.ScreenMetrics.unitSize * 76 / 10, Assets.ScreenMetrics.unitSize / 4,
                0);
        nameLabel.setPosition(0, 0);
        addChild(nameLabel);

        Widget descriptionLabel = new MultiLineLabel(
                description.getDescription(),
                Assets.ScreenMetrics.unitSize / 4f, 1, ColorTone.GREEN, Assets.ScreenMetrics.unitSize * 7);
        descriptionLabel.placeBelow(nameLabel, Assets.ScreenMetrics.smallUnitSize * 3);
        descriptionLabel.setX(0);
        addChild(descriptionLabel);

        UsageSelector usageSelector = new UsageSelector();
        // The usage picker's right edge lines up with the title's right edge.
        usageSelector.setX(nameLabel.getX() + nameLabel.getWidth() - usageSelector.getWidth());
        usageSelector.placeBelow(nameLabel, Assets.ScreenMetrics.smallUnitSize * 4);
        usageSelector.setFrames(description.getAnimations());
        addChild(usageSelector);

        // Centering runs only after every child is added, so it is based on the rebuilt content.
        centerHorizontally();
        centerVertically();
    }

    @Override
    public void draw(SpriteBatch batch) {
        Draw.drawDimmer(batch);

        Draw.drawNineSlice(Assets.UiRegions.panelFrame, getX() - Assets.ScreenMetrics.smallUnitSize * 2,
                getY() - Assets.ScreenMetrics.smallUnitSize * 2, getWidth() + Assets.ScreenMetrics.smallUnitSize * 4,
                getHeight() + Assets.ScreenMetrics.smallUnitSize * 4, Assets.ScreenMetrics.unitSize, batch);

        super.draw(batch);
    }

    @Override
    public boolean onPress(int uiX, int uiY, int pointer) {
        // Closing stores no repository flag, unlike the tutorial, so the panel can be reopened at
        // any time. The press is reported as handled either way.
        if (contains(uiX, uiY) || elapsed <= 0.5f) {
            super.onPress(uiX, uiY, pointer);
        } else {
            setVisible(false);
        }
        return true;
    }
}

/*
 * A modal overlay introduces vehicle building with a title, a multi-line instruction text and a
 * framed animation. It dims the screen, draws a padded frame around its own bounds, and then draws
 * its children. A press timer guards against instant dismissal. Presses inside the bounds, or
 * within half a second of any visibility change, go to the children. Later presses outside close
 * the overlay and mark the tutorial as seen.
 */
package build.ui;

import app.core.Animation;
import app.core.Assets;
import app.core.Draw;
import app.ui.AnimationView;
import app.ui.MultiLineLabel;
import app.ui.TextLabel;
import app.ui.Widget;
import game.types.ColorTone;
import app.storage.LevelRepository;
import ui.groups.ExtentGroup;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class BuildTutorial extends ExtentGroup {

    /**
     * Seconds since the last setVisible call. It is reset there and advanced only while the
     * overlay is visible.
     */
    private float elapsed = 0;

    public BuildTutorial() {
        // The title is 7.6 units wide, and the animation below it is aligned to its right edge.
        Widget nameLabel = new TextLabel("VEHICLE BUILDING", Assets.ScreenMetrics.unitSize * 76 / 10,
                Assets.ScreenMetrics.unitSize / 4,
                0);
        nameLabel.setPosition(0, 0);
        addChild(nameLabel);

        Widget descriptionLabel = new MultiLineLabel(
                "Place  the   parts   on\n" +
                        "the    workspace    by\n" +
                        "dragging them  from\n" +
                        "the    bottom    panel.\n" +
                        "Use  the  buttons   at\n" +
                        "the top of the screen\n" +
                        "to rotate and mirror\n" +
                        "the parts.\n" +
                        "The connection between the parts is created\n" +
                        "at the points they touch."
                , Assets.ScreenMetrics.unitSize / 4f, 1, ColorTone.GREEN, Assets.ScreenMetrics.unitSize * 7);
        descriptionLabel.placeBelow(nameLabel, Assets.ScreenMetrics.smallUnitSize * 3);
        descriptionLabel.setX(0);
        addChild(descriptionLabel);

        // Four units wide and 3600/1600 = 2.25 units tall. With a unit of 100, the multiplication
        // runs first, giving 360000 / 1600 = 225.
        Widget animation = new AnimationView(Assets.ScreenMetrics.unitSize * 4,
                Assets.ScreenMetrics.unitSize * 3600 / 1600, Animation.getVehicleBuild(), 20f) {
            @Override
            public void draw(SpriteBatch batch) {
                super.draw(batch);
                Draw.drawNineSlice(Assets.UiRegions.animationFrame, getX(), getY(), getWidth(),
                        getHeight(), Assets.ScreenMetrics.unitSize, batch);
            }
        };
        // The x position puts the animation's right edge on the title's right edge, so the
        // animation's width must be known before this line.
        animation.setX(nameLabel.getX() + nameLabel.getWidth() - animation.getWidth());
        animation.placeBelow(nameLabel, Assets.ScreenMetrics.smallUnitSize * 4);

        addChild(animation);
    }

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

    @Override
    public void draw(SpriteBatch batch) {
        Draw.drawDimmer(batch);

        // The frame extends two small units past each side, hence the offset of 2 and the growth
        // of 4 in each dimension.
        Draw.drawNineSlice(Assets.UiRegions.panelFrame, getX() - Assets.ScreenMetrics.smallUnitSize * 2,
                getY() - Assets.ScreenMetrics.smallUnitSize * 2, getWidth() + Assets.ScreenMetrics.smallUnitSize * 4,
                getHeight() + Assets.ScreenMetrics.smallUnitSize * 4, Assets.ScreenMetrics.unitSize, batch);

        super.draw(batch);
    }

    @Override
    public boolean onPress(int uiX, int uiY, int pointer) {
        // Both branches return true, so every press that reaches the overlay is reported as
        // handled.
        if (contains(uiX, uiY) || elapsed <= 0.5f) {
            super.onPress(uiX, uiY, pointer);
        } else {
            setVisible(false);
            LevelRepository.getInstance().SetBuildShow(true);
        }
        return true;
    }
}

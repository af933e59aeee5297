/*
 * A modal help screen for the vehicle control setup. The constructor lays out a title, a
 * multi-line hint and a framed animation in the group's own coordinates. draw dims the scene and
 * boxes the group before drawing its children. onPress takes every press. An outside press closes
 * the screen once it has been visible for more than half a second, and the close is recorded in
 * LevelRepository.
 */
package app.control;

import app.core.Animation;
import app.core.Assets;
import app.core.Draw;
import app.storage.LevelRepository;
import app.ui.AnimationView;
import app.ui.MultiLineLabel;
import app.ui.TextLabel;
import app.ui.Widget;
import game.types.ColorTone;
import ui.groups.ExtentGroup;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Dialog group with a title, a help text and a framed animation. It draws its own dim overlay and
 * background.
 */
public class ControlTutorial extends ExtentGroup {
    /**
     * Seconds visible since the last setVisible call; onPress compares it with 0.5.
     */
    private float elapsedTime = 0f;

    public ControlTutorial() {
        // Anchors the layout at the group's origin, and the other two widgets are placed relative
        // to it. The first number is 7.2 units, e.g. 720 with a unit of 100.
        Widget title = new TextLabel(
                "VEHICLE CONTROL CONFIGURATION",
                Assets.ScreenMetrics.unitSize * 72 / 10, Assets.ScreenMetrics.unitSize / 4, 0
        );

        title.setPosition(0, 0);
        addChild(title);

        // The line breaks and extra spaces are part of the text itself, so changing the wording
        // means re-breaking the lines by hand.
        Widget description = new MultiLineLabel(
                "Create a button or\n" +
                "switch by clicking\n" +
                "on the  \"+\"  button\n" +
                "and   selecting   an\n" +
                "appropriate  icon.\n" +
                "Then      link      the\n"+
                "button   with    the\n" +
                "action   it    should\n" +
                "perform. You  can  assign  many  actions  to\n" +
                "one button and one action to many buttons.",
                Assets.ScreenMetrics.unitSize / 4f, 1,
                ColorTone.GREEN,
                7 * Assets.ScreenMetrics.unitSize
        );

        // Sits 3 small units under the title, with its left edge at x 0 like the title's.
        description.placeBelow(title, 3 * Assets.ScreenMetrics.smallUnitSize);
        description.setX(0);
        addChild(description);

        // The height keeps a 1600:900 ratio to the 4-unit width. With a unit of 100 this gives 400
        // wide by 225 high.
        Widget animation = new AnimationView(
                4 * Assets.ScreenMetrics.unitSize,
                4 * 900 * Assets.ScreenMetrics.unitSize / 1600,
                Animation.getVehicleControl(), 20f
        ) {
            // super.draw runs first, so the nine-slice frame is drawn over the animation's edges.
            @Override
            public void draw(SpriteBatch batch) {
                super.draw(batch);

                Draw.drawNineSlice(
                        Assets.UiRegions.animationFrame,
                        getX(), getY(), getWidth(), getHeight(),
                        Assets.ScreenMetrics.unitSize, batch
                );
            }
        };

        // Aligns the animation's right edge with the title's right edge.
        animation.setX(title.getX() + title.getWidth() - animation.getWidth());
        // Its gap under the title is 4 small units, against the description's 3.
        animation.placeBelow(title, 4 * Assets.ScreenMetrics.smallUnitSize);
        addChild(animation);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Every show or hide resets the timer, so the half-second guard in onPress counts from the
        // latest change.
        elapsedTime = 0f;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Time counts only while visible.
        if(isVisible()) elapsedTime += delta;
    }

    @Override
    public void draw(SpriteBatch batch) {
        // The overlay comes first so the box and children are drawn over it.
        Draw.drawDimmer(batch);

        // The background box reaches 2 small units past each edge of the group.
        Draw.drawNineSlice(
                Assets.UiRegions.dialogBackground,
                getX() - 2 * Assets.ScreenMetrics.smallUnitSize,
                getY() - 2 * Assets.ScreenMetrics.smallUnitSize,
                getWidth() + 4 * Assets.ScreenMetrics.smallUnitSize,
                getHeight() + 4 * Assets.ScreenMetrics.smallUnitSize,
                Assets.ScreenMetrics.unitSize, batch
        );

        super.draw(batch);
    }

    @Override
    public boolean onPress(int x, int y, int pointer) {
        // A press outside closes the screen once it has been shown for half a second
        if(!contains(x, y) && elapsedTime > 0.5f) {
            // setVisible(false) also resets elapsedTime, so the next showing starts the
            // half-second guard over.
            setVisible(false);
            // Storing this flag stops ControlPanel from opening the screen on its next
            // construction.
            LevelRepository.getInstance().SetControlShow(true);

            return true;
        }

        // Reached by an inside press, or by an outside press in the first half second; the
        // children get it instead of the screen closing.
        super.onPress(x, y, pointer);
        // The press is reported as handled either way.
        return true;
    }
}

/*
 * Builds a modal panel: the text is set at height one unit, the answer is centred at three units
 * across, and the group is centred once in the constructor. draw dims the screen and paints a
 * padded background before the children. onPress takes every press, so nothing behind the dialog
 * reacts.
 */
package app.ui.dialog;

import app.core.Assets;
import app.core.Draw;
import app.ui.MultiLineLabel;
import app.ui.Widget;
import game.types.ColorTone;
import ui.groups.ExtentGroup;
import widget.LabeledWidget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Centred dialog with a text and one answer button. Answering hides it, and UiStage drops a
 * hidden dialog on its next update.
 */
public class MessageBox extends ExtentGroup {
    protected final Widget text;
    protected final Widget button;

    public MessageBox(String text, String button, ChoiceBox.ChoiceListener listener) {
        final int unit = Assets.ScreenMetrics.unitSize;
        this.text = new MultiLineLabel(text, unit / 3f, 0, ColorTone.GREEN, unit * 6);
        this.text.setPosition(0, unit);
        addChild(this.text);
        this.button = answer(button, listener);
        this.button.setCenterX(unit * 3);
        addChild(this.button);
        centerHorizontally();
        centerVertically();
    }

    /**
     * A button that hides the dialog, then tells the listener, if any.
     */
    protected final Widget answer(String label, final ChoiceBox.ChoiceListener listener) {
        final int unit = Assets.ScreenMetrics.unitSize;
        return new LabeledWidget(unit * 2, unit * 3 / 4, false, label, unit / 3f) {
            @Override
            protected void onRelease() {
                // Hidden before the listener runs, so a listener that opens another dialog does so
                // with this one already hidden.
                MessageBox.this.setVisible(false);
                if (listener != null) listener.onConfirm();
            }
        };
    }

    @Override
    public void draw(SpriteBatch batch) {
        final int space = Assets.ScreenMetrics.smallUnitSize;
        Draw.drawDimmer(batch);
        // The background reaches two small units past the group on every side; with smallUnitSize
        // 10 it is 40 px wider and taller.
        Draw.drawNineSlice(Assets.UiRegions.dialogBackground, getX() - 2 * space, getY() - 2 * space,
                getWidth() + 4 * space, getHeight() + 4 * space, Assets.ScreenMetrics.unitSize, batch);
        super.draw(batch);
    }

    @Override
    public boolean onPress(int x, int y, int pointer) {
        // Modal: every press is taken.
        super.onPress(x, y, pointer);
        return true;
    }
}

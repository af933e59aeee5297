/*
 * Reuses MessageBox's layout and first answer, then moves that answer to 1.5 units and puts a
 * second answer at 4.5 units from the text's left edge, both on the same row.
 */
package app.ui.dialog;

import app.core.Assets;
import app.ui.Widget;

/**
 * Centred dialog with a text and two answers. The first tells the listener, the second the
 * optional cancel listener.
 */
public class ChoiceBox extends MessageBox {

    public interface ChoiceListener {
        void onConfirm();
    }

    public ChoiceBox(String text, String yes, String no, ChoiceListener listener, ChoiceListener cancelListener) {
        super(text, yes, listener);
        final int unit = Assets.ScreenMetrics.unitSize;
        button.setCenterX(this.text.getX() + unit * 3 / 2);
        // cancelListener may be null; this answer then only hides the box.
        Widget noButton = answer(no, cancelListener);
        noButton.setPosition(this.text.getX() + unit * 9 / 2 - noButton.getWidth() / 2, button.getY());
        addChild(noButton);
    }
}

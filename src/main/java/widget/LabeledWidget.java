/*
 * Touch widget that draws a nine-slice panel with a centred green text label. It switches the
 * panel region and the text position according to whether it is pressed, and takes all touch
 * handling from TouchWidget.
 */
package widget;

import app.core.Assets;
import app.core.Draw;
import game.types.ColorTone;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class LabeledWidget extends TouchWidget
{
    private final String label;
    private final float textSize;

    public LabeledWidget(int width, int height, boolean toggleMode, String label, float textSize)
    {
        super(width, height, toggleMode);
        this.label = label;
        this.textSize = textSize;
    }

    @Override
    public void draw(SpriteBatch batch)
    {
        // The label moves by 3% of a unit toward lower x and y while pressed and toward higher x
        // and y when released. With a unit of 100 it shifts by 3 either way, a gap of 6 between
        // the two states.
        float textOffset = 3F * Assets.ScreenMetrics.unitSize / 100F;
        float textX, textY;

        if (isPressed())
        {
            Draw.drawNineSlice(Assets.UiRegions.panelPressed, getX(), getY(), getWidth(), getHeight(), Assets.ScreenMetrics.unitSize, batch);
            textX = getX() + getWidth() / 2F - textOffset;
            textY = getY() + getHeight() / 2F - textOffset;
        }
        else
        {
            Draw.drawNineSlice(Assets.UiRegions.panelReleased, getX(), getY(), getWidth(), getHeight(), Assets.ScreenMetrics.unitSize, batch);
            textX = getX() + getWidth() / 2F + textOffset;
            textY = getY() + getHeight() / 2F + textOffset;
        }

        Draw.drawText(textX, textY, textSize, 0, 0, ColorTone.GREEN, label, batch);
    }
}

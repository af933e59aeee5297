/*
 * Textured widget sized one unit square, not in toggle mode, using the shared button pressed and
 * released regions.
 */
package widget;

import app.core.Assets;

public abstract class DefaultTexturedWidget extends TexturedWidget
{
    public DefaultTexturedWidget()
    {
        super(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.buttonPressed, Assets.UiRegions.buttonReleased);
    }
}

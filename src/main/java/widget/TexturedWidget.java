/*
 * Touch widget drawn as one texture region stretched over its bounds: the pressed region while a
 * pointer holds it and the released region otherwise.
 */
package widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class TexturedWidget extends TouchWidget
{
    /**
     * These are protected and non-final, so subclasses may swap either region, and draw reads them
     * on every call.
     */
    protected TextureRegion pressedRegion, releasedRegion;

    public TexturedWidget(int width, int height, boolean toggleMode, TextureRegion pressedRegion, TextureRegion releasedRegion)
    {
        super(width, height, toggleMode);
        this.pressedRegion = pressedRegion;
        this.releasedRegion = releasedRegion;
    }

    @Override
    public void draw(SpriteBatch batch)
    {
        if (isPressed())
            batch.draw(pressedRegion, getX(), getY(), getWidth(), getHeight());
        else
            batch.draw(releasedRegion, getX(), getY(), getWidth(), getHeight());
    }
}

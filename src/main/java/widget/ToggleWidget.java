/*
 * Touch widget with an on/off state that flips each time a press ends and then notifies the
 * subclass through onToggle. It always passes false as toggleMode, so TouchWidget's per-frame
 * polling detects the release. draw picks one of four regions from the pressed state and the on
 * flag.
 */
package widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class ToggleWidget extends TouchWidget
{
    private final TextureRegion pressedOnRegion, idleOnRegion, pressedOffRegion, idleOffRegion;
    /**
     * This starts at the constructor's value and only onRelease changes it.
     */
    private boolean on;

    public ToggleWidget(int width, int height, boolean on, TextureRegion pressedOnRegion, TextureRegion idleOnRegion, TextureRegion pressedOffRegion, TextureRegion idleOffRegion)
    {
        super(width, height, false);
        this.pressedOnRegion = pressedOnRegion;
        this.idleOnRegion = idleOnRegion;
        this.pressedOffRegion = pressedOffRegion;
        this.idleOffRegion = idleOffRegion;
        this.on = on;
    }

    @Override
    protected final void onRelease()
    {
        on = !on;
        onToggle();
    }

    protected abstract void onToggle();

    public boolean isOn()
    {
        return on;
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        TextureRegion region;

        if (isPressed())
        {
            if (on)
                region = pressedOnRegion;
            else
                region = pressedOffRegion;
        }
        else
        {
            if (on)
                region = idleOnRegion;
            else
                region = idleOffRegion;
        }

        batch.draw(region, getX(), getY(), getWidth(), getHeight());
    }
}

/*
 * Base for touch widgets that records which pointer holds a press, with -1 meaning none. In normal
 * mode, onPress takes the pointer and update then polls libGDX input each frame until the finger
 * lifts or leaves the bounds. In toggle mode update and reset do nothing, and each press inside
 * alternates between held and free. Subclasses react through the no-argument hooks.
 */
package widget;

import app.ui.Widget;

import com.badlogic.gdx.Gdx;

public abstract class TouchWidget extends Widget
{
    /**
     * This holds the index of the pointer holding the press, or -1 when none does, and isPressed
     * reports exactly that.
     */
    protected int pointer;
    protected boolean toggleMode;

    public TouchWidget(int width, int height, boolean toggleMode)
    {
        super(width, height);
        pointer = -1;
        this.toggleMode = toggleMode;
    }

    protected void onRelease() {}

    protected void onPress() {}

    protected void onCancel() {}

    @Override
    public void update(float delta)
    {
        if (toggleMode)
            return;
        if (pointer == -1)
            return;

        // Lifting the finger counts as a release followed by a cancel, and leaving the bounds
        // counts only as a cancel. Gdx.input.getY counts from the top, so it is subtracted from
        // the screen height before contains: with a height of 1280, a touch at y 200 tests 1080.
        if (!Gdx.input.isTouched(pointer))
        {
            pointer = -1;
            onRelease();
            onCancel();
        }
        else if (!contains(Gdx.input.getX(pointer), Gdx.graphics.getHeight() - Gdx.input.getY(pointer)))
        {
            pointer = -1;
            onCancel();
        }
    }

    public void activate()
    {
        // This marks pointer 0 as holding the widget. Outside toggle mode the next update polls
        // pointer 0, and if it is not touched that update fires onRelease and onCancel.
        pointer = 0;
    }

    public boolean isPressed()
    {
        return pointer != -1;
    }

    public void deactivate()
    {
        pointer = -1;
    }

    @Override
    public void onDrag(int x, int y, int pointer) {}

    @Override
    public void onRelease(int x, int y, int pointer) {}

    @Override
    public void reset()
    {
        if (toggleMode)
            return;
        pointer = -1;
    }

    @Override
    public boolean onPress(int x, int y, int pointer)
    {
        if (contains(x, y))
        {
            if (toggleMode)
            {
                // A second press inside clears the hold and calls onCancel instead of onPress.
                if (this.pointer == -1)
                {
                    this.pointer = pointer;
                    onPress();
                }
                else
                {
                    this.pointer = -1;
                    onCancel();
                }
            }
            else
            {
                // Outside toggle mode, every press inside takes over the pointer, even when
                // another one already held it.
                this.pointer = pointer;
                onPress();
            }

            return true;
        }
        return false;
    }
}

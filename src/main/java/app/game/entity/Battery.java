/*
 * Holds an electric charge between zero and a fixed maximum for a physics part, and starts full.
 * Subclasses choose the maximum and the hull. Because the accessors and adjust are final, every
 * battery clamps the same way.
 */
package app.game.entity;

import app.physics.Matter;

import assembly.ElectricStore;

public abstract class Battery extends Matter implements ElectricStore
{

    /**
     * Set once at construction and used as the upper bound in adjust.
     */
    private final float maxValue;

    private float currentValue;

    public Battery(float x, float y, float angle, boolean vertical, int materialType, float maxValue)
    {
        super(x, y, angle, vertical, materialType);
        this.maxValue = maxValue;
        // A new body starts full.
        this.currentValue = maxValue;
    }

    @Override
    public final float getMaximum()
    {
        return maxValue;
    }

    @Override
    public final float getCurrent()
    {
        return currentValue;
    }

    /**
     * Adds the delta, then clamps to [0, maxValue]. With a max of 300 and a current of 280, +50
     * gives 300 and -400 gives 0.
     */
    @Override
    public final void adjust(float delta)
    {
        currentValue += delta;
        if (currentValue < 0f)
        {
            currentValue = 0f;
        }
        // The upper clamp runs last, so with a negative maxValue the result is always maxValue. A
        // NaN delta leaves currentValue NaN, because both comparisons are false for NaN.
        if (currentValue > maxValue)
        {
            currentValue = maxValue;
        }
    }

}

/*
 * Holds a fuel level between zero and a fixed maximum for a physics part, and starts full. The
 * sized tanks supply the maximum and the hull. Inside this class, adjust is the only place the
 * level changes.
 */
package app.game.entity;

import app.physics.Matter;

import assembly.FuelStore;

/**
 * Same clamping as Battery, but the accessors are not final, so subclasses may override them.
 */
public abstract class FuelTank extends Matter implements FuelStore
{

    /**
     * Set once at construction and used as the upper bound in adjust.
     */
    private final float maxValue;

    private float currentValue;

    public FuelTank(float x, float y, float angle, boolean vertical, int materialType, float maxValue)
    {
        super(x, y, angle, vertical, materialType);
        this.maxValue = maxValue;
        // A new body starts full.
        this.currentValue = maxValue;
    }

    @Override
    public float getMaximum()
    {
        return maxValue;
    }

    @Override
    public float getCurrent()
    {
        return currentValue;
    }

    /**
     * Adds the delta, then clamps to [0, maxValue]. With a max of 200 and a current of 50, -80
     * gives 0 and +500 gives 200.
     */
    @Override
    public void adjust(float delta)
    {
        currentValue += delta;
        if (currentValue < 0f)
        {
            currentValue = 0f;
        }
        // The upper clamp runs last, so a negative maxValue leaves the level at maxValue after any
        // adjust. A NaN delta leaves the level NaN. A subclass that overrides adjust replaces this
        // clamping entirely.
        if (currentValue > maxValue)
        {
            currentValue = maxValue;
        }
    }

}

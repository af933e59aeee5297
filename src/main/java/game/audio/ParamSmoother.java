/*
 * Smooths one per-frame control value and turns it into a volume and pitch for a subclass to
 * apply. Each frame the caller may call increase (or activate) or decrease, then calls update
 * once. update moves value toward target or -target by riseRate, or decays it toward zero by
 * fallRate if neither direction was requested, and then clears both flags. The flags must
 * therefore be set again every frame.
 */
package game.audio;

import com.badlogic.gdx.math.Vector2;

public abstract class ParamSmoother {

    public float value = 0f;
    private boolean increasing = false;
    private boolean decreasing = false;
    private final float riseRate;
    private final float fallRate;
    private final float scale;
    private final float offset;

    public ParamSmoother(float riseRate, float fallRate, float scale, float offset) {
        this.riseRate = riseRate;
        this.fallRate = fallRate;
        this.scale = scale;
        this.offset = offset;
    }

    public void increase() {
        increasing = true;
    }

    public void decrease() {
        decreasing = true;
    }

    public void activate() {
        increasing = true;
    }

    /**
     * If both flags are set, increase wins. Example with riseRate 0.04, fallRate 0.02 and target
     * 0.5: from value 0.48, the rise gives 0.52, then the overshoot is cut by min(0.02, 0.06) to
     * 0.5. A lower target pulls value down by at most 0.06 per frame.
     */
    public void update(Vector2 position, float target) {
        if (increasing) {
            value += riseRate;
            if (value > target)
                value -= Math.min(value - target, riseRate + fallRate);
        } else if (!decreasing) {
            // Decay towards zero when neither direction was requested this frame
            if (value > fallRate) value -= fallRate;
            else if (value < -fallRate) value += fallRate;
            else value = 0f;
        } else {
            value -= riseRate;
            if (value < -target)
                value += Math.min(-value - target, riseRate + fallRate);
        }
        // Volume is |value| scaled by distance attenuation, and pitch is linear in |value|. For
        // example, scale 0.5, offset 0.5 and value 0.5 give pitch 0.75.
        apply(Math.abs(value) * SoundManager.getVolumeAt(position), scale * Math.abs(value) + offset);
        decreasing = false;
        increasing = false;
    }

    public abstract void apply(float volume, float pitch);
}

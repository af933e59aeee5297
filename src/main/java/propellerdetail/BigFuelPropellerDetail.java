/*
 * Uses the same rotor shape and thrust 1 as the big electric propeller, but draws power through a
 * FuelMeter on the rotor at half its per-step rate.
 */
package propellerdetail;

import app.core.Assets;
import assembly.FuelMeter;
import structuredetail.Girder;

/**
 * Rotor of a 1.5 by 0.5 hub (row 2) under 2.5 wide blades (row 3) of the 5-grid; draws 0.06 a step (3.5 a second) from the fuel network.
 */
public class BigFuelPropellerDetail extends PropellerDetail {

    private final FuelMeter meter;

    public BigFuelPropellerDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.bigFuelPropeller, 0f, 21.25f) {
            @Override
            protected float[] boxes() {
                return new float[]{0f, 0f, 0.75f, 0.25f, 0f, 0.5f, 1.25f, 0.05f};
            }
        }, 1f);
        meter = new FuelMeter(rotor);
    }

    @Override
    protected boolean drawPower() {
        // Example: with getDelta at 1/60 this asks for 0.001 a step. A false result leaves the
        // rotor without thrust for that step.
        return meter.tryDraw(getDelta() * 0.06f);
    }

    @Override
    protected void resetNetwork() {
        meter.reset();
    }
}

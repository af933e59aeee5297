/*
 * Builds a small rotor Girder with thrust 0.5, powered by a FuelMeter on the rotor at 0.03 a step,
 * the lowest draw of the four propellers.
 */
package propellerdetail;

import app.core.Assets;
import assembly.FuelMeter;
import structuredetail.Girder;

/**
 * Rotor of a 0.5 by 0.5 hub (cell 1,1) under 1.5 wide blades (row 2) of the 3-grid; draws 0.03 a step (1.8 a second) from the fuel network.
 */
public class SmallFuelPropellerDetail extends PropellerDetail {

    private final FuelMeter meter;

    public SmallFuelPropellerDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.smallFuelPropeller, 0f, 13.5f) {
            @Override
            protected float[] boxes() {
                return new float[]{0f, 0f, 0.25f, 0.25f, 0f, 0.5f, 0.75f, 0.05f};
            }
        }, 0.5f);
        meter = new FuelMeter(rotor);
    }

    @Override
    protected boolean drawPower() {
        // This is half the big fuel rate. A false result means activate skips both the impulse and
        // the sound increase.
        return meter.tryDraw(getDelta() * 0.03f);
    }

    @Override
    protected void resetNetwork() {
        meter.reset();
    }
}

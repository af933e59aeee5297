package wheel;

import assembly.Activatable;
import assembly.FuelMeter;

/**
 * MOVE FORWARD (0) and MOVE BACKWARD (1), each step drawing 0.03 (1.8 a second) from the fuel
 * network. The softer suspension is the shock absorber.
 */
public class FuelDriveWheelDetail extends WheelDetail implements Activatable {

    private final FuelMeter meter;

    public FuelDriveWheelDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(x, y, angle, mirrored, id, 4f, 0.7f);
        meter = new FuelMeter(getMatter(0));
    }

    @Override
    public void activate(int index) {
        if((index == 0 || index == 1) && meter.tryDraw(getDelta() * 0.03f)) drive(index);
    }

    @Override
    protected void resetNetwork() {
        meter.reset();
    }
}

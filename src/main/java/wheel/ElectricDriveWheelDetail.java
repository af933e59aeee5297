package wheel;

import assembly.Activatable;
import assembly.Meter;

/**
 * MOVE FORWARD (0) and MOVE BACKWARD (1), each step drawing 0.06 (3.5 a second) from the electric
 * network.
 */
public class ElectricDriveWheelDetail extends WheelDetail implements Activatable {

    private final Meter meter;

    public ElectricDriveWheelDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(x, y, angle, mirrored, id, 15f, 1f);
        meter = new Meter(getMatter(0));
    }

    @Override
    public void activate(int index) {
        if((index == 0 || index == 1) && meter.shift(getDelta() * 0.06f)) drive(index);
    }

    @Override
    protected void resetNetwork() {
        meter.reset();
    }
}

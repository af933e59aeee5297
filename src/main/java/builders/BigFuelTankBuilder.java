/*
 * Only the DetailType differs, and render picks its texture from that type.
 */
package builders;

import com.ixtarex.gearlink.enums.DetailType;

/** The fuel tank: the same sockets and offset as the battery of its size. */
public class BigFuelTankBuilder extends BigBatteryBuilder {
    public BigFuelTankBuilder() {
        super(DetailType.BIG_FUEL_TANK);
    }
}

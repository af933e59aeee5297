/*
 * Same two sockets as the small battery; only the type and texture differ.
 */
package builders;

import com.ixtarex.gearlink.enums.DetailType;

/** The fuel tank: the same sockets and offset as the battery of its size. */
public class SmallFuelTankBuilder extends SmallBatteryBuilder {
    public SmallFuelTankBuilder() {
        super(DetailType.SMALL_FUEL_TANK);
    }
}

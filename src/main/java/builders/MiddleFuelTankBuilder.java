/*
 * Inherits the middle battery's four sockets; only the DetailType, and with it the texture,
 * differs.
 */
package builders;

import com.ixtarex.gearlink.enums.DetailType;

/** The fuel tank: the same sockets and offset as the battery of its size. */
public class MiddleFuelTankBuilder extends MiddleBatteryBuilder {
    public MiddleFuelTankBuilder() {
        super(DetailType.MIDDLE_FUEL_TANK);
    }
}

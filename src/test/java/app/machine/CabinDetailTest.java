/*
 * Builds small machines in a world without gravity and drives them step by step through
 * CabinDetail.applyInputs, checking that each part kind reacts to its command. DetailWorldTest
 * sets the world up before the class and resets it after. Its build returns the assemblies indexed
 * by detail id, so a[1] is always the cabin. Without gravity, any change in the cabin's height or
 * a wheel's spin comes from a command.
 */
package app.machine;

import static org.junit.Assert.*;

import R.DetailWorldTest;
import app.core.Command;
import app.entity.CannonShell;
import app.entity.MachineWheel;
import app.physics.Matter;
import app.physics.WorldManager;
import assembly.Assembly;
import assembly.ElectricStore;
import assembly.FuelStore;
import contact.FixtureUserData;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.state.DetailDto;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Buttons reach the parts through CabinDetail.applyInputs, one fixed step after another as GameScreen
 * runs them, in a world without gravity.
 */
public class CabinDetailTest {

    @BeforeClass
    public static void init() throws Exception {
        DetailWorldTest.init();
    }

    @AfterClass
    public static void reset() throws Exception {
        DetailWorldTest.reset();
    }

    /**
     * Cabin 1 with battery 2 right, fuel tank 3 left, drive wheel 4 under it, propeller 5 on top,
     * piston 6 right of the battery and jet 7 under the tank.
     */
    private static Assembly[] machine() {
        // Positions are board-grid cells, and the ids match the indexes read from the returned
        // array.
        return DetailWorldTest.build(new DetailDto(DetailType.CABIN, 10, 10, 0, false, 1),
                new DetailDto(DetailType.MIDDLE_BATTERY, 13, 11, 0, false, 2),
                new DetailDto(DetailType.MIDDLE_FUEL_TANK, 8, 11, 0, false, 3),
                new DetailDto(DetailType.ELECTRIC_DRIVE_WHEEL, 11, 9, 0, false, 4),
                new DetailDto(DetailType.SMALL_ELECTRIC_PROPELLER, 10, 12, 0, false, 5),
                new DetailDto(DetailType.SMALL_PISTON, 14, 10, 0, false, 6),
                new DetailDto(DetailType.JET_MOTOR, 8, 9, 0, false, 7));
    }

    private static void run(Assembly cabin, int steps, Command... pressed) {
        for (int i = 0; i < steps; i++) {
            // Commands are applied after each 0.017 s world step, so 30 steps come to about half a
            // second of game time.
            WorldManager.update(0.017f);
            ((CabinDetail) cabin).applyInputs(pressed);
        }
    }

    private static float wheelSpin() {
        // Returns the first MachineWheel found; this machine has only the one drive wheel.
        for (Matter m : WorldManager.matters) if (m instanceof MachineWheel) return m.getBody().getAngularVelocity();
        throw new AssertionError("no wheel");
    }

    @Test
    public void buttonsDriveWheelPropellerPistonAndJet() {
        Assembly[] a = machine();
        float y = ((CabinDetail) a[1]).getY();
        // With no command for 30 steps, the wheel stays still and the cabin keeps its height,
        // within 1e-3.
        run(a[1], 30);
        assertEquals(0f, wheelSpin(), 1e-3f);
        assertEquals(y, ((CabinDetail) a[1]).getY(), 1e-3f);

        run(a[1], 30, new Command(4, 0, "MOVE FORWARD"));
        // Driving forward gives a negative angular velocity, clockwise in Box2D's y-up world,
        // faster than 1 rad/s.
        assertTrue(wheelSpin() < -1f);

        // A fresh machine built in the same place, so y from the first build is also its start
        // height.
        a = machine();
        run(a[1], 30, new Command(5, 0, "LAUNCH"));
        // Propeller 5 lifts the cabin by more than 0.1 in 30 steps.
        assertTrue(((CabinDetail) a[1]).getY() > y + 0.1f);

        a = machine();
        // The piston's length is the distance between its two matters.
        float length = a[6].getMatter(0).getPosition().dst(a[6].getMatter(1).getPosition());
        run(a[1], 30, new Command(6, 0, "PUSH"));
        float pushed = a[6].getMatter(0).getPosition().dst(a[6].getMatter(1).getPosition());
        assertTrue(pushed > length + 0.3f);
        // The same detail with second number 1 pulls, and the length must fall back by more than
        // 0.3 from its pushed value.
        run(a[1], 30, new Command(6, 1, "PULL"));
        assertTrue(a[6].getMatter(0).getPosition().dst(a[6].getMatter(1).getPosition()) < pushed - 0.3f);

        a = machine();
        run(a[1], 30, new Command(7, 0, "LAUNCH"));
        // Jet 7 under the tank lifts the cabin, as the propeller did.
        assertTrue(((CabinDetail) a[1]).getY() > y + 0.1f);
    }

    @Test
    public void partsStopWhenTheirNetworkIsEmpty() {
        Assembly[] a = machine();
        ((ElectricStore) a[2]).adjust(-1000f);
        ((FuelStore) a[3]).adjust(-1000f);
        // Battery and tank were each drained by 1000, so the wheel, propeller and jet all get
        // their commands, yet nothing moves.
        float y = ((CabinDetail) a[1]).getY();
        run(a[1], 30, new Command(4, 0, "MOVE FORWARD"), new Command(5, 0, "LAUNCH"), new Command(7, 0, "LAUNCH"));
        assertEquals(0f, wheelSpin(), 1e-3f);
        assertEquals(y, ((CabinDetail) a[1]).getY(), 1e-3f);
    }

    @Test
    public void cannonFiresAndBombSeparatorAndDockingPortSplit() {
        // Cabin 1, bomb 2 under it, separator 3 right of it with block 4 beyond, cannon 5 on top,
        // docking port 6 left of it with block 7 beyond.
        Assembly[] a = DetailWorldTest.build(new DetailDto(DetailType.CABIN, 10, 10, 0, false, 1),
                new DetailDto(DetailType.BOMB, 10, 9, 0, false, 2),
                new DetailDto(DetailType.SEPARATOR, 13, 11, 0, false, 3),
                new DetailDto(DetailType.SMALL_BLOCK, 14, 11, 0, false, 4),
                new DetailDto(DetailType.CANNON, 12, 12, 0, false, 5),
                new DetailDto(DetailType.DOCKING_PORT, 9, 11, 0, false, 6),
                new DetailDto(DetailType.SMALL_BLOCK, 8, 11, 0, false, 7));
        // Before any step, both matters of the bomb, the separator and the docking port share one
        // body.
        for (int i : new int[]{2, 3, 6}) assertSame(a[i].getMatter(0).getBody(), a[i].getMatter(1).getBody());
        // Two steps send all four commands, one per detail id.
        run(a[1], 2, new Command(2, 0, "SEPARATE"), new Command(3, 0, "SEPARATE"), new Command(5, 0, "FIRE"),
                new Command(6, 0, "SEPARATE"));
        // After separating, each of the three has its matters on separate bodies and reports
        // finished.
        for (int i : new int[]{2, 3, 6}) assertNotSame(a[i].getMatter(0).getBody(), a[i].getMatter(1).getBody());
        assertTrue(a[2].isFinished() && a[3].isFinished() && a[6].isFinished());
        boolean shell = false;
        // The cannon's FIRE has left a shell in the world.
        for (Matter m : WorldManager.matters) shell |= m instanceof CannonShell;
        assertTrue(shell);
    }

    @Test
    public void plugDocksIntoSocketUntilSeparated() {
        // Cabin 1 with plug 2 on its right, then socket 3 facing it and block 4 beyond.
        DetailDto[] parts = {new DetailDto(DetailType.CABIN, 10, 10, 0, false, 1),
                new DetailDto(DetailType.PLUG, 13, 11, 0, false, 2),
                new DetailDto(DetailType.SOCKET, 14, 11, 0, false, 3),
                new DetailDto(DetailType.SMALL_BLOCK, 15, 11, 0, false, 4)};
        Assembly[] a = DetailWorldTest.build(parts);
        // Before stepping, the socket side and the cabin are separate bodies.
        assertNotSame(a[1].getMatter(0).getBody(), a[4].getMatter(0).getBody());
        // Two steps dock the plug into the socket, and block 4 beyond the socket joins the cabin's
        // body.
        run(a[1], 2);
        assertSame(a[1].getMatter(0).getBody(), a[4].getMatter(0).getBody());
        // SEPARATE on the plug, id 2, splits them again.
        run(a[1], 2, new Command(2, 0, "SEPARATE"));
        assertNotSame(a[1].getMatter(0).getBody(), a[4].getMatter(0).getBody());

        // The socket's block is lost in the step the plug docks: the rest docks, the block stays lost.
        a = DetailWorldTest.build(parts);
        // Destroyed before the first step, while the plug has not yet docked.
        a[4].getMatter(0).destroy();
        run(a[1], 2);
        // The socket still joins the cabin's body.
        assertSame(a[1].getMatter(0).getBody(), a[3].getMatter(0).getBody());
        // No fixture on the merged body may belong to the destroyed block's matter.
        for (Fixture f : a[1].getMatter(0).getBody().getFixtureList()) {
            assertFalse(f.getUserData() instanceof FixtureUserData && ((FixtureUserData) f.getUserData()).matter == a[4].getMatter(0));
        }
    }
}

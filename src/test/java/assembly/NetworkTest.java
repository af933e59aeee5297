/*
 * Builds a battery, a fuel tank, a turning mechanism and a generator in one Box2D world and links
 * their first matters into one network. The test then checks that the turning mechanism draws
 * electricity only when enough is stored, and that the generator turns fuel into electricity until
 * the tank runs short. init runs once before the tests. It prepares the headless app, a mock GL,
 * the Box2D natives, muted sound loops and the smoke frames. It also creates the world, so
 * WorldManager has it before any detail is registered.
 */
package assembly;

import static org.junit.Assert.*;

import app.core.Assets;
import app.core.MockGl;
import app.physics.Matter;
import app.physics.WorldManager;
import game.audio.SoundManager;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.ixtarex.gearlink.enums.DetailType;

import org.junit.BeforeClass;
import org.junit.Test;

/** The electric (Meter) and fuel (FuelMeter) networks of connected details. */
public class NetworkTest {

    @BeforeClass
    public static void init() {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        // Shaders "compile", so the camera that sound volume is measured from can be made.
        Gdx.gl = Gdx.gl20 = MockGl.create();
        Box2D.init();
        SoundManager.setEnabled(false);
        SoundManager.initLoops();
        // The generator smokes as it runs; the frames are not drawn here.
        Assets.ParticleRegions.smokeFrame0 = Assets.ParticleRegions.smokeFrame1 = Assets.ParticleRegions.smokeFrame2 =
                Assets.ParticleRegions.smokeFrame3 = Assets.ParticleRegions.smokeFrame4 = Assets.ParticleRegions.smokeFrame5 =
                new TextureRegion();
        // Details made by detail() are registered with WorldManager, so this world must be in
        // place first.
        WorldManager.world = new World(new Vector2(0, -9.8f), true);
    }

    /**
     * Makes a detail of the given type at x with the given id and registers it, so later ticks act
     * inside WorldManager.
     */
    private static Assembly detail(DetailType type, float x, int id) {
        Assembly detail = DetailType.GetDetail(type, x, 0, 0, false, id);
        WorldManager.register(detail);
        return detail;
    }

    @Test
    public void detailsDrawFromConnectedStoresAndFailWhenShort() {
        ElectricStore battery = (ElectricStore) detail(DetailType.MIDDLE_BATTERY, 0, 1);
        FuelStore tank = (FuelStore) detail(DetailType.MIDDLE_FUEL_TANK, 1, 2);
        Assembly turner = detail(DetailType.TURNING_MECHANISM, 3, 4);
        Assembly generator = detail(DetailType.GENERATOR, 4, 5);
        Matter.connect(((Assembly) battery).getMatter(0), ((Assembly) tank).getMatter(0));
        Matter.connect(((Assembly) tank).getMatter(0), turner.getMatter(0));
        Matter.connect(turner.getMatter(0), generator.getMatter(0));
        WorldManager.cleanup();

        // The turning mechanism draws 0.06 electricity per push; the generator turns 0.03 fuel into
        // 0.06 electricity while the battery has room.
        battery.adjust(0.1f - battery.getMaximum());
        ((Activatable) turner).activate(0);
        // Adjusting a full battery by 0.1 minus its maximum leaves 0.1; one push takes 0.06 and
        // leaves 0.04.
        turner.tick(1);
        assertEquals(0.04f, battery.getCurrent(), 1e-4f);
        ((Activatable) turner).activate(0);
        // The second push needs 0.06 but only 0.04 is stored, so it fails and takes nothing.
        turner.tick(1);
        assertEquals(0.04f, battery.getCurrent(), 1e-4f);
        tank.adjust(0.1f - tank.getMaximum());
        // The tank starts at 0.1; three ticks burn 3 × 0.03 = 0.09 and leave 0.01, too little for
        // a fourth or fifth tick.
        for (int i = 0; i < 5; i++) generator.tick(1);
        assertEquals(0.01f, tank.getCurrent(), 1e-4f);
        // Three working ticks add 3 × 0.06 = 0.18 to the 0.04 left, giving 0.22.
        assertEquals(0.22f, battery.getCurrent(), 1e-4f);
    }
}

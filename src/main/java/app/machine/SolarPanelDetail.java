/*
 * Wraps a SolarPanel body with a meter built on it. checkDone resets the meter while the panel
 * lives, and each tick shifts the meter by a fixed step.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Assembly;
import assembly.Meter;
import app.entity.SolarPanel;
import app.physics.Matter;

public class SolarPanelDetail extends Assembly {

    private final SolarPanel part;
    private final Meter meter;

    public SolarPanelDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        // The panel sits 0.05 below the origin along the rotated local y axis; angle 0 at (0, 0)
        // gives (0, -0.05).
        Vector2 partPos = new Vector2(0f, -0.05f).rotateRad(angle).add(ox, oy);
        part = new SolarPanel(partPos.x, partPos.y, angle, flipped, id);
        meter = new Meter(part);
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return part;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(part.isDestroyed()) this.remove();
        else meter.reset();
    }

    @Override
    public void tick(float delta) {

        // The meter shifts by -0.015 on every tick without delta scaling, so the amount per second
        // depends on how often tick runs.
        meter.shift(-0.015f);
    }

}

/*
 * Wraps a JetMotor body with a fuel meter. Each activation at index 0 draws fuel scaled by the
 * step delta and starts the motor's charge only if the draw succeeds. The arrow keys trigger the
 * same activation on each tick. checkDone resets the meter while the motor lives, and a destroyed
 * motor removes the assembly.
 */
package app.machine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;

import assembly.Activatable;
import assembly.Assembly;
import assembly.FuelMeter;
import app.entity.JetMotor;
import app.physics.Matter;

public class JetMotorDetail extends Assembly implements Activatable {

    private final JetMotor part;
    private final FuelMeter meter;

    public JetMotorDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        // The motor sits 0.025 above the origin along the rotated local y axis.
        Vector2 partPos = new Vector2(0f, 0.025f).rotateRad(angle).add(ox, oy);
        part = new JetMotor(partPos.x, partPos.y, angle, flipped, id);
        meter = new FuelMeter(part);
    }

    @Override
    public void activate(int index) {
        // getDelta is 1 per 0.017 s step, so one activation asks the meter for 0.18 (10.6 per second).
        // The motor charges only if that draw succeeds.
        if(index == 0 && meter.tryDraw(getDelta() * 0.18f)) part.startCharge();
    }

    @Override
    public void tick(float delta) {
        // The left arrow drives only flipped jet motors and the right arrow only unflipped ones, so
        // mirrored jet motors answer opposite keys.
        if(Gdx.input.isKeyPressed(Input.Keys.LEFT) && part.flipped) this.activate(0);

        // A motor answers at most one arrow key, since a part is either flipped or not.
        if(Gdx.input.isKeyPressed(Input.Keys.RIGHT) && !part.flipped) this.activate(0);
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

}
